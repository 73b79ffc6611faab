/*
 * Routes a click to one action picked by the kind given at construction, casting the stored target
 * to the class that kind expects. Kinds 0 and 1 serve app dialogs. Kinds 2, 3 and 5 start another
 * activity and finish the current one. Kind 4 opens a chooser of external players. Kinds 6 to 11,
 * and every other value, pass the target and the clicked view to a static method of a library
 * class. A target of the wrong type for its kind fails with ClassCastException only when clicked.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.payment.Payment;
import com.pelvozo.apkmasr.ui.payment.PaymentStripe;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.register.RegistrationSucess;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.common.AutocompleteOption;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.view.AutocompleteOptionsAdapter;

import app.callback.ContextMenuDialog;
import app.dialogs.DialogCallback;
import app.player.callbacks.PlayerDialogClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener that runs one of several actions on its target, chosen by kind.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 11, negatives included, takes the
     * default branch.
     */
    private final int kind;
    private final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddDownloadDialog dialog = (AddDownloadDialog) this.target;
                dialog.showClipboardDialog("checksum_clipboard_dialog");
                break;
            case 1:
                ContextMenuDialog contextMenuDialog = (ContextMenuDialog) this.target;
                Intent data = new Intent();
                // The url argument the dialog was created with is copied into the result, so the
                // callback gets it together with whichever action the clicked view sets.
                data.putExtra("url", contextMenuDialog.getArguments().getString("url"));

                // The ids are tested one by one. A view matching none of them leaves the intent
                // without an action, but the intent is still delivered with OK.
                int id = view.getId();

                if (id == R.id.copy_link) {
                    data.setAction("action_copy");
                }
                if (id == R.id.download_from_link) {
                    data.setAction("action_download");
                }
                if (id == R.id.share) {
                    data.setAction("action_share");
                }

                DialogCallback.ResultCode resultCode = DialogCallback.ResultCode.OK;
                // The dialog is dismissed before the result goes out. Its callback field is cast
                // to DialogCallback, so whatever was stored there must implement that interface.
                contextMenuDialog.dismiss();
                ((DialogCallback) contextMenuDialog.callback).onDialogResult(data, resultCode);
                break;
            case 2:
                // Both payment screens go back to the splash activity and finish themselves, so
                // they are not left on the back stack.
                Payment payment = (Payment) this.target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            case 3:
                PaymentStripe paymentStripe = (PaymentStripe) this.target;
                paymentStripe.startActivity(new Intent(paymentStripe, SplashActivity.class));
                paymentStripe.finish();
                break;
            case 4:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                // The list itself is handed to the item listener along with the activity, while
                // the dialog shows the copied array; its three entries give item indices 0 to 2.
                List<String> listItems = new ArrayList<>();
                listItems.add("VLC");
                listItems.add("MX PLAYER");
                listItems.add("Web Video Caster");

                String[] items = new String[listItems.size()];
                for (int i = 0; i < listItems.size(); i++) {
                    items[i] = String.valueOf(listItems.get(i));
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer, R.style.MyAlertDialogTheme);
                builder.setTitle(easyPlexMainPlayer.getString(R.string.choose_your_launch_player));
                builder.setCancelable(true);
                builder.setItems(items, new PlayerDialogClickListener(0,  easyPlexMainPlayer, listItems));
                builder.show();
                // The bottom sheet is hidden rather than dismissed, right after the chooser is
                // shown.
                easyPlexMainPlayer.bottomSheetDialog.hide();
                break;
            case 5:
                RegistrationSucess registrationSucess = (RegistrationSucess) this.target;
                // Registration success leads to BaseActivity, not to the splash activity as the
                // payment screens do.
                registrationSucess.startActivity(new Intent(registrationSucess, BaseActivity.class));
                registrationSucess.finish();
                break;
            case 6:
                // Kinds 6 to 11 and the default only forward the target and the clicked view; what
                // happens depends entirely on those static methods.
                OtpPhoneFragment.n((OtpPhoneFragment) this.target, view);
                break;
            case 7:
                PayPalAddCardBody.a((PayPalAddCardBody) this.target, view);
                break;
            case 8:
                PayPalCountryPickerHeader.a((PayPalCountryPickerHeader) this.target, view);
                break;
            case 9:
                PayPalNewShippingAddressReviewView.d((PayPalNewShippingAddressReviewView) this.target, view);
                break;
            case 10:
                PYPLAddressRecommendationFragment.o((PYPLAddressRecommendationFragment) this.target, view);
                break;
            case 11:
                DialogMaker.o((DialogMaker) this.target, view);
                break;
            default:
                // The default branch casts the target to AutocompleteOption but calls a static
                // method on the adapter class.
                AutocompleteOptionsAdapter.a((AutocompleteOption) this.target, view);
                break;
        }
    }
}
