/*
 * Collects LiveData observers for many screens into one Observer. The type fixed at construction
 * picks a branch, which casts the target and the emitted value to the types it expects and updates
 * the screen. Branches fill spinners and lists, toggle empty views, and show a payment success
 * dialog or an error toast. Types 10 to 18 and the default pass the value to static methods on
 * library views and activities. Some branches install further listeners, such as ClickDispatcher
 * type 1 on the category filter button. A mismatched type, target or value fails with a
 * ClassCastException when a value arrives.
 */
package app.ui.callbacks;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.payment.Payment;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.List;

import browse.CategoryFragment;
import browse.CategorySelectedListener;
import browse.SourcesFragment;
import browse.SourcesFragmentB;
import browse.TypeFragment;
import browse.TypeSelectedListener;
import app.ui.common.DetailsFragment;
import app.model.ContentResponse;
import media.MediaItem2;
import browse.FavouriteSeriesFragment;
import browse.SeriesFavouritesAdapter;
import lists.ContentListResponse;
import folders.FolderItem;
import ui.items.DispatchClickListener;
import app.data.user.CodeRequest;
import network.ApiResult;
import results.MovieListResult;
import app.streaming.callbacks.StreamingDetailsHolder;
import app.streaming.callbacks.SwipeRefreshHolder;
import streaming.SwipeRefreshSelectedListener;
import utils.ToastUtils;

/*
 * This class just handles some repetitive actions
 * and relays back to the original class.
 */
public final class ObserverDispatcher implements androidx.lifecycle.Observer {

    /**
     * Values 0 to 18 have their own case; all others go to the default branch.
     */
    public final int type;
    public final Object target;

