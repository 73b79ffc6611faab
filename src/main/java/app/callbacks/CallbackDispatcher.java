/*
 * Routes callbacks from many unrelated listener interfaces to one target object, choosing the
 * behaviour from the integer kind fixed at construction. Every method shown casts target, and
 * usually its argument, to a type chosen by both the method and kind, so a mismatched pairing
 * fails with ClassCastException when the callback fires. The same kind number means different
 * things in different methods: kind 1 expects a HomeFragment2 in onActivityResult but a
 * BrowserBookmarksActivity in accept. Methods with a switch send any unlisted kind to their
 * default case, while the others ignore kind. No state is kept between calls beyond the two final
 * fields.
 */
package app.callbacks;

import android.view.View;
import app.details.DetailsController;
import app.details.DetailsInfo;
import app.files.FileManagerViewModel;

import repository.AdsConfig;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SerieDetailViewModel;
import com.facebook.GraphResponse;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import app.ui.common.DetailsFragment;
import app.ui.common.DialogCloseListener;
import app.ui.common.DialogDismissListener;
import app.ui.common.MainClickHandler;
import app.ui.common.MultiActionClickListener;
import app.ui.common.ProfileClickListener;

import engine.DownloadEngine;

import dialog.BaseAlertDialog;

import downloads.DownloadsFragment;
import downloads.DownloadsViewModel;

import entities.DownloadInfo;

import java.io.File;
import java.util.List;

import dialogs.DialogUtils;

import app.ui.listeners.ClickHandler3;
import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.DialogDismissListener4;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.DismissDialogClickListener;

import menus.MenuController;

import app.events.HomeFragment2;

import downloads.DownloadProgress;

import app.actions.PostAction;
import app.functions.ResultCallback;

import app.search.SearchResponse;

import app.listeners.RowFragment;

import app.episode.SeasonsAdapter;

import app.settings.SettingsStore;

import functions.ValueConsumer;

import tasks.TaskQueue;

import timing.Timer;

import utils.AppUtils;
import utils.ToastUtils;

import dialogs.DialogHelper;

/**
 * Implements many interfaces so one instance can be registered wherever any of them is expected;
 * for a given instance only the method the registering code calls matters.
 */
