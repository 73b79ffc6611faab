package settings;

/**
 * The app's settings as the API server sends them (the {@code settings} call) and as
 * {@link AdSettings} keeps them in the preferences, in JSON. Callers read it through
 * {@code getSettings()}, {@code getConfig()} or {@code current()}. Integer flags are 1 for on and
 * 0 for off. One option may be read under several getter names: the player choice (built-in or
 * external player) is one value, and so are the few keys that differ only in spelling.
 */
public class Settings {
    public String accessKey, adUnitId, apiKey, apiToken, key, token, url;
    private String adMobInterstitialUnitId;
    private String adNetwork;
    private String adProvider;
    private String adTag;
    private String adWebViewUrl;
    private String admobId;
    private String admobInterstitialId;
    private String admobInterstitialUnitId;
    private int admobNative;
    private String admobNativeUnit;
    private String admobUnitId;
    private Integer animeEnabled;
    private int browseOnly;
    private int networksEnabled;
    private String appId;
    private String appLovinInterstitialId;
    private String appNextRewardedId;
    private String appNextRewardedPlacement;
    private String applovinAdUnitId;
    private String applovinId;
    private String applovinInterstitialUnit;
    private String applovinInterstitialUnitId;
    private String appnextId;
    private String appnextPlacementId;
    private String appodealAppKey;
    private int autoSubtitles;
    private String bannerUnit;
    private String castAppId;
    private String castSource;
    private String contactLink;
    private String defaultPoster;
    private String defaultRewardedNetwork;
    private int displayMode;
    private int downloadMode;
    private int emailVerifyMode;
    private int enableComments;
    private int enableDownload;
    private int externalDownloaders;
    private String externalUrl;
    private String extractorConfig;
    private String facebookId;
    private String facebookInterstitialId;
    private String facebookInterstitialUnitId;
    private String facebookPlacementId;
    private String facebookRewardedId;
    private int favoriteOnline;
    private int flag;
    private String gdprText;
    private String homeLink;
    private String id;
    private String imageBaseUrl;
    private String imageUrl;
    private String interstitialId;
    private String interstitialNetwork;
    private String interstitialUnit;
    private String ironSourceAppKey;
    private String ironSourceId;
    private String ironSourceInterstitialUnit;
    private String ironSourceKey;
    private String ironSourcePlacement;
    private String ironSourceRewardedPlacement;
    private String ironsourceInterstitialPlacement;
    private String ironsourceRewardPlacement;
    private String ironsourceRewardPlacementName;
    private String ironsourceRewardedPlacement;
    private int layoutFlag;
    private String link;
    private int maxNative;
    private String maxNativeUnit;
    private String network;
    private int nextEpisodeDelay;
    private int paymentMode;
    private String placementId;
    private int playMode;
    private int playerMode;
    private int posterAvailability;
    private String profileLink;
    private int profilesMode;
    private String referer;
    private int relatedEnabled;
    private String resolverConfig;
    private String resolverKey;
    private String resolverOption;
    private int resumeOffline;
    private int resumeOption;
    private String rewardUnit;
    private String rewardedAdNetwork;
    private String rewardedAdUnitId;
    private String rewardedNetwork;
    private int serverDialogSelection;
    private int serverMode;
    private String sessionKey;
    private String settingsLink;
    private String shareUrl;
    private int skipAds;
    private int streamOption;
    private String streamTitle;
    private String streamUserAgent;
    private int streamingEnabled;
    private int streamingMode;
    private int subscriptionMode;
    private String subtitleProvider;
    private int syncFavorites;
    private String tmdbKey;
    private String trailerSource;
    private String unityAdType;
    private String unityAdUnitId;
    private String unityGameId;
    private String unityId;
    private String unityInterstitialPlacementId;
    private String unityInterstitialUnit;
    private String unityPlacementId;
    private String unityRewardPlacementId;
    private String unityRewardedPlacement;
    private String unityRewardedPlacementId;
    private String userAgent;
    private String appVersion;
    private String privacyPolicy;
    private int suggestAuth;
    private String userToken;
    private int watchAdsToUnlock;
    private String websiteUrl;
    private int webviewEnabled;
    /** The payment screen a plan opens: "All", "Paypal" or "Stripe". */
    private String paymentMethod;
    private String paypalEmail;
    /** The app's name and download page, as the share texts name them. */
    private String siteName;
    private String appUrl;