    public ObserverDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {

            case 0 -> {
                // update folder spinner options and select the option that matches the default dir
                AddDownloadDialog f = (AddDownloadDialog) target;
                List<FolderItem> folders = (List<FolderItem>) o;
                String defaultModelPath = f.viewModel.params.dirPath;
                int selected = -1;
                // Only an exact string match on path counts, and the first matching folder wins.
                if (defaultModelPath != null) {
                    for (int i = 0; i < folders.size(); i++) {
                        if (defaultModelPath.equals(folders.get(i).path)) {
                            selected = i;
                            break;
                        }
                    }
                }
                // Example: folders [A, B] with default path C finds no match, so C is appended as
                // a custom item and selected becomes 2. With a null default path nothing is added,
                // and -1 is passed to setSelection.
                if (selected < 0 && defaultModelPath != null) {
                    // Custom folder. Add it to the list
                    FolderItem newSpinnerItem = new FolderItem(defaultModelPath);
                    newSpinnerItem.custom = true;
                    // This appends to the list object the LiveData emitted, not to a copy.
                    folders.add(newSpinnerItem);
                    selected = folders.size() - 1;
                }
                // folderItems is replaced as a whole, so it mirrors the emitted list with any
                // custom entry included.
                f.folderItems.clear();
                f.folderItems.addAll(folders);
                f.binding.folderSpinner.setSelection(selected);
            }

            case 1 -> {
                DetailsFragment nchampt = (DetailsFragment) target;
                ContentResponse or = (ContentResponse) o;
                StreamingDetailsHolder mow = nchampt.streamingAdapter;
                FragmentActivity father = nchampt.requireActivity();
                mow.items = or.getStreamingItems();
                mow.activity = father;
                mow.notifyDataSetChanged();
                // The count is read after the new items are set, so an empty streaming list hides
                // both the list and its label.
                if (nchampt.streamingAdapter.getItemCount() == 0) {
                    nchampt.binding.streamingList.setVisibility(GONE);
                    nchampt.binding.streamingLabel.setVisibility(GONE);
                } else {
                    nchampt.binding.streamingList.setVisibility(VISIBLE);
                    nchampt.binding.streamingLabel.setVisibility(VISIBLE);
                }
            }

            case 2 -> {
                SourcesFragment i = (SourcesFragment) target;
                MovieListResult sizal = (MovieListResult) o;
                // Types 2 and 3 do the same thing for two fragment classes: the emitted result
                // goes straight to the binding's adapter.
                i.binding.adapter.submitList(sizal);
            }

            case 3 -> {
                SourcesFragmentB i = (SourcesFragmentB) target;
                MovieListResult nues = (MovieListResult) o;
                i.binding.adapter.submitList(nues);
            }

            case 4 -> {
                CategoryFragment i = (CategoryFragment) target;
                ContentListResponse response = (ContentListResponse) o;
                // The filter button is wired to ClickDispatcher type 1, which clicks the category
                // spinner. This runs on every emission, even when the list is empty.
                i.binding.filterButton.setOnClickListener(new ClickDispatcher(i, 1));
                // An empty category list shows the empty view and leaves the spinner untouched.
                if (!response.getCategories().isEmpty()) {
                    i.binding.emptyView.setVisibility(GONE);
                    i.binding.categorySpinner.setItem(response.getCategories());
                    i.binding.categorySpinner.setSelection(0, true);
                    i.binding.categorySpinner.setOnItemSelectedListener(new CategorySelectedListener(i));
                } else {
                    i.binding.emptyView.setVisibility(VISIBLE);
                }
            }

            case 5 -> {
                TypeFragment i = (TypeFragment) target;
                ContentListResponse filter = (ContentListResponse) o;
                // Same pattern for types, but unlike the category case no initial selection is
                // made.
                if (!filter.getTypes().isEmpty()) {
                    i.binding.emptyView.setVisibility(GONE);
                    i.binding.typeSpinner.setItem(filter.getTypes());
                    i.binding.typeSpinner.setOnItemSelectedListener(new TypeSelectedListener(i));
                } else {
                    i.binding.emptyView.setVisibility(VISIBLE);
                }
            }

            case 6 -> {
                FavouriteSeriesFragment i = (FavouriteSeriesFragment) target;
                // The account's favourites as LoginViewModel.loadAuthDetails posts them.
                responses.MediaListResponse codeRequest = (responses.MediaListResponse) o;
                // The adapter is attached, given the items and the activity, and refreshed. The
                // empty view is registered afterwards so the list shows it whenever there are no
                // items.
                i.binding.listView.setAdapter(i.seriesFavouritesAdapter);
                SeriesFavouritesAdapter adapter = i.seriesFavouritesAdapter;
                List<MediaItem2> favourites = codeRequest.getItems();
                FragmentActivity activity = i.requireActivity();
                adapter.items = favourites;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                i.binding.listView.setEmptyView(i.binding.emptyView);
            }

            case 7 -> {
                Payment i = (Payment) target;
                ApiResult result = (ApiResult) o;
                // Only SUCCESS opens the dialog. Any other status shows the pay button again,
                // hides the progress bar and shows an error toast, reversing what ClickDispatcher
                // type 5 sets before a payment.
                if (result.status == ApiResult.ApiStatus.SUCCESS) {
                    i.binding.payButton.setVisibility(GONE);
                    i.binding.progressBar.setVisibility(GONE);
                    Dialog dialog = new Dialog(i);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back presses and outside taps cannot dismiss the dialog, so the
                    // start-watching button, handled by DispatchClickListener type 5, is the way
                    // on.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams =
                            android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, layoutParams);
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    View continueWatching = dialog.findViewById(R.id.btn_start_watching);
                    continueWatching.setOnClickListener(new DispatchClickListener(i, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    i.binding.payButton.setVisibility(VISIBLE);
                    i.binding.progressBar.setVisibility(GONE);
                    ToastUtils.showErrorToast(i);
                }
            }

            case 8 -> {
                SerieDetailsActivity i = (SerieDetailsActivity) target;
                ContentResponse o2 = (ContentResponse) o;
                // The adapter receives the media items together with the activity and its settings
                // and auth managers.
                i.mediaAdapter.setData(o2.getMediaItems(), i, i.settingsManager, i.authManager);
            }

            case 9 -> {
                SwipeRefreshHolder i = (SwipeRefreshHolder) target;
                ContentListResponse response = (ContentListResponse) o;
                // A non-empty list reveals the filter row and selects the first entry; an empty
                // one swaps the content layout for the empty view.
                if (!response.getItems().isEmpty()) {
                    i.binding.filterLayout.setVisibility(View.VISIBLE);
                    i.binding.filterSpinner.setItem(response.getItems());
                    i.binding.filterSpinner.setSelection(0);
                    i.binding.filterSpinner.setOnItemSelectedListener(new SwipeRefreshSelectedListener(i));
                } else {
                    i.binding.emptyView.setVisibility(View.VISIBLE);
                    i.binding.contentLayout.setVisibility(View.GONE);
                }
            }

            case 10 -> {
                WebViewFragment webViewFragment = (WebViewFragment) target;
                // Types 10 to 18 cast the value to the expected model or Boolean and hand it, with
                // the target, to a static method of the target's class.
                WebViewFragment.m(webViewFragment, (Boolean) o);
            }

            case 11 -> PayPalAddCardHeader.a((PayPalAddCardHeader) target, (AddCardLoadingState) o);
            case 12 -> PayPalBillingAgreementsTextView.d((PayPalBillingAgreementsTextView) target, (ContingencyEventsModel) o);
            case 13 -> {
                PayPalCurrencyConversionView currencyConversionView = (PayPalCurrencyConversionView) target;
                PayPalCurrencyConversionView.e(currencyConversionView, (Boolean) o);
            }
            case 14 -> PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) target, (Boolean) o);
            case 15 -> {
                ShippingView shippingView = (ShippingView) target;
                ShippingView.p(shippingView, (Boolean) o);
            }
            case 16 -> PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) target, (ShippingMethods) o);
            case 17 -> {
                PayPalProfileHeaderView payPalProfileHeaderView = (PayPalProfileHeaderView) target;
                PayPalProfileHeaderView.a(payPalProfileHeaderView, (UserState) o);
            }
            case 18 -> PaymentOptionsActivity.C((PaymentOptionsActivity) target, (PaymentSelection) o);
            // Any type outside 0 to 18 ends here, expecting a PaymentSheetActivity target and a
            // PaymentSheetResult value.
            default -> PaymentSheetActivity.E((PaymentSheetActivity) target, (PaymentSheetResult) o);
        }
    }
}
