/*
 * One click listener whose caseId chooses both the action and how the three holders are cast. Case
 * 0 shows a rewarded ad from the network named in the ad settings, then dismisses the dialog. Case
 * 1 plays the first video of the first item in the response. Cases 2 and 3, and every other value,
 * pass the holders and the clicked view to library handlers. Holders of the wrong types for the
 * case throw ClassCastException.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.adapter.ShippingMethodsAdapter;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.callbacks.VideoEndedCallback;
import app.model.ContentResponse;
import media.DownloadItem;
import app.dispatch2.TaggedDispatcher;
import utils.AppUtils;

public final class SwitchClickListener
        implements View.OnClickListener {
    /**
     * 0 means rewarded ad, 1 means play the first video, 2 and 3 are library calls, and any other
     * value takes the default call.
     */
    public final int caseId;
    public final Object holderA;
    public final Object holderB;
    public final Object holderC;

    public SwitchClickListener(int i,
                               Object obj,
                               Object obj2,
                               Object obj3) {
        this.caseId = i;
        this.holderA = obj;
        this.holderB = obj2;
        this.holderC = obj3;
    }

    @Override
    public final void onClick(View view) {
        // The holders are read in reverse: holderA becomes obj3, holderB obj2 and holderC obj.
        int i = this.caseId;
        Object obj = this.holderC;
        Object obj2 = this.holderB;
        Object obj3 = this.holderA;
        switch (i) {
            case 0: {
                DownloadCodes.DownloadCodesNested downloadBtnClicked = (DownloadCodes.DownloadCodesNested) obj3;
                DownloadItem dataHolder = (DownloadItem) obj2;
                Dialog dialog = (Dialog) obj;


                // The provider name is compared with string resources, so a match depends on the
                // resource text. A name that matches none shows no ad, but the dialog is still
                // dismissed.
                String selectedAdProvider = downloadBtnClicked.activity.adSettings.getSettings().getRewardedAdNetwork();
                Context context = downloadBtnClicked.activity.context;

                if (context.getString(R.string.applovin).equals(selectedAdProvider)) {

                    // The listener is set after showAd, even when the ad was not ready and nothing
                    // was shown.
                    if (downloadBtnClicked.activity.rewardedVideoAd.isReady()) {
                        downloadBtnClicked.activity.rewardedVideoAd.showAd();
                    }
                    downloadBtnClicked.activity.rewardedVideoAd.setListener(new RewardedVideoListener2(downloadBtnClicked, dataHolder));
                } else if (context.getString(R.string.ironsource).equals(selectedAdProvider)) {
                    // IronSource takes the placement from settings; its listener is registered
                    // after the show call.
                    IronSource.showRewardedVideo(downloadBtnClicked.activity.adSettings.getSettings().getIronSourceRewardedPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(downloadBtnClicked, dataHolder));
                } else if (context.getString(R.string.appnext).equals(selectedAdProvider)) {
                    // The callbacks are attached after showAd. Only the close callback acts,
                    // calling onAdFinished with the DownloadItem; the others read the result code,
                    // or are VideoEndedCallback case 6.
                    downloadBtnClicked.activity.appnextAd.showAd();
                    downloadBtnClicked.activity.appnextAd.setOnAdLoadedCallback(new AppnextAdLoadedCallback());
                    downloadBtnClicked.activity.appnextAd.setOnAdOpenedCallback(new AppnextAdOpenedCallback());
                    downloadBtnClicked.activity.appnextAd.setOnAdClickedCallback(new AppnextAdClickedCallback());
                    downloadBtnClicked.activity.appnextAd.setOnAdClosedCallback(() -> downloadBtnClicked.onAdFinished(dataHolder));
                    downloadBtnClicked.activity.appnextAd.setOnAdErrorCallback(new AppnextAdErrorCallback());
                    downloadBtnClicked.activity.appnextAd.setOnVideoEndedCallback(new VideoEndedCallback(6));
                } else if (context.getString(R.string.unityads).equals(selectedAdProvider)) {

                    IUnityAdsShowListener listener = new UnityRewardListener(downloadBtnClicked, dataHolder);

                    // Unity receives its listener in the show call. The activity context is cast
                    // to BaseActivity, so it must be one.
                    UnityAds.show((BaseActivity) downloadBtnClicked.activity.context, downloadBtnClicked.activity.adSettings.getSettings().getUnityRewardedPlacementId(), listener);
                } else if (context.getString(R.string.admob).equals(selectedAdProvider)) {
                    RewardedAd adMobAd = downloadBtnClicked.activity.adMobRewardedAd;
                    Context mContext = downloadBtnClicked.activity.context;
                    // A null AdMob ad shows an Arabic error toast instead of an ad.
                    if (adMobAd == null) {
                        Toast.makeText(mContext, "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is set before show, and the reward goes to
                        // TaggedDispatcher case 6 with the task and the DownloadItem.
                        adMobAd.setFullScreenContentCallback(new AdMobFullScreenCallback(downloadBtnClicked));
                        downloadBtnClicked.activity.adMobRewardedAd.show((BaseActivity) downloadBtnClicked.activity.context, new TaggedDispatcher(6, downloadBtnClicked, dataHolder));
                    }
                } else if (context.getString(R.string.facebook).equals(selectedAdProvider)) {
                    // Facebook uses a newly created interstitial with the id from settings. The ad
                    // is only loaded here, and the listener is given the ad instance and the
                    // DownloadItem.
                    InterstitialAd facebookInterstitialAd = new InterstitialAd(context, downloadBtnClicked.activity.adSettings.getSettings().getFacebookInterstitialId());

                    FacebookInterstitialListener fbAdListener = new FacebookInterstitialListener(downloadBtnClicked, facebookInterstitialAd, dataHolder);

                    facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig()
                            .withAdListener(fbAdListener)
                            .build_2());
                } else if (context.getString(R.string.appodeal).equals(selectedAdProvider))  {
                    // Appodeal rewarded video
                    Appodeal.show((BaseActivity) downloadBtnClicked.activity.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(downloadBtnClicked, dataHolder));
                }
                // Runs for every provider branch, including a name that matched none.
                dialog.dismiss();
                return;
            }
            case 1: {
                DownloadCodesDeepAlt downloadClickedA = (DownloadCodesDeepAlt) obj3;
                ContentResponse model = (ContentResponse) obj2;
                Dialog dialog = (Dialog) obj;

                DownloadCodes.DownloadCodesNested downloadClicked = downloadClickedA.task;

                // Needs at least one item with at least one video. get(0) on an empty list throws
                // IndexOutOfBoundsException before the dialog is dismissed.
                AppUtils.playStream(downloadClicked.activity.context,
                        model.getItems().get(0).getVideos().get(0).getLink(),
                        model.getItems().get(0),
                        downloadClicked.activity.adSettings);
                // The sheet is made for this one choice, so it is dismissed.
                dialog.dismiss();
                return;
            }
            case 2: {
                // Passes the request, the validation result and the clicked view to
                // PYPLAddressRecommendationFragment.p.
                PYPLAddressRecommendationFragment.p((PYPLAddressRecommendationFragment) obj3,
                        (PortableShippingAddressRequest) obj2,
                        (AddressValidation) obj,
                        view);

                return;
            }
            case 3: {
                // Passes the click listener, the adapter, the view holder and the view to
                // ItemViewHolder.c.
                ShippingMethodsAdapter.ItemViewHolder.c((ShippingMethodsAdapter.ShippingMethodsAdapterClickListener) obj3,
                        (ShippingMethodsAdapter) obj2,
                        (ShippingMethodsAdapter.ItemViewHolder) obj,
                        view);
                return;
            }
            default:
                // Every caseId outside 0 to 3 ends here and passes a TextView, a ProgressBar and
                // the view to DialogMaker.m.
                DialogMaker.m((DialogMaker) obj3,
                        (TextView) obj2,
                        (ProgressBar) obj,
                        view);
        }
    }
}
