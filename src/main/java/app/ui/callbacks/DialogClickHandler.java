/*
 * Sends each click to a behaviour chosen by the kind fixed at construction, and casts target to
 * the type each branch expects. Branches open a clipboard dialog, delete a bookmark on an I/O
 * scheduler with the result observed on the main thread, move between screens, start a card
 * payment, show a GDPR dialog with accept and decline buttons, or pass the view to static handlers
 * of library classes.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.payment.Payment;
import com.pelvozo.apkmasr.ui.payment.PaymentStripe;
import com.pelvozo.apkmasr.ui.register.RegisterActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.facebook.login.widget.ToolTipPopup;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Collections;
import java.util.List;

import app.callbacks.BookmarkDialogFragment;
import app.callbacks.ErrorLogger;
import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.DismissClickListener3;
import bookmarks.Bookmark;
import looper.MainScheduler;
import looper.MainSchedulers;
import observers.ConsumerObserver;
import pools.WorkerSchedulers;
import reactive.SingleTask;
import repository.BrowserRepository;
import single.ObserveOnSingle;
import single.SubscribeOnSingle;

public final class DialogClickHandler implements View.OnClickListener {

  /**
   * Any value outside 0 to 8 takes the default branch.
   */
  public final int kind;
  public final Object target;

  public DialogClickHandler(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final void onClick(final View view) {
    switch (kind) {
      case 0:
        AddDownloadDialog dialog0 = (AddDownloadDialog) target;
        // Passes the tag under which the clipboard dialog is shown.
        dialog0.showClipboardDialog("url_clipboard_dialog");
        break;
      case 1:
        final BookmarkDialogFragment dialog1 = (BookmarkDialogFragment) target;
        // Deleting needs the bookmark from the arguments; when there is none, the click does
        // nothing.
        Bookmark bookmark = (Bookmark) dialog1.getArguments().getParcelable("bookmark");
        if (bookmark != null) {
          BrowserRepository repository = dialog1.viewModel.repository;
          List list = Collections.singletonList(bookmark);
          // The delete subscribes on the I/O worker scheduler, and ObserveOnSingle moves the
          // success and error callbacks onto the main thread.
          SubscribeOnSingle delete = ((AppDatabase) repository.database).bookmarkDao().delete(list)
              .subscribeOn(WorkerSchedulers.io);
          MainScheduler mainThread = MainSchedulers.mainThread();
          SingleTask observed = new ObserveOnSingle<>(delete, mainThread);
          // The success and error handlers each get the dialog and the deleted bookmark.
          androidx.fragment.app.g_2 onSuccess = new androidx.fragment.app.g_2(2, dialog1, bookmark);
          ErrorLogger onError = new ErrorLogger(0, dialog1, bookmark);
          ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
          observed.subscribe(observer);
          // Added to the dialog's disposables so the dialog can dispose of it.
          dialog1.disposables.add(observer);
        }
        break;
      case 2:
        MovieDetailsActivity activity2 = (MovieDetailsActivity) target;
        activity2.onBackPressed();
        // Called right after onBackPressed, so the split animations apply to the closing
        // transition.
        activity2.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
        break;
      case 3:
        Payment payment3 = (Payment) target;
        payment3.startActivity(new Intent(payment3,SplashActivity.class));
        // Finishing keeps this payment screen from staying behind the splash screen.
        payment3.finish();
        break;
      case 4:
        PaymentStripe stripe4 = (PaymentStripe) target;
        // The pay button is hidden and the loader shown before the card is read. With null card
        // params, no payment call is made here and the button comes back.
        stripe4.binding.payButton.setVisibility(View.GONE);
        stripe4.binding.loader.setVisibility(View.VISIBLE);
        PaymentMethodCreateParams cardParams = stripe4.binding.cardWidget.getPaymentMethodCreateParams();
        stripe4.binding.cardWidget.setCardHint("12121");
        if (cardParams != null) {
          // The payment method result goes to a MethodCallback that holds this activity.
          stripe4.stripe.createPaymentMethod(cardParams, new PaymentStripe.MethodCallback(stripe4));
        } else {
          stripe4.binding.payButton.setVisibility(View.VISIBLE);
          stripe4.binding.loader.setVisibility(View.GONE);
        }
        break;
      case 5:
        RegisterActivity registerActivity = (RegisterActivity) target;
        registerActivity.startActivity(new Intent(registerActivity,LoginActivity.class));
        break;
      case 6:
        SettingsActivity settingsActivity5 = (SettingsActivity) target;
        // The dialog has no title, can be cancelled and shows the GDPR text from the stored
        // settings.
        final Dialog dialog = new Dialog(settingsActivity5);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gdpr_basic);
        dialog.setCancelable(true);

        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        android.support.v4.media.b_2.m(dialog, lp);
        // The dialog fills the width and wraps its content in height once these params reach the
        // window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView content = (TextView) dialog.findViewById(R.id.tv_content);
        content.setText(settingsActivity5.settingsManager.getSettings().getGdprText());

        // Accept and decline each get a dismiss listener bound to this dialog, with its own kind.
        dialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogDismissListener2(dialog, 16));
        dialog.findViewById(R.id.bt_decline).setOnClickListener(new DismissClickListener3(dialog, 13));

        dialog.show();
        // The attributes are applied after show(), so the shown window takes the full-width
        // layout.
        dialog.getWindow().setAttributes(lp);
        break;
      case 7:
        // Kinds 7, 8 and the default pass the view to static handlers of library classes.
        ToolTipPopup.c((ToolTipPopup) target, view);
        break;
      case 8:
        OtpPhoneFragment.o((OtpPhoneFragment) target, view);
        break;
      default:
        PYPLAddressRecommendationFragment.n((PYPLAddressRecommendationFragment) target, view);
        break;
    }
  }
}