public final class CallbackDispatcher implements
        ActivityResultCallback,
        IntroductoryOverlay.OnOverlayDismissedListener,
        ValueConsumer,
        NavigationView.OnNavigationItemSelectedListener,
        PostAction,
        TaskQueue.Listener,
        MenuController.Listener,
        ResultCallback,
        com.applovin.exoplayer2.e.a_2.d_2,
        FileDownloadTask.Callback,
        DaemonRequest.Callback,
        AdapterItemClickListener,
        DialogMaker.PositiveClickListener,
        Timer.Callback,
        cast.QueueListAdapter.OnItemViewClickListener {

    // selects which behaviour applies to the target
    public final int kind;
    /**
     * The object each callback acts on. Its required runtime type depends on both the method
     * called and kind; for example onPositiveClick needs a PayPalAddressBookInfoView when kind is
     * 20 and a PayPalLogoutView otherwise.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a wrong target type or an unknown kind only shows up
     * when a callback runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 to 3 have their own branches, and any other kind is handled as a Stripe link result.
     * Kinds 0 and 1 unpack an ActivityResult themselves, kind 2 expects a GooglePayLauncher.Result
     * instead, and kind 2, kind 3 and the default hand target and result to static helpers on the
     * library classes.
     */
    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intent intent = activityResult.getData();
                // -1 is Activity.RESULT_OK; a cancelled result, a missing data intent or a null
                // action all end the call without a message.
                if (activityResult.getResultCode() == -1) {
                    if (intent != null) {
                        String action = intent.getAction();
                        String str = null;
                        if (action != null) {
                            // Each recognised action picks one message, the two plural lookups
                            // passing quantity 1 to get the quantity-1 form; an unrecognised
                            // action leaves str null, so no snackbar is made.
                            switch (action) {
                                case "result_action_delete_bookmark_failed":
                                    Resources failedResources = activity.getResources();
                                    str = failedResources.getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                                    break;
                                case "result_action_apply_changes_failed":
                                    str = activity.getString(R.string.browser_bookmark_change_failed);
                                    break;
                                case "result_action_delete_bookmark":
                                    Resources deletedResources = activity.getResources();
                                    str = deletedResources.getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                                    break;
                            }
                            if (str != null) {
                                // A duration of -1 is Snackbar.LENGTH_SHORT; the message is
                                // attached to the activity's coordinator layout.
                                Snackbar.make(activity.binding.coordinatorLayout, str, -1).k();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intent intent = activityResult.getData();
                // Same RESULT_OK check as kind 0. The picked sound arrives in the extra named by
                // RingtoneManager.EXTRA_RINGTONE_PICKED_URI, and a null URI changes nothing.
                if (activityResult.getResultCode() == -1 && intent != null) {
                    Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    if (uri != null) {
                        // The preference is looked up with the same key string that is written to
                        // the settings below, so the shown title and the stored URI describe one
                        // sound; if the preference is not found, only the title step is skipped
                        // and the URI is still saved.
                        Preference findPreference = homeFragment2.findPreference(homeFragment2.getString(R.string.pref_key_notify_sound));
                        if (findPreference != null) {
                            Context applicationContext = homeFragment2.getActivity().getApplicationContext();
                            // The title is read from the ringtone the URI points to, through the
                            // application context.
                            findPreference.E(RingtoneManager.getRingtone(applicationContext, uri).getTitle(applicationContext));
                        }
                        SettingsStore settings = homeFragment2.settingsStore;
                        String soundUri = uri.toString();
                        // Saves the URI as text under the notify-sound key; apply() updates the
                        // in-memory preferences at once and writes to disk in the background.
                        settings.prefs.edit().putString(settings.context.getString(R.string.pref_key_notify_sound), soundUri).apply();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2:
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) target, (GooglePayLauncher.Result) result);
                return;
            case 3:
                StripeBrowserLauncherActivity.o((StripeBrowserLauncherActivity) target, (ActivityResult) result);
                return;
            default:
                DefaultFlowController.a((DefaultFlowController) target, (LinkActivityResult) result);
                return;
        }
    }

    /**
     * Explicit kinds are 1, 2, 3, 4, 9, 11, 12 and 14. Any other kind, such as 0 or 13, is treated
     * as an error for a SerieDetailViewModel, so result must then be a Throwable. Kinds 11, 12 and
     * 14 likewise forward a Throwable to the matching view model's static handleError.
     */
    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 1: {
                BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;
                List list = (List) result;
                activity.setBookmarks(list);
                return;
            }
            case 2: {
                DetailsController holder = (DetailsController) target;
                String value = (String) result;
                DetailsInfo itemBinding = holder.info;
                // The new value is stored and announced before state switches to CALCULATED and is
                // announced, so an observer reacting to the second notification already finds the
                // value in place.
                itemBinding.value = value;
                itemBinding.notifyPropertyChanged(11);
                itemBinding.state = DetailsInfo.HashState.CALCULATED;
                itemBinding.notifyPropertyChanged(12);
                return;
            }
            case 3: {
                FileManagerViewModel folderBottomSheet = (FileManagerViewModel) target;
                List list = (List) result;
                // Hands the whole list unchanged to the view model's children holder through
                // publish.
                folderBottomSheet.children.publish(list);
                return;
            }
            case 4: {
                // The delete dialog, its checkbox and the selected download all live on the
                // fragment; this branch reads them when the dialog reports an event.
                DownloadsFragment dialog2 = (DownloadsFragment) target;
                BaseAlertDialog.Event delete = (BaseAlertDialog.Event) result;
                String dialogTag = delete.dialogTag;
                // Only events tagged "delete_download_dialog" are acted on, and only while
                // deleteDialog is still held; any other event returns without touching the
                // selection.
                if (dialogTag != null && dialogTag.equals("delete_download_dialog")) {
                    DialogFragment dialog = dialog2.deleteDialog;
                    if (dialog != null) {
                        BaseAlertDialog.EventType deleteResult = BaseAlertDialog.EventType.POSITIVE_BUTTON_CLICKED;
                        BaseAlertDialog.EventType requestDialogButton = delete.type;
                        if (requestDialogButton == deleteResult) {
                            Dialog dialog1 = dialog.getDialog();
                            // If the dialog has no view or nothing is selected, no deletion is
                            // requested, but the two steps after this block still clear the
                            // selection and dismiss the dialog.
                            if (dialog1 != null && dialog2.selectedDownload != null) {
                                CheckBox checkBox = (CheckBox) dialog1.findViewById(R.id.delete_with_file);
                                DownloadInfo downloaded = dialog2.selectedDownload;
                                // The delete_with_file checkbox state is passed as
                                // deleteDownloads' second argument.
                                boolean isSelect = checkBox.isChecked();
                                DownloadsViewModel downloadsPresenter = dialog2.viewModel;
                                // Builds a one-element array of id strings for the engine; a
                                // download whose id's toString() is "7" becomes {"7"}.
                                DownloadInfo[] downloadedMedia = {downloaded};
                                DownloadEngine downloadsWorkManagerInteractor = downloadsPresenter.engine;
                                String[] downloadedMediaStringArr = new String[1];
                                DownloadInfo downloadedMedia2 = downloadedMedia[0];
                                if (downloadedMedia2 != null) {
                                    downloadedMediaStringArr[0] = downloadedMedia2.id.toString();
                                }
                                downloadsWorkManagerInteractor.deleteDownloads(downloadedMediaStringArr, isSelect);
                            }
                            dialog2.selectedDownload = null;
                            dialog2.deleteDialog.dismiss();
                            return;
                        }
                        // A negative click drops the selection and closes the dialog without
                        // deleting; any other event type leaves both the dialog and the selection
                        // as they are.
                        if (requestDialogButton == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                            dialog2.selectedDownload = null;
                            dialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                RowFragment rowFragment = (RowFragment) target;
                SearchResponse response = (SearchResponse) result;
                // The content area is shown in both branches, and null and empty results are
                // treated alike.
                rowFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                if (response.getResults() == null || response.getResults().isEmpty()) {
                    // No results: hide the loader, list, placeholder, idle view and header and
                    // show the no-results layout; the filters layout keeps whatever visibility it
                    // had.
                    rowFragment.binding.loader.setVisibility(View.GONE);
                    rowFragment.binding.resultsList.setVisibility(View.GONE);
                    rowFragment.binding.placeholderLayout.setVisibility(View.GONE);
                    rowFragment.binding.idleLayout.setVisibility(View.GONE);
                    rowFragment.binding.resultsHeader.setVisibility(View.GONE);
                    rowFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                }
                else {
                    // The header joins the search_results text, a spaced dash and the count, so
                    // three results give "<search_results> - 3".
                    rowFragment.binding.resultsCount.setText(rowFragment.getString(R.string.search_results) + " - " + response.getResults().size());
                    // Results are kept on the fragment and also handed to the adapter below,
                    // together with the fragment's repository, ads, settings, token and auth
                    // objects.
                    rowFragment.results = response.getResults();
                    rowFragment.binding.loader.setVisibility(View.GONE);
                    rowFragment.binding.resultsList.setVisibility(View.VISIBLE);
                    rowFragment.binding.placeholderLayout.setVisibility(View.GONE);
                    rowFragment.binding.idleLayout.setVisibility(View.GONE);
                    rowFragment.binding.resultsHeader.setVisibility(View.VISIBLE);
                    rowFragment.binding.filtersLayout.setVisibility(View.VISIBLE);
                    rowFragment.adapter.setData(rowFragment.requireActivity(), rowFragment.mediaRepository, rowFragment.adsConfig, rowFragment.settingsManager, rowFragment.tokenManager, rowFragment.authManager, response.getResults());
                    rowFragment.binding.noResultsLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 11: {
                Throwable episodeErrorViewHolder = (Throwable) result;
                AnimeViewModel.handleError((AnimeViewModel) target, episodeErrorViewHolder);
                return;
            }
            case 12: {
                Throwable animeErrorViewHolder = (Throwable) result;
                LoginViewModel.handleError((LoginViewModel) target, animeErrorViewHolder);
                return;
            }
            case 14: {
                Throwable throwable = (Throwable) result;
                PlayerViewModel.handleError((PlayerViewModel) target, throwable);
                return;
            }
            default: {
                Object throwable = result;
                SerieDetailViewModel.handleError((SerieDetailViewModel) target, (Throwable) throwable);
                return;
            }
        }
    }

    /**
     * Ignores kind; target must be an AnimeDetailsActivity, whose introductoryOverlay reference is
     * set to null.
     */
    @Override
    public final void onOverlayDismissed() {
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
        animeDetailsActivity.introductoryOverlay = null;
    }

    @Override
    public final void run() {
        // Only kinds 6 and 10 return early; every other kind falls through and clears the
        // resume records kept on the device, so the target must then be an AdsConfig.
        switch (kind) {
            case 6: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                AdsConfig customAdsManager = easyPlexMainPlayer.repository;
                DownloadProgress customAdEntry = easyPlexMainPlayer.watchedRecord;
                // Keeps the player's current resume record (watchedRecord) on the device.
                customAdsManager.resumeDao.insert(customAdEntry);
                return;
            }
            case 10: {
                // Kind 10 expects an episode view holder and records its adapter's pendingDownload
                // through the adapter's episode repository.
                SeasonsAdapter seasonsAdapter = ((SeasonsAdapter.EpisodeViewHolder) target).adapter;
                seasonsAdapter.episodeRepository.addToHistory(seasonsAdapter.pendingDownload);
                return;
            }
            default:
                break;
        }
        ((AdsConfig) target).resumeDao.clearResume();
    }

    /**
     * Kind 20 goes to the address-book view; every other kind, including 0, treats target as a
     * PayPalLogoutView. Both branches pass the clicked dialog to a static helper.
     */
    @Override
    public final void onPositiveClick(DialogMaker dialogMaker) {
        switch (kind) {
            case 20:
                PayPalAddressBookInfoView payPalAddressBookInfoView = (PayPalAddressBookInfoView) target;
                PayPalAddressBookInfoView.a(payPalAddressBookInfoView, dialogMaker);
                return;
            default:
                break;
        }
        PayPalLogoutView payPalLogoutView = (PayPalLogoutView) target;
        PayPalLogoutView.c(payPalLogoutView, dialogMaker);
    }

    /**
     * Ignores kind and passes the response, together with target, to a static helper on
     * ContextChooseDialog.
     */
    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        ContextChooseDialog.b((ContextChooseDialog) target, graphResponse);
    }

    /**
     * Ignores kind; the chosen country string goes unchanged, with target, to a static helper on
     * PayPalCountryPickerBody.
     */
    @Override
    public final void onItemClicked(String country) {
        PayPalCountryPickerBody.a((PayPalCountryPickerBody) target, country);
    }

    /**
     * Ignores kind and returns whatever target's own a gives for timeUs, so target must be a p_2
     * instance.
     */
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) target).a(timeUs);
    }

    /**
     * Ignores kind; target must be a List and is passed on together with the file.
     */
    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((List) target, file);
    }

    /**
     * Target must be a DetailsFragment. Each recognised menu id builds and shows its own dialog,
     * starts the settings screen or prompts for login; an id matching no case does nothing there,
     * but every path still reaches the drawer call at the end and reports the item as handled.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        DetailsFragment detailsFragment = (DetailsFragment) target;
        final Dialog alertDialog;
        int id = item.getItemId();
        switch (id) {
            case R.id.nav_aboutus: {
                Dialog dialog1 = new Dialog(detailsFragment.requireActivity());
                ImageView logo = (ImageView) DialogUtils.findView(0, androidx.fragment.app.i_2.b(dialog1, 1, R.layout.dialog_about, true), dialog1, R.id.logo_aboutus);
                final TextView txtversion = (TextView) dialog1.findViewById(R.id.app_version);
                // A configured app version that is non-empty wins; otherwise the installed
                // package's versionName is used. If that lookup throws, versionName stays null and
                // string concatenation puts the text "null" after the label.
                if (detailsFragment.settingsProvider.get().getAppVersion() == null || detailsFragment.settingsProvider.get().getAppVersion().isEmpty()) {
                    Context context = detailsFragment.requireActivity();
                    String versionName = null;
                    try {
                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        // the version name then stays null
                    }
                    txtversion.setText(detailsFragment.getString(R.string.app_versions) + versionName);
                } else {
                    txtversion.setText(detailsFragment.getString(R.string.app_versions) + detailsFragment.settingsProvider.get().getAppVersion());
                }
                AppUtils.loadLogo(detailsFragment.requireActivity(), logo);
                // The params are sized to wrap the content here, but they reach the dialog window
                // only through setAttributes after show().
                WindowManager.LayoutParams lp_0 = new WindowManager.LayoutParams();
                android.support.v4.media.b_2.m(dialog1, lp_0);
                lp_0.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp_0.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog1.findViewById(R.id.bt_getcode).setOnClickListener(new ProfileClickListener(detailsFragment, 3));
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog1, 5));
                dialog1.findViewById(R.id.app_url).setOnClickListener(new MainClickHandler(detailsFragment, 3));
                dialog1.show();
                dialog1.getWindow().setAttributes(lp_0);
                break;
            }
            case R.id.nav_dmca: {
                Dialog dialog = new Dialog(detailsFragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE; Android requires window features to be
                // requested before setContentView, so this order must stay.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_dmca);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                android.support.v4.media.b_2.m(dialog, lp);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case R.id.nav_privacy: {
                final Dialog dialog = new Dialog(detailsFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp_2 = new WindowManager.LayoutParams();
                android.support.v4.media.b_2.m(dialog, lp_2);
                lp_2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp_2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                TextView txt = (TextView) dialog.findViewById(R.id.tv_content);
                // The dialog body is the privacy policy text from the current settings; accept and
                // decline each get their own listener over the same dialog.
                txt.setText(detailsFragment.settingsProvider.get().getPrivacyPolicy());
                dialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogDismissListener2(dialog, 5));
                dialog.findViewById(R.id.bt_decline).setOnClickListener(new DismissClickListener3(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(lp_2);
                break;
            }
            case R.id.nav_settings:
                detailsFragment.requireActivity().startActivity(new Intent(detailsFragment.requireActivity(), SettingsActivity.class));
                break;
            case R.id.nav_suggestions:
                // A suggest-auth setting of exactly 1 requires a signed-in user: with no auth
                // object only the login prompt appears. Any other value opens the same dialog for
                // everyone, wired to a different click listener. Every branch ends in break, so
                // control never falls into the next case.
                if (detailsFragment.settingsProvider.get().getSuggestAuth() == 1) {
                    if (detailsFragment.authProvider.get().getAuth() != null) {
                        alertDialog = new Dialog(detailsFragment.requireActivity());
                        WindowManager.LayoutParams lp_5 = android.support.v4.media.a_2.d(0, androidx.fragment.app.i_2.b(alertDialog, 1, R.layout.dialog_suggest, false));
                        android.support.v4.media.b_2.m(alertDialog, lp_5);
                        // Bottom gravity with -1, which is MATCH_PARENT, for both sizes makes the
                        // dialog fill the window once the params are applied after show().
                        lp_5.gravity = Gravity.BOTTOM;
                        lp_5.width = -1;
                        lp_5.height = -1;
                        EditText et_post = (EditText) DialogHelper.findView(alertDialog, lp_5, R.id.et_post);
                        alertDialog.findViewById(R.id.view_report).setOnClickListener(new ClickHandler3(1, detailsFragment, et_post, alertDialog));
                        alertDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(alertDialog, 3));
                        alertDialog.show();
                        alertDialog.getWindow().setAttributes(lp_5);
                        break;
                    }
                    else {
                        ToastUtils.promptLogin(detailsFragment.requireActivity());
                        break;
                    }
                }
                else {
                    final Dialog dialog_2 = new Dialog(detailsFragment.requireActivity());
                    WindowManager.LayoutParams lp_7 = android.support.v4.media.a_2.d(0, androidx.fragment.app.i_2.b(dialog_2, 1, R.layout.dialog_suggest, false));
                    android.support.v4.media.b_2.m(dialog_2, lp_7);
                    lp_7.gravity = Gravity.BOTTOM;
                    lp_7.width = -1;
                    lp_7.height = -1;
                    EditText et_post = (EditText) DialogHelper.findView(dialog_2, lp_7, R.id.et_post);
                    dialog_2.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(0, detailsFragment, et_post, dialog_2));
                    dialog_2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog_2, 0));
                    dialog_2.show();
                    dialog_2.getWindow().setAttributes(lp_7);
                    break;
                }
            case R.id.nav_suggestions_movser:
                // Same flow as the suggestions item, but with the dialog_suggest_movser layout and
                // its own listener classes in the signed-in branch.
                if (detailsFragment.settingsProvider.get().getSuggestAuth() == 1) {
                    if (detailsFragment.authProvider.get().getAuth() != null) {
                        final Dialog dialog_3 = new Dialog(detailsFragment.requireActivity());
                        WindowManager.LayoutParams lp_9 = android.support.v4.media.a_2.d(0, androidx.fragment.app.i_2.b(dialog_3, 1, R.layout.dialog_suggest_movser, false));
                        android.support.v4.media.b_2.m(dialog_3, lp_9);
                        lp_9.gravity = Gravity.BOTTOM;
                        lp_9.width = -1;
                        lp_9.height = -1;
                        EditText et_post = (EditText) DialogHelper.findView(dialog_3, lp_9, R.id.et_post);
                        dialog_3.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener(1, detailsFragment, et_post, dialog_3));
                        dialog_3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener4(dialog_3, 1));
                        dialog_3.show();
                        dialog_3.getWindow().setAttributes(lp_9);
                        break;
                    }
                    else {
                        ToastUtils.promptLogin(detailsFragment.requireActivity());
                        break;
                    }
                }
                else {
                    final Dialog dialog_2 = new Dialog(detailsFragment.requireActivity());
                    WindowManager.LayoutParams lp_7 = android.support.v4.media.a_2.d(0, androidx.fragment.app.i_2.b(dialog_2, 1, R.layout.dialog_suggest_movser, false));
                    android.support.v4.media.b_2.m(dialog_2, lp_7);
                    lp_7.gravity = Gravity.BOTTOM;
                    lp_7.width = -1;
                    lp_7.height = -1;
                    EditText et_post = (EditText) DialogHelper.findView(dialog_2, lp_7, R.id.et_post);
                    dialog_2.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(0, detailsFragment, et_post, dialog_2));
                    dialog_2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog_2, 1));
                    dialog_2.show();
                    dialog_2.getWindow().setAttributes(lp_7);
                }
                break;
        }
        // Called on the fragment's drawer layout after every case, including ids matched by none.
        detailsFragment.binding.drawerLayout.c(false);
        // Returning true tells NavigationView the selection was handled, so the item is shown as
        // selected whatever its id.
        return true;
    }
}