    public String getAdmobId() { return admobId; }
    public String getAdmobInterstitialId() { return admobInterstitialId; }
    public String getAdmobInterstitialUnitId() { return admobInterstitialUnitId; }
    public String getAdMobInterstitialUnitId() { return adMobInterstitialUnitId; }
    public int getAdmobNative() { return admobNative; }
    public String getAdmobNativeUnit() { return admobNativeUnit; }
    public String getAdmobUnitId() { return admobUnitId; }
    public String getAdNetwork() { return adNetwork; }
    public String getAdProvider() { return adProvider; }
    public String getAdTag() { return adTag; }
    public String getAdUnitId() { return adUnitId; }
    public String getAdWebViewUrl() { return adWebViewUrl; }
    public Integer getAnimeEnabled() { return animeEnabled; }
    public int getBrowseOnly() { return browseOnly; }
    public int getNetworksEnabled() { return networksEnabled; }
    public String getApiKey() { return apiKey; }
    public String getApplovinAdUnitId() { return applovinAdUnitId; }
    public String getApplovinId() { return applovinId; }
    public String getAppLovinInterstitialId() { return appLovinInterstitialId; }
    public String getApplovinInterstitialUnit() { return applovinInterstitialUnit; }
    public String getApplovinInterstitialUnitId() { return applovinInterstitialUnitId; }
    public String getAppnextId() { return appnextId; }
    public String getAppnextPlacementId() { return appnextPlacementId; }
    public String getAppNextRewardedId() { return appNextRewardedId; }
    public String getAppNextRewardedPlacement() { return appNextRewardedPlacement; }
    public String getAppodealAppKey() { return appodealAppKey; }
    public String getAppodealKey() { return appodealAppKey; }
    public int getAutoSubtitles() { return autoSubtitles; }
    public String getCastAppId() { return castAppId; }
    public String getCastSource() { return castSource; }
    public String getContactLink() { return contactLink; }
    public int getDefaultPlayer() { return playerMode; }
    public String getDefaultPoster() { return defaultPoster; }
    public String getDefaultRewardedNetwork() { return defaultRewardedNetwork; }
    public int getDisplayMode() { return displayMode; }
    public int getDownloadMode() { return downloadMode; }
    public int getEmailVerifyMode() { return emailVerifyMode; }
    public int getEnableComments() { return enableComments; }
    public int getEnableDownload() { return enableDownload; }
    public int getExternalDownloaders() { return externalDownloaders; }
    public int getExternalPlayer() { return playerMode; }
    public int getExternalPlayerMode() { return playerMode; }
    public int getExternalPlayerOption() { return playerMode; }
    public String getExternalUrl() { return externalUrl; }
    public String getExtractorConfig() { return extractorConfig; }
    public String getFacebookId() { return facebookId; }
    public String getFacebookInterstitialId() { return facebookInterstitialId; }
    public String getFacebookInterstitialUnitId() { return facebookInterstitialUnitId; }
    public String getFacebookPlacementId() { return facebookPlacementId; }
    public String getFacebookRewardedId() { return facebookRewardedId; }
    public int getFavoriteOnline() { return favoriteOnline; }
    public int getFlag() { return flag; }
    public String getGdprText() { return gdprText; }
    public String getHomeLink() { return homeLink; }
    public String getId() { return id; }
    public String getImageBaseUrl() { return imageBaseUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getInterstitialId() { return interstitialId; }
    public String getInterstitialNetwork() { return interstitialNetwork; }
    public String getIronSourceAppKey() { return ironSourceAppKey; }
    public String getIronsourceAppKey() { return ironSourceAppKey; }
    public String getIronSourceId() { return ironSourceId; }
    public String getIronsourceInterstitialPlacement() { return ironsourceInterstitialPlacement; }
    public String getIronSourceInterstitialUnit() { return ironSourceInterstitialUnit; }
    public String getIronSourceKey() { return ironSourceKey; }
    public String getIronSourcePlacement() { return ironSourcePlacement; }
    public String getIronsourceRewardedPlacement() { return ironsourceRewardedPlacement; }
    public String getIronSourceRewardedPlacement() { return ironSourceRewardedPlacement; }
    public String getIronsourceRewardPlacement() { return ironsourceRewardPlacement; }
    public String getIronsourceRewardPlacementName() { return ironsourceRewardPlacementName; }
    public int getLayoutFlag() { return layoutFlag; }
    public String getLink() { return link; }
    public int getMaxNative() { return maxNative; }
    public String getMaxNativeUnit() { return maxNativeUnit; }
    public int getNextEpisodeDelay() { return nextEpisodeDelay; }
    public int getPaymentMode() { return paymentMode; }
    public String getPlacementId() { return placementId; }
    public int getPlayerChoice() { return playerMode; }
    public int getPlayerChooser() { return playerMode; }
    public int getPlayerMode() { return playerMode; }
    public int getPlayerOption() { return playerMode; }
    public int getPlayerType() { return playerMode; }
    public int getPlayMode() { return playMode; }
    public int getPosterAvailability() { return posterAvailability; }
    public String getProfileLink() { return profileLink; }
    public int getProfilesMode() { return profilesMode; }
    public String getReferer() { return referer; }
    public int getRelatedEnabled() { return relatedEnabled; }
    public String getResolverConfig() { return resolverConfig; }
    public String getResolverKey() { return resolverKey; }
    public String getResolverOption() { return resolverOption; }
    public int getResumeOffline() { return resumeOffline; }
    public int getResumeOption() { return resumeOption; }
    public String getRewardedAdNetwork() { return rewardedAdNetwork; }
    public String getRewardedAdUnitId() { return rewardedAdUnitId; }
    public String getRewardedNetwork() { return rewardedNetwork; }
    public int getServerDialogSelection() { return serverDialogSelection; }
    public int getServerMode() { return serverMode; }
    public String getSessionKey() { return sessionKey; }
    public String getSettingsLink() { return settingsLink; }
    public String getShareUrl() { return shareUrl; }
    public int getSkipAds() { return skipAds; }
    public int getStreamChooserMode() { return playerMode; }
    public int getStreamingEnabled() { return streamingEnabled; }
    public int getStreamingMode() { return streamingMode; }
    public int getStreamOption() { return streamOption; }
    public int getSubscriptionMode() { return subscriptionMode; }
    public String getSubtitleProvider() { return subtitleProvider; }
    public String getSubtitlesProvider() { return subtitleProvider; }
    public int getSyncFavorites() { return syncFavorites; }
    public String getTmdbApiKey() { return tmdbKey; }
    public String getTmdbKey() { return tmdbKey; }
    public String getTrailerSource() { return trailerSource; }
    public String getUnityAdType() { return unityAdType; }
    public String getUnityAdUnitId() { return unityAdUnitId; }
    public String getUnityGameId() { return unityGameId; }
    public String getUnityId() { return unityId; }
    public String getUnityInterstitialPlacementId() { return unityInterstitialPlacementId; }
    public String getUnityInterstitialUnit() { return unityInterstitialUnit; }
    public String getUnityPlacementId() { return unityPlacementId; }
    public String getUnityRewardedPlacement() { return unityRewardedPlacement; }
    public String getUnityRewardedPlacementId() { return unityRewardedPlacementId; }
    public String getUnityRewardPlacementId() { return unityRewardPlacementId; }
    public String getUserAgent() { return userAgent; }
    public String getUserToken() { return userToken; }
    public int getWatchAdsToUnlock() { return watchAdsToUnlock; }
    public String getWebsiteUrl() { return websiteUrl; }
    public int getWebviewEnabled() { return webviewEnabled; }
    public String userAgent() { return userAgent; }

    public void setAppId(String value) { appId = value; }
    public void setBannerUnit(String value) { bannerUnit = value; }
    public void setInterstitialUnit(String value) { interstitialUnit = value; }
    public void setNetwork(String value) { network = value; }
    public void setRewardUnit(String value) { rewardUnit = value; }
    public void setStreamTitle(String value) { streamTitle = value; }
    public void setStreamUserAgent(String value) { streamUserAgent = value; }

    public String getPaymentMethod() { return paymentMethod; }
    public String getPaypalEmail() { return paypalEmail; }
    /** The Unity rewarded placement, under the name the streaming screen reads. */
    public String getUnityPlacement() { return unityPlacementId; }
    public String getSiteName() { return siteName; }
    public String getAppUrl() { return appUrl; }
    /** The version text of the about dialog; empty or null shows the installed version. */
    public String getAppVersion() { return appVersion; }
    /** The privacy policy text of the drawer's privacy dialog. */
    public String getPrivacyPolicy() { return privacyPolicy; }
    /** 1 when suggestions need a signed-in user. */
    public int getSuggestAuth() { return suggestAuth; }
}
