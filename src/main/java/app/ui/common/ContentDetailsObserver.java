/*
 * Receives the signed-in user's record as a CodeRequest from a reactive request and fills the
 * details fragment's profile area from it. onNext does the following in order: it prepares the
 * payment flow for the record's payment method, chooses the avatar and name source, saves the
 * record in the session manager, shows the verification status, and may open a bottom dialog
 * asking for email verification. It then binds the subscribe button to a listener that carries the
 * record, and the refresh button to a handler; both listeners hold this observer. onError hides
 * the profile views and shows the empty view, while onSubscribe and onComplete do nothing.
 */
package app.ui.common;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvozo.apkmasr.R;

import org.jetbrains.annotations.NotNull;

import observers.ResultObserver;
import app.ui.callbacks.ClickHandler;
import ui.items.DispatchClickListener;
import app.ui.listeners.DismissClickListener4;
import app.ui.listeners.DispatchClickListener2;
import subscriptions.Subscription;
import dialogs.DialogHelper;
import utils.AppUtils;
import app.data.user.CodeRequest;

public final class ContentDetailsObserver implements ResultObserver {
    public final DetailsFragment fragment;

    public ContentDetailsObserver(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Subscription d) {

    }

    @Override
    public void onNext(Object o) {
        CodeRequest t = (CodeRequest) o;
        // intValue throws NullPointerException on a null status before any view is changed.
        t.getStatus().intValue();
        if (1 == 1) {
            // A null or empty method takes the PayPal path with MainLiveDataObserver. "paypal"
            // uses HomeContentObserver, "stripe" loads Stripe keys and uses HomeObserver, and any
            // other value uses GenreListObserver. Matching is exact and case-sensitive.
            if (t.getPaymentMethod() != null && !t.getPaymentMethod().isEmpty()) {
                if ("paypal".equals(t.getPaymentMethod())) {
                    fragment.paymentViewModel.resetPayment();
                    fragment.paymentViewModel.paypalResult.observe(fragment.getViewLifecycleOwner(), new HomeContentObserver(fragment, 3));
                } else if ("stripe".equals(t.getPaymentMethod())) {
                    fragment.paymentViewModel.prepareStripe();
                    fragment.paymentViewModel.loadStripeKeys();
                    fragment.paymentViewModel.stripeResult.observe(fragment.getViewLifecycleOwner(), new HomeObserver(fragment, 2));
                } else {
                    fragment.paymentViewModel.resetPayment();
                    fragment.paymentViewModel.paypalResult.observe(fragment.getViewLifecycleOwner(), new GenreListObserver(fragment, 1));
                }
            } else {
                fragment.paymentViewModel.resetPayment();
                fragment.paymentViewModel.paypalResult.observe(fragment.getViewLifecycleOwner(), new MainLiveDataObserver(fragment, 3));
            }
            fragment.binding.subscribeButton.setVisibility(View.VISIBLE);
        }
        // A non-empty photo URL makes the avatar come from the session profile; otherwise it comes
        // from the record's image URL. isEmpty is called directly, so getPhotoUrl must not return
        // null.
        if (!t.getPhotoUrl().isEmpty()) {
            AppUtils.loadImage(fragment.requireActivity(), fragment.binding.avatarImage, fragment.sessionManager.getProfile().getAvatar());
            AppUtils.loadImage(fragment.requireActivity(), fragment.contentBinding.header.avatar, fragment.sessionManager.getProfile().getAvatar());
        } else {
            AppUtils.loadImage(fragment.requireActivity(), fragment.binding.avatarImage, t.getImageUrl());
            AppUtils.loadImage(fragment.requireActivity(), fragment.contentBinding.header.avatar, t.getImageUrl());
        }
        // The record is saved to the session on every onNext, before the text fields are filled.
        fragment.sessionManager.saveRequest(t);
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.nameText.setVisibility(View.VISIBLE);
        fragment.binding.emailText.setVisibility(View.VISIBLE);
        fragment.binding.emailText.setVisibility(View.VISIBLE);
        fragment.binding.infoLayout.setVisibility(View.VISIBLE);
        fragment.binding.refreshButton.setVisibility(View.VISIBLE);
        // The name follows the same rule as the avatar: the profile display name when a photo URL
        // exists, otherwise the record's name.
        if (!t.getPhotoUrl().isEmpty()) {
            fragment.binding.nameText.setText(fragment.sessionManager.getProfile().getDisplayName());
        } else
            fragment.binding.nameText.setText(t.getName());
        fragment.binding.emailText.setText(t.getEmail());
        // Verification depends only on verifiedAt being null: red non-verified text if it is null,
        // green verified text if it is not.
        if (t.getVerifiedAt() == null) {
            fragment.binding.statusText.setText(R.string.non_verified);
            fragment.binding.statusText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red_A700));
        } else {
            fragment.binding.statusText.setText(R.string.verified);
            fragment.binding.statusText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.light_green_400));
        }
        // The notice opens only when payment mode is not 1, email verify mode is 1 and the user is
        // unverified. Each onNext that meets these conditions opens a new dialog.
        if (fragment.adSettings.getSettings().getPaymentMode() != 1 && fragment.adSettings.getSettings().getEmailVerifyMode() == 1 && t.getVerifiedAt() == null) {
            Dialog dialog2 = new Dialog(fragment.requireActivity());
            WindowManager.LayoutParams lp = android.support.v4.media.a_2.d(0,
                    androidx.fragment.app.i_2.b(dialog2, 1, R.layout.dialog_email_verify_notice, false));
            android.support.v4.media.b_2.m(dialog2, lp);
            // The window params are adjusted after the helper calls return, to a bottom-anchored,
            // full-width and full-height window.
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            TextView mailTitle = dialog2.findViewById(R.id.mailTitle);
            LinearLayout resend = dialog2.findViewById(R.id.resendTokenButton);
            ImageButton close = dialog2.findViewById(R.id.bt_close);
            Button sendNewOtpButton = dialog2.findViewById(R.id.btnRestart);
            // One listener receives the resend layout, the new-OTP button, the close button, the
            // dialog, the title and the params, and is attached to the resend layout.
            View.OnClickListener view = new ShowDialogClickListener(this, sendNewOtpButton, resend, close, dialog2, mailTitle, lp);
            resend.setOnClickListener(view);
            // The new-OTP button instead dispatches action 1 on this observer.
            sendNewOtpButton.setOnClickListener(new DispatchClickListener(this, 1));
            View button = DialogHelper.findCloseButton(dialog2, lp, R.id.bt_close);
            // The close button located through DialogHelper dismisses this dialog.
            button.setOnClickListener(new DismissClickListener4(dialog2, 4));
            dialog2.show();
            // The adjusted params are applied to the window only after show, once the dialog is on
            // screen.
            dialog2.getWindow().setAttributes(lp);
        }
        t.getStatus().intValue();
        if (1 == 0) {
            fragment.binding.spinner.setVisibility(View.VISIBLE);
            fragment.binding.subscribeButton.setVisibility(View.GONE);
        } else {
            fragment.binding.spinner.setVisibility(View.GONE);
            fragment.binding.subscribeButton.setVisibility(View.VISIBLE);
        }
        // The listener captures the current record, so a later onNext replaces it with one holding
        // the newer record.
        fragment.binding.subscribeButton.setOnClickListener(new DispatchClickListener2(2, this, t));
        fragment.binding.refreshButton.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Besides hiding the header and profile fields and clearing the name, this leaves the
        // subscribe button's visibility as it was.
        fragment.contentBinding.header.layout.setVisibility(View.GONE);
        fragment.binding.spinner.setVisibility(View.GONE);
        fragment.binding.emptyView.setVisibility(View.VISIBLE);
        fragment.binding.nameText.setVisibility(View.GONE);
        fragment.binding.emailText.setVisibility(View.GONE);
        fragment.binding.emailText.setVisibility(View.GONE);
        fragment.binding.infoLayout.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
        fragment.binding.nameText.setText("");
        fragment.binding.nameText.setText("");
        fragment.binding.statusText.setVisibility(View.GONE);
        fragment.binding.refreshButton.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
