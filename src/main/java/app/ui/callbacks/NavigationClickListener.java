/*
 * Routes a click to one action chosen by the kind, which the constructor receives as command, and
 * casts the stored target, received as layout, to the type that kind needs. The actions open the
 * referer clipboard dialog, toggle the add-download options section, forward the click to a bound
 * button, submit a login, and leave payment screens for the splash activity. Others close the
 * player or the whole task. Kinds 9 to 12, and any other value, pass the target and the view to
 * static methods of library classes.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import app.streaming.callbacks.SwipeRefreshHolder;
import app.ui.clicks.ResultObserver;
import databinding.DialogAddDownloadBinding;
import app.widgets.ClickForwarder;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.payment.PaymentDetails;
import com.pelvozo.apkmasr.ui.payment.PaymentSuccess;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexPlayerActivity;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsHeaderView;
import com.stripe.android.view.PaymentMethodsAdapter;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Click listener that runs one of several actions on its target, chosen by kind.
 */
public final class NavigationClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    /**
     * Target comes first and kind second, the same order as DialogClickListener but the reverse of
     * CallbackRunnable.
     */
    public NavigationClickListener(Object layout, int command) {
        this.kind = command;
        this.target = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddDownloadDialog dialog = (AddDownloadDialog) this.target;
                dialog.showClipboardDialog("referer_clipboard_dialog");
                break;
            case 1:
                DialogAddDownloadBinding section = (DialogAddDownloadBinding) this.target;
                ExpandableLayout expandableLayout = section.expandableLayout;
                int state = expandableLayout.getState();
                // 2 and 3 are the expanding and expanded states
                if (state == 2 || state == 3) {
                    expandableLayout.setExpanded(false);
                } else {
                    expandableLayout.setExpanded(true);
                }
                // The header flips its own expanded flag instead of reading the layout state
                // tested above, so the two are toggled independently.
                ExpansionHeader header = section.expansionHeader;
                header.setExpanded(!header.expanded, true);
                break;
            case 2:
                ((ClickForwarder) this.target).binding.button.performClick();
                break;
            case 3:
                LoginActivity loginActivity = (LoginActivity) target;
                String uid = loginActivity.binding.inputLayout.getEditText().getText().toString();
                loginActivity.viewModel.result.removeObservers(loginActivity);
                loginActivity.viewModel.submit(uid);

                // Each click replaces any earlier observer with one bound to the activity's
                // lifecycle, and passes it the submitted uid.
                loginActivity.viewModel.result.observe(loginActivity, new ResultObserver(1, loginActivity, uid));
                break;
            case 4:
                PaymentDetails paymentDetails = (PaymentDetails) this.target;
                // Payment details and payment success both return to the splash activity and
                // finish themselves.
                paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
                paymentDetails.finish();
                break;
            case 5:
                PaymentSuccess paymentSuccess = (PaymentSuccess) this.target;
                paymentSuccess.startActivity(new Intent(paymentSuccess, SplashActivity.class));
                paymentSuccess.finish();
                break;
            case 6:
                EasyPlexPlayerActivity easyPlexPlayerActivity = (EasyPlexPlayerActivity) target;
                // Goes through the activity's back handling rather than calling finish, so any
                // onBackPressed override runs.
                easyPlexPlayerActivity.onBackPressed();
                break;
            case 7:
                SwipeRefreshHolder swipeRefreshHolder = (SwipeRefreshHolder) target;
                // reset runs before the forwarded click, so the action button's handler sees the
                // holder already reset.
                swipeRefreshHolder.reset();
                swipeRefreshHolder.binding.actionButton.performClick();
                break;
            case 8:
                ((SplashActivity) this.target).finishAffinity();
                break;
            case 9:
                // Kinds 9 to 12 only forward the target and the clicked view to a static method of
                // the target's class; the default uses the adapter's method.
                OtpErrorFragment.m((OtpErrorFragment) this.target, view);
                break;
            case 10:
                OtpPhoneFragment.m((OtpPhoneFragment) this.target, view);
                break;
            case 11:
                PayPalAddressBookInfoView.c((PayPalAddressBookInfoView) this.target, view);
                break;
            case 12:
                PayPalBillingAgreementsTermsHeaderView.a((PayPalBillingAgreementsTermsHeaderView) this.target, view);
                break;
            default:
                PaymentMethodsAdapter.f((PaymentMethodsAdapter) this.target, view);
                break;
        }
    }
}
