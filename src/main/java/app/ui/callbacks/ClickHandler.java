/*
 * Sends each click to one of twenty-one behaviours chosen by the kind fixed at construction, and
 * casts target to the type that kind expects; a kind and target that don't match throw
 * ClassCastException on click. Kind 0 checks the URL and file name of a download dialog and adds
 * the download. Kind 1 saves an edited bookmark through the database on an I/O scheduler. Other
 * kinds sign out or wipe stored data and restart at the splash screen, open screens, start an
 * image picker, or pass the view to static handlers of library classes.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.h1_2;
import androidx.fragment.app.FragmentManager;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.core.exception.FreeSpaceException;
import com.pelvozo.apkmasr.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.login.PasswordForget;
import com.pelvozo.apkmasr.ui.payment.PaymentPaypal;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.register.RegisterActivity;
import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.pelvozo.apkmasr.ui.users.UserProfiles;
import com.facebook.internal.WebDialog;
import com.facebook.login.LoginManager;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import alerts.ConfirmDialogFragment;
import app.callbacks.BookmarkDialogFragment;
import app.callbacks.BookmarkViewModel;
import app.ui.common.ContentDetailsObserver;
import app.ui.common.SilentObserver;
import bookmarks.Bookmark;
import completable.ObserveOnCompletable;
import completable.SingleCompletable;
import completable.SubscribeOnCompletable;
import consentform.ConsentScreen;
import dialogs.DialogResult;
import dialog.BaseAlertDialog;
import filesystem.DefaultFileResolver;
import app.callbacks.ErrorLogger;
import imagepicker.ImagePickerBuilder;
import imagesource.ImagePickerMode;
import lambdas.MappingFunction;
import logging.AppLogger;
import looper.MainScheduler;
import looper.MainSchedulers;
import mainloop.UiSchedulers;
import observers.CallbackObserver;
import browse.SettingsFragment;
import pools.WorkerSchedulers;
import repository.BrowserRepository;
import single.CallableSingle;
import single.FlatMapSingle;
import threading.BackgroundSchedulers;

public final class ClickHandler implements View.OnClickListener {

  /**
   * Selects the branch in onClick; any value outside 0 to 19 takes the default branch.
   */
  public final int kind;
  /**
   * Its concrete type must match kind, since every branch casts it before use.
   */
  public final Object target;

  public ClickHandler(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final void onClick(final View view) {
    switch (kind) {
      case 0:
        AddDownloadDialog dialog0 = (AddDownloadDialog) target;
        // The URL check decides first; when it fails, nothing else runs and the name field's error
        // state stays as it was.
        if (dialog0.checkUrlField()) {
          String finalPath = dialog0.viewModel.params.fileName;
          boolean nameOk = true;
          // An empty name is rejected before sanitizing is tried.
          if (TextUtils.isEmpty(finalPath)) {
            dialog0.binding.nameLayout.setErrorEnabled(true);
            dialog0.binding.nameLayout.setError(dialog0.getString(R.string.download_error_empty_name));
            dialog0.binding.nameLayout.requestFocus();
            nameOk = false;
          } else {
            // The name is valid only when sanitizeName returns it unchanged; otherwise the error
            // message shows the sanitized form as a suggestion.
            if (finalPath.equals(((DefaultFileResolver) dialog0.viewModel.fileResolver).sanitizeName(finalPath))) {
              dialog0.binding.nameLayout.setErrorEnabled(false);
              dialog0.binding.nameLayout.setError(null);
            } else {
              dialog0.binding.nameLayout.setErrorEnabled(true);
              dialog0.binding.nameLayout.setError(dialog0.getString(R.string.download_error_name_is_not_correct,
                  ((DefaultFileResolver) dialog0.viewModel.fileResolver).sanitizeName(finalPath)));
              dialog0.binding.nameLayout.requestFocus();
              nameOk = false;
            }
          }

          if (nameOk) {
            try {
              // addDownload can fail in three ways, and each catch below returns early, so the
              // success toast and the dismissal run only after it returns normally.
              dialog0.viewModel.addDownload();
            } catch (IOException e) {
              // The fragment may have been detached by now, and getChildFragmentManager needs an
              // attached fragment.
              if (!dialog0.isAdded()) return;
              FragmentManager fm = dialog0.getChildFragmentManager();
              // Checking the tag stops repeated taps from stacking error dialogs; the invalid-URL
              // error below uses the same tag, so only one of the two can be shown at a time.
              if (fm.findFragmentByTag("create_file_error_dialog") == null) {
                BaseAlertDialog dialog = BaseAlertDialog.newInstance(
                    dialog0.getString(R.string.error),
                    dialog0.getString(R.string.unable_to_create_file),
                    0,
                    dialog0.getString(R.string.ok),
                    null,
                    true);
                dialog.show(fm, "create_file_error_dialog");
              }
              return;
            } catch (FreeSpaceException e) {
              // Both byte counts are turned into readable size strings; the message gets the total
              // size first and the downloaded size second.
              String downloadedSizeName = Formatter.formatFileSize(dialog0.activity, dialog0.viewModel.params.downloadedSize);
              String sizeName = Formatter.formatFileSize(dialog0.activity, dialog0.viewModel.params.size);
              Toast.makeText(dialog0.activity.getApplicationContext(),
                  dialog0.activity.getString(R.string.download_error_no_enough_free_space, sizeName,
                      downloadedSizeName), Toast.LENGTH_LONG).show();
              return;
            } catch (NormalizeUrlException e) {
              if (!dialog0.isAdded()) return;
              FragmentManager fm = dialog0.getChildFragmentManager();
              if (fm.findFragmentByTag("create_file_error_dialog") == null) {
                BaseAlertDialog dialog = BaseAlertDialog.newInstance(
                    dialog0.getString(R.string.error),
                    dialog0.getString(R.string.add_download_error_invalid_url),
                    0,
                    dialog0.getString(R.string.ok),
                    null, true);
                dialog.show(fm, "create_file_error_dialog");
              }
              return;
            }
            // Reached only after addDownload succeeds; the toast names the download by the title
            // in its params.
            Toast.makeText(dialog0.activity.getApplicationContext(),
                dialog0.getString(R.string.download_ticker_notify,
                    dialog0.viewModel.params.title),
                Toast.LENGTH_SHORT).show();
            new Intent();
            DialogResult.Code resultCode = DialogResult.Code.OK;
            // A fetch still running for this dialog is cancelled, with interruption allowed,
            // before the alert closes.
            AsyncTask fetchTask = dialog0.viewModel.fetchTask;
            if (fetchTask != null) {
              fetchTask.cancel(true);
            }
            dialog0.alertDialog.dismiss();
          }
        }
        break;

      case 1:
        final BookmarkDialogFragment dialog1 = (BookmarkDialogFragment) target;

        boolean isNameValid;
        boolean isOriginValid;

        // Both fields are always checked so that each shows its own error; when both are empty,
        // the URL field requests focus last and ends up focused.
        if (TextUtils.isEmpty(dialog1.binding.name.getText())) {
          dialog1.binding.layoutName.setErrorEnabled(true);
          dialog1.binding.layoutName.setError(dialog1.getString(R.string.browser_bookmark_error_empty_name));
          dialog1.binding.layoutName.requestFocus();
          isNameValid = false;
        } else {
          dialog1.binding.layoutName.setErrorEnabled(false);
          dialog1.binding.layoutName.setError(null);
          isNameValid = true;
        }

        if (TextUtils.isEmpty(dialog1.binding.url.getText())) {
          dialog1.binding.layoutUrl.setErrorEnabled(true);
          dialog1.binding.layoutUrl.setError(dialog1.getString(R.string.browser_bookmark_error_empty_url));
          dialog1.binding.layoutUrl.requestFocus();
          isOriginValid = false;
        } else {
          dialog1.binding.layoutUrl.setErrorEnabled(false);
          dialog1.binding.layoutUrl.setError(null);
          isOriginValid = true;
        }

        // Both flags are already computed, so the non-short-circuit & only combines them.
        if (isNameValid & isOriginValid) {
          // Only a bookmark passed in the arguments is edited; without one, valid input is not
          // saved in this branch.
          Bookmark oldBookmark = (Bookmark) dialog1.getArguments().getParcelable("bookmark");

          if (oldBookmark != null) {
            // Edits go to a copy, so oldBookmark keeps the stored URL used for the comparison and
            // the row used for deletion.
            Bookmark bookmark = new Bookmark(oldBookmark);

            Editable editable = dialog1.binding.name.getText();

            if (editable != null) {
              bookmark.name = editable.toString();
            }

            editable = dialog1.binding.url.getText();

            if (editable != null) {
              bookmark.url = editable.toString();
            }

            BookmarkViewModel viewModel = dialog1.viewModel;
            // The URL comparison picks the storage path; an unchanged URL writes the edited
            // bookmark back through insert.
            boolean sameUrl = oldBookmark.url.equals(bookmark.url);
            BrowserRepository repository = viewModel.repository;
            android.support.v4.media.c_2 completable;
            if (!sameUrl) {
              // The URL changed: delete the old entry, then store the edited one
              List list = Collections.singletonList(oldBookmark);
              CallableSingle deleteOld = ((AppDatabase) repository.database).bookmarkDao().delete(list);
              MappingFunction addNew = new MappingFunction(2, viewModel, bookmark);
              // FlatMapSingle feeds the delete's result into the mapping function, so the second
              // step starts only after the delete succeeds.
              FlatMapSingle replace = new FlatMapSingle<>(deleteOld, addNew);
              completable = new SingleCompletable<>(replace);
            } else {
              CallableSingle update = ((AppDatabase) repository.database).bookmarkDao().insert(bookmark);
              completable = new SingleCompletable<>(update);
            }
            // The database work is subscribed on the I/O worker scheduler and its outcome is
            // observed on the main thread, so the callbacks run where views can be touched.
            SubscribeOnCompletable subscribed = completable.I0(WorkerSchedulers.io);
            MainScheduler mainThread = MainSchedulers.mainThread();
            android.support.v4.media.c_2 observed = new ObserveOnCompletable(subscribed, mainThread);
            // The completion and error helpers each get the dialog and the edited bookmark.
            CallbackRunnable onComplete = new CallbackRunnable(1, dialog1, bookmark);
            ErrorLogger onError = new ErrorLogger(1, dialog1, bookmark);
            CallbackObserver observer = new CallbackObserver(onComplete, onError);
            observed.G0(observer);
            // Keeping the observer in the dialog's disposables lets the dialog dispose of it.
            dialog1.disposables.add(observer);
          }
        }
        break;

      case 2:
        ContentDetailsObserver dialog2 = (ContentDetailsObserver) target;
        // The sign-in client sign-out reports completion to a listener on the hosting activity.
        dialog2.fragment.signInClient.signOut().addOnCompleteListener(
                dialog2.fragment.requireActivity(),
                new h1_2());

        // The access token is read here, before downloadCache is cleared below; the request runs
        // on a background scheduler, so the local clearing does not wait for it.
        dialog2.fragment.repository
                .api
                .logout("Bearer " + dialog2.fragment.downloadCache.getToken().getAccessToken())
                .subscribeOn(BackgroundSchedulers.io)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SilentObserver());

        // Also logs out of the Facebook login SDK.
        LoginManager.getInstance().logOut();

        // Every local store, the history and the database are cleared before the splash screen
        // starts and this activity finishes, so the app restarts signed out.
        dialog2.fragment.downloadCache.clear();
        dialog2.fragment.profileStore.clear();
        dialog2.fragment.adSettings.clear();
        dialog2.fragment.authManager.clear();
        dialog2.fragment.mediaRepository.clearHistory();
        dialog2.fragment.mediaRepository.clearDatabase();

        dialog2.fragment.startActivity(new Intent(dialog2.fragment.requireActivity(), SplashActivity.class));
        dialog2.fragment.requireActivity().finish();
        break;
        
      case 3:
        final SettingsFragment dialog3 = (SettingsFragment) target;
        // performClick runs the action button's own listener, as a tap on it would.
        dialog3.binding.actionButton.performClick();
        break;

      case 4:
        final LoginActivity activity4 = (LoginActivity) target;
        activity4.startActivity(new Intent(activity4,RegisterActivity.class));
        // Called right after startActivity, so the fade animations apply to this transition.
        activity4.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        break;

      case 5:
        final PasswordForget activity5 = (PasswordForget) target;
        activity5.startActivity(new Intent(activity5,LoginActivity.class));
        // Finishing removes this screen from the back stack once login opens.
        activity5.finish();
        break;

      case 6:
        final PaymentPaypal activity6 = (PaymentPaypal) target;
        activity6.startActivity(new Intent(activity6,SplashActivity.class));
        activity6.finish();
        break;

      case 7:
        EasyPlexMainPlayer activity7 = (EasyPlexMainPlayer) target;
        activity7.binding.controlButton.performClick();
        break;

      case 8:
        ConfirmDialogFragment dialog8 = (ConfirmDialogFragment) target;
        // Reports a positive-button press to the listener with the current dialog, then dismisses.
        dialog8.listener.onClick(dialog8.getDialog(), DialogInterface.BUTTON_POSITIVE);
        dialog8.dismiss();
        break;

      case 9:
        EpisodeDetailsActivity activity9 = (EpisodeDetailsActivity) target;
        // Starts a new StartTimer and keeps it in the activity's timer field.
        activity9.timer = new EpisodeDetailsActivity.StartTimer(activity9).start();
        break;
      case 10:
        SettingsActivity settingsActivity = (SettingsActivity) target;
        settingsActivity.tokenManager.clear();
        settingsActivity.adConfig.clear();
        settingsActivity.settingsManager.clear();
        settingsActivity.authManager.clear();
        settingsActivity.mediaRepository.clearHistory();
        try {
          // If deleting the cache directory fails, the error is only logged and the remaining
          // steps still run: the database is cleared and the app restarts at the splash screen.
          SettingsActivity.deleteDir(settingsActivity.getCacheDir());
        } catch (Exception e) {
          AppLogger.root.error("Error Deleting : %s", e.getMessage());
        }
        settingsActivity.mediaRepository.clearDatabase();
        settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
        settingsActivity.finish();
        break;
      case 11:
        UserProfiles activity11 = (UserProfiles) target;

        // An avatar can be picked only after a profile name is entered; requireNonNull throws if
        // the name layout holds no edit text.
        if(!Objects.requireNonNull(activity11.binding.nameLayout.getEditText()).getText().toString().isEmpty()) {
          // Picks from the gallery only, limited to PNG and JPEG, cropped to a 1:1 aspect and
          // bounded at 1080 by 1920.
          ImagePickerBuilder builder = new ImagePickerBuilder(activity11);
          builder.crop = true;
          builder.mode = ImagePickerMode.GALLERY;
          builder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
          builder.maxWidth = 1080;
          builder.maxHeight = 1920;
          builder.aspectX = 1f;
          builder.aspectY = 1f;
          builder.crop = true;
          builder.start();
        }else{
          Toast.makeText(activity11, "You must choose a profile name before choosing an avatar !", Toast.LENGTH_SHORT).show();
        }
        break;
      case 12:
        // Kinds 12 to 19 and the default pass the view to static handlers of the named library
        // classes, with target cast to each class.
        com.appodeal.consent.view.d_2.a((ConsentScreen) target, view);
        break;
      case 13:
        WebDialog.a((WebDialog) target, view);
        break;
      case 14:
        OtpPhoneFragment.q((OtpPhoneFragment) target, view);
        break;
      case 15:
        PaymentButton.d((PaymentButton) target, view);
        break;
      case 16:
        PayPalPoliciesAndRightsLinkView.m((PayPalPoliciesAndRightsLinkView) target, view);
        break;
      case 17:
        PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) target, view);
        break;
      case 18:
        PaymentSheetActivity.H((PaymentSheetActivity) target, view);
        break;
      case 19:
        BaseSheetActivity.B((BaseSheetActivity) target, view);
        break;
      default:
        ChallengeFragment.r((ChallengeFragment) target, view);
        break;
    }
  }
}
