package streams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import subtitles.SubtitleTrack;

/**
 * One video entry of a movie or an episode as the API sends it: the server name, the link, its
 * language, whether it is an embed page or a host that must be resolved first, HLS and DRM data,
 * and the headers that the player sends with it. Callers read the same JSON field under several
 * getter names (getLink and getUrl, getEmbed and getExternal ...); each returns the one field.
 * The resolved link (quality, url) that a resolver hands back is app.links.StreamLink.
 */
public final class StreamLink {

    @SerializedName("server")
    private String server;
    @SerializedName("link")
    private String link;
    @SerializedName("lang")
    private String lang;
    @SerializedName("quality")
    private String quality;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    @SerializedName("provider")
    private int provider;
    @SerializedName("embed")
    private int embed;
    @SerializedName("supported_hosts")
    private int supportedHosts;
    @SerializedName("status")
    private int status;
    @SerializedName("hls")
    private int hls;
    @SerializedName("drm")
    private int drm;
    @SerializedName("drmuuid")
    private String drmUuid;
    @SerializedName("drmlicenceuri")
    private String drmLicenceUri;
    @SerializedName("useragent")
    private String userAgent;
    @SerializedName("referer")
    private String referer;
    @SerializedName("cookie")
    private String cookie;
    @SerializedName("header")
    private String header;
    @SerializedName("subtitle")
    private String subtitleUrl;
    @SerializedName("extra")
    private String extraInfo;
    @SerializedName("substitles")
    private List<SubtitleTrack> subtitles;

    public String getServer() {
        return server;
    }

    public String getName() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    /** The page on the host that the link points to (the same field as getLink). */
    public String getHost() {
        return link;
    }

    public String getLanguage() {
        return lang;
    }

    public String getLanguageName() {
        return lang;
    }

    public String getLang() {
        return lang;
    }

    public String getQuality() {
        return quality;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getProvider() {
        return provider;
    }

    public int getEmbed() {
        return embed;
    }

    public int getExternal() {
        return embed;
    }

    public int getExternalLink() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolvable() {
        return supportedHosts;
    }

    public int getNeedsResolve() {
        return supportedHosts;
    }

    public int getResolve() {
        return supportedHosts;
    }

    public int getDirect() {
        return supportedHosts;
    }

    public int getStreamDisabled() {
        return status;
    }

    public int getHls() {
        return hls;
    }

    public int getLinkType() {
        return hls;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getDrmLicenseUri() {
        return drmLicenceUri;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getCookie() {
        return cookie;
    }

    public String getHeaderValue() {
        return header;
    }

    public String getHeader() {
        return header;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public List<SubtitleTrack> getSubtitles() {
        return subtitles;
    }

    /** The language, shown after the title in the player's link list. */
    public String getSubtitle() {
        return lang;
    }

    /** The link's status; the player's link list flags a link whose status is 1. */
    public int getVisibilityFlag() {
        return status;
    }

    /** The link (the same field as getLink), as the player's movie list plays it. */
    public String getEmbedUrl() {
        return link;
    }

    /** The HLS flag (the same field as getHls), which the movie list hands on as the link type. */
    public int getQualityRank() {
        return hls;
    }

    /** The DRM flag (the same field as getDrm), as the movie list hands it on. */
    public int getResumeDuration() {
        return drm;
    }

    /** Whether the link is an embed page (the same field as getEmbed). */
    public int getEmbedType() {
        return embed;
    }

    /** Whether the link's host must be resolved first (the same field as getSupportedHosts). */
    public int getResolveType() {
        return supportedHosts;
    }

    @SerializedName("episodes")
    private List<StreamGroup> episodes;

    /** The episodes that come with an episode's stream answer; the player lists them in its panel. */
    public List<StreamGroup> getEpisodes() {
        return episodes;
    }
}
