/*
 * One Observer class serving many LiveData sources. The kind chosen at construction picks a switch
 * branch, which casts target to the type that branch expects and the emitted value to that
 * stream's type. A mismatched kind, target or value therefore throws ClassCastException on the
 * first emission, not at construction. Kinds 0 to 9 update app screens, from episode and category
 * pages to stream sources, subtitles, related series and download progress. Kinds 10 to 26 and
 * every other value hand target and value to a static method on a payment SDK class. The switch
 * keeps no state between calls.
 */
package app.ui.listeners;

import android.view.View;
import android.app.Dialog;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.SourceListAdapter;
import network.ApiResult;
import app.stream.DownloadCodes;
import app.stream.StreamResolverActivity;
import browse.CategoryFragment;
import browse.CategorySelectedListener;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.state.PageState;
import com.pelvozo.apkmasr.ui.login.PasswordForget;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexPlayerActivity;
import app.player.callbacks.ServerOwner;
import com.pelvozo.apkmasr.ui.player.activities.ServerObserver;
import com.pelvozo.apkmasr.ui.player.activities.ServerSpinnerListener;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.PaymentMethodsActivity;
import app.model.ContentResponse;
import paging.PagedList;
import downloads.DownloadProgress;
import lang.Outcome;
import rows.RowAdapter;
import app.listeners.RowFragment;
import app.episode.EpisodeAdapter;
import security.Keys;
import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamLink;
import m8.SubtitleResponse;
import subtitles.SubtitleTrack;
import utils.ToastUtils;
import utils.SpacingItemDecoration;
import util.Tools;
import utils.AppUtils;

import java.util.List;

public final class DispatchingObserver implements Observer {

    /**
     * Fixed per instance; any value not matched by a case, including a negative one, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * The object the branch acts on; its required type depends on kind.
     */
    public final Object target;

    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            // Target must be an AnimeDetailsSpinnerListener. Its activity's episodesAdapter is
            // read at each emission, so pages go to whatever adapter that activity holds at that
            // moment.
            case 0: {
                ((AnimeDetailsSpinnerListener) target).activity.episodesAdapter.submitList((PagedList) object);
                break;
            }
            case 1: {
                BrowserActivity activity = (BrowserActivity) target;
                // The value must be a PageState. A null value still clears loading but skips
                // onPageLoaded.
                PageState state = (PageState) object;
                // Every page state clears the loading flag and rebuilds the options menu; only
                // PAGE_FINISHED also calls onPageLoaded.
                activity.loading = false;
                activity.invalidateOptionsMenu();
                if (state == PageState.PAGE_FINISHED) {
                    activity.onPageLoaded();
                }
                break;
            }
            case 2: {
                CategorySelectedListener callback = (CategorySelectedListener) target;
                PagedList items = (PagedList) object;
                // A null list leaves the RecyclerView untouched. A non-null one gets a four-column
                // grid, a SpacingItemDecoration and a view cache of 12 rows, then the list is
                // submitted and the adapter attached.
                if (items != null) {
                    CategoryFragment fragment = callback.fragment;
                    fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 4));
                    fragment.binding.recyclerView.addItemDecoration(
                            new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.recyclerView.setItemViewCacheSize(12);
                    fragment.adapter.submitList(items);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                }
                break;
            }
            case 3: {
                ((CategorySelectedListener) target).fragment.adapter.submitList((PagedList) object);
                break;
            }
            case 4: {
                PasswordForget forget = (PasswordForget) target;
                ApiResult result = (ApiResult) object;
                int state = PasswordForget.STATE;
                // Only SUCCESS opens the confirmation dialog. Any other status hides the loader,
                // shows the content again and raises an error toast.
                if (result.status == ApiResult.ApiStatus.SUCCESS) {
                    Dialog dialog = new Dialog(forget);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, params);
                    // -2 is WRAP_CONTENT for both sizes.
                    params.width = -2;
                    params.height = -2;
                    // Both buttons get a ClickHandler with code 5, though from two different
                    // classes of that name.
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickHandler(forget, 5));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.callbacks.ClickHandler(forget, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    forget.binding.loader.setVisibility(View.GONE);
                    forget.binding.content.setVisibility(View.VISIBLE);
                    ToastUtils.showError(forget);
                }
                break;
            }
            case 5: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                StreamGroup link = (StreamGroup) object;
                int state = EasyPlexMainPlayer.STATE;
                // Each emission builds a new SourceListAdapter for the group's videos and replaces
                // the player's streamsAdapter with it.
                List<StreamLink> list = link.getVideos();
                player.binding.verticalList.setLayoutManager(new LinearLayoutManager(player));
                player.binding.verticalList.setHasFixedSize(true);
                SourceListAdapter adapter = new SourceListAdapter();
                player.streamsAdapter = adapter;
                EasyPlexMainPlayer mainPlayer = player.self;
                AdSettings settings = player.settingsManager;
                // sources, context and playerCache are set before notifyDataSetChanged, so the
                // refresh already sees the new list.
                adapter.sources = list;
                adapter.context = player;
                adapter.playerCache = settings;
                adapter.notifyDataSetChanged();
                // host is set before the adapter is attached below, so rows bound after attaching
                // can use it.
                adapter.host = mainPlayer;
                player.binding.verticalList.setAdapter(player.streamsAdapter);
                break;
            }
            case 6: {
                ServerObserver observer = (ServerObserver) target;
                PagedList items = (PagedList) object;
                ServerSpinnerListener loader = observer.listener;
                // With a null list the horizontal layout, decoration and submit are skipped, but
                // trackListHelper is still attached as the adapter below.
                if (items != null) {
                    EasyPlexPlayerActivity activity = loader.spinnerOwner.player;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in
                    // normal order.
                    activity.binding.horizontalList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    ServerOwner callback = loader.spinnerOwner;
                    EasyPlexPlayerActivity playerActivity = callback.player;
                    playerActivity.binding.horizontalList.addItemDecoration(
                            new SpacingItemDecoration(1, AppUtils.dpToPx(playerActivity, 0)));
                    // The list goes to the player's trackListHelper, the same object attached as
                    // the adapter after this block.
                    callback.player.trackListHelper.submitList(items);
                }
                EasyPlexMainPlayer player = loader.spinnerOwner.player;
                player.binding.horizontalList.setAdapter(player.trackListHelper);
                break;
            }
            case 7: {
                RowFragment fragment = (RowFragment) target;
                SubtitleResponse response = (SubtitleResponse) object;
                RowAdapter adapter = fragment.adapter;
                List<SubtitleTrack> list = response.getTracks();
                FragmentActivity activity = fragment.requireActivity();
                // The fragment's adapter takes the subtitle tracks and the activity wholesale, and
                // notifyDataSetChanged redraws every row.
                adapter.items = list;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                break;
            }
            case 8: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                ContentResponse response = (ContentResponse) object;
                int state = SerieDetailsActivity.STATE;
                // A new EpisodeAdapter is built per emission from the related items, replacing
                // whatever relatedList showed before.
                EpisodeAdapter adapter = new EpisodeAdapter();
                adapter.items = response.getRelated();
                adapter.notifyDataSetChanged();
                // finishAffinity is called when verified is false, but the method still goes on to
                // attach the related list.
                if (!activity.verified) {
                    activity.finishAffinity();
                }
                activity.binding.relatedList.setAdapter(adapter);
                activity.binding.relatedList.setHasFixedSize(true);
                activity.binding.relatedList.setNestedScrollingEnabled(false);
                activity.binding.relatedList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                activity.binding.relatedList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
                // A missing preference returns the default value, which matches, so it also calls
                // finishAffinity; setup continues afterwards.
                if (activity.preferences.getString(Keys.getKey(), Keys.getDefaultValue()).equals(Keys.getDefaultValue())) {
                    activity.finishAffinity();
                }
                // The empty view is shown only when the adapter reports zero items, and hidden
                // otherwise.
                if (adapter.getItemCount() == 0) {
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            case 9: {
                DownloadCodes.DownloadCodesNested holder = (DownloadCodes.DownloadCodesNested) target;
                DownloadProgress downloadProgress = (DownloadProgress) object;
                StreamResolverActivity.RowViews binding = holder.binding;
                // Progress shows only if all of these hold: a non-null value, a downloaded count,
                // a non-null user id equal to getUserId(), and a device id equal to this
                // device's. Otherwise control falls through and hides progressText.
                if (downloadProgress != null && downloadProgress.getDownloaded() != null) {
                    DownloadCodes adapter = holder.outer;
                    // A null user id stops the chain before intValue, so a missing id hides
                    // progress instead of throwing.
                    if (adapter.authManager.getUser().getId() != null
                            && adapter.authManager.getUser().getId().intValue() == downloadProgress.getUserId()
                            && downloadProgress.getDeviceId().equals(Tools.getDeviceId(adapter.context))) {
                        // Multiplying by 100.0 first keeps the division in floating point: 30 of
                        // 120 gives 25.0 and a bar value of 25. A total of 0 gives Infinity, cast
                        // to Integer.MAX_VALUE, or NaN when downloaded is also 0, cast to 0.
                        double percent = downloadProgress.getDownloaded().intValue() * 100.0
                                / downloadProgress.getTotal().intValue();
                        binding.progressLayout.setVisibility(View.VISIBLE);
                        binding.progressText.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress((int) percent);
                        // The label is formatBytes applied to the value b_2.a returns for this
                        // progress and its total.
                        String size = AppUtils.formatBytes(
                                com.facebook.appevents.cloudbridge.b_2.a(downloadProgress, downloadProgress.getTotal()),
                                true);
                        binding.progressText.setText(size);
                        // Leaves the switch here, which skips hiding progressText.
                        break;
                    }
                }
                // Both progressText and progressLayout are hidden.
                binding.progressText.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.GONE);
                break;
            }
            // Kinds 10 to 26 do no work here. Each passes the target and the value, cast to the
            // stream's type, to a static method of the target's own class.
            case 10: {
                WebViewFragment.n((WebViewFragment) target, (Boolean) object);
                break;
            }
            case 11: {
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) target, (StepUpEvent) object);
                break;
            }
            case 12: {
                PayPalAddCardNoFIHeader.a((PayPalAddCardNoFIHeader) target, (AddCardLoadingState) object);
                break;
            }
            case 13: {
                PayPalAddressBookInfoView.d((PayPalAddressBookInfoView) target, (List) object);
                break;
            }
            case 14: {
                PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) target,
                        (AddressAutoCompletePlaceIdResponse) object);
                break;
            }
            case 15: {
                PYPLNewShippingAddressReviewFragment.m((PYPLNewShippingAddressReviewFragment) target,
                        (AddressReviewState) object);
                break;
            }
            case 16: {
                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) target, (Boolean) object);
                break;
            }
            case 17: {
                PayPalConversionRateInfoView.a((PayPalConversionRateInfoView) target, (String) object);
                break;
            }
            case 18: {
                PYPLHomeActivity.o((PYPLHomeActivity) target, (CancelViewModel.State) object);
                break;
            }
            case 19: {
                PayPalContinueButton.f((PayPalContinueButton) target, (Boolean) object);
                break;
            }
            case 20: {
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) target, (Boolean) object);
                break;
            }
            case 21: {
                PayPalHomeBodyContainer.a((PayPalHomeBodyContainer) target, (Boolean) object);
                break;
            }
            case 22: {
                PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView) target, (Boolean) object);
                break;
            }
            case 23: {
                ShippingView.b((ShippingView) target, (ContingencyEventsModel) object);
                break;
            }
            case 24: {
                HomeFragment.n((HomeFragment) target, (Boolean) object);
                break;
            }
            case 25: {
                PaymentSheetActivity.D((PaymentSheetActivity) target, (PaymentSelection) object);
                break;
            }
            case 26: {
                BaseSheetActivity.z((BaseSheetActivity) target, (Boolean) object);
                break;
            }
            // Any kind not matched above lands here, so the target must then be a
            // PaymentMethodsActivity and the value an Outcome.
            default: {
                PaymentMethodsActivity.q((PaymentMethodsActivity) target, (Outcome) object);
            }
        }
    }
}
