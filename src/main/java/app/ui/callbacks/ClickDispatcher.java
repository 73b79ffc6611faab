/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The type chosen at
 * construction selects a branch, and that branch casts the stored target to the class it expects
 * and acts on it. Branches range from opening a user-agent dialog and starting sign-in or a
 * password reset to toggling action buttons and starting an image picker. Types 8 to 11 and the
 * default hand the click to static methods on library views and activities. Type and target must
 * agree; a mismatch surfaces as a ClassCastException only when the click happens.
 */
package app.ui.callbacks;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.p0_2;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.login.PasswordForget;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.payment.Payment;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import browse.CategoryFragment;
import dialog.BaseAlertDialog;
import imagepicker.ImagePickerBuilder;
import app.ui.listeners.DispatchingObserver;
import provider.ImageProvider;
import repository.MovieRepository;
import repository.ResetPasswordCallback;

/*
 * Relays clicks to the action selected by type.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 11 have their own case, and every other value
     * falls through to the default.
     */
    public final int type;
    /**
     * Cast in onClick to the class the chosen type expects; it is held for as long as this
     * listener lives.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {

            case 0 -> {
                AddDownloadDialog me = (AddDownloadDialog) target;
                // The click is ignored unless the fragment is attached, since the steps below use
                // its child fragment manager and string resources.
                if (!me.isAdded()) {
                    return;
                }

                FragmentManager fm = me.getChildFragmentManager();
                // Checking the tag first keeps repeated clicks from stacking a second user-agent
                // dialog on top of the first.
                if (fm.findFragmentByTag("add_user_agent_dialog") != null) {
                    // Fragment already present
                    return;
                }

                // Ask for a custom user agent
                me.addUserAgentDialog = BaseAlertDialog.newInstance(
                        me.getString(R.string.dialog_add_user_agent_title), null,
                        R.layout.dialog_text_input,
                        me.getString(R.string.ok), me.getString(R.string.cancel), false);
                me.addUserAgentDialog.show(fm, "add_user_agent_dialog");
            }

            case 1 -> {
                CategoryFragment t = (CategoryFragment) target;
                t.binding.categorySpinner.performClick();
            }

            case 2 -> {
                LoginActivity t = (LoginActivity) target;
                Intent signInIntent = t.googleSignInClient.getSignInIntent();
                // The result comes back to the activity's onActivityResult under request code
                // 9002.
                t.startActivityForResult(signInIntent, 9002);
            }

            case 3 -> {
                PasswordForget t = (PasswordForget) target;

                // The four fields are read as email, token, password and confirmation, and passed
                // to resetPassword in that order.
                String seriesId = t.binding.inputEmail.getEditText().getText().toString();
                String channelId = t.binding.inputToken.getEditText().getText().toString();
                String movieKey = t.binding.inputPassword.getEditText().getText().toString();
                String firstIdMovie = t.binding.inputPasswordConfirm.getEditText().getText().toString();

                //remove error icon
                t.binding.codeLayout.setError(null);
                t.binding.inputEmail.setError(null);
                t.binding.inputPassword.setError(null);
                t.binding.inputPasswordConfirm.setError(null);
                // Errors and validator state from a previous attempt are cleared before the new
                // request.
                t.validator.clear();

                //close keyboard.
                View view_ = t.getCurrentFocus();
                if (view_ != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            t.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view_.getWindowToken(), 0);
                }
                // The form is hidden behind the progress bar while the request runs.
                t.binding.progressBar.setVisibility(VISIBLE);
                t.binding.formContainer.setVisibility(GONE);
                MovieRepository repository = t.viewModel.repository;
                p0_2 results = new p0_2<>();
                // The enqueued call is given ResetPasswordCallback wrapping results, which the
                // activity then observes with DispatchingObserver type 4.
                repository.requestInterface.resetPassword(
                        seriesId, channelId, movieKey,
                        firstIdMovie).enqueue(new ResetPasswordCallback(results));
                results.observe(t, new DispatchingObserver(t, 4));
            }
            case 4 -> {
                MovieDetailsActivity p = (MovieDetailsActivity) target;
                // Acts as a toggle: when collapsed it calls n() on all five buttons, otherwise
                // h(), and it flips fabExpanded so the next click does the reverse.
                if (!p.fabExpanded) {
                    p.shareFab.n();
                    p.favoriteFab.n();
                    p.downloadFab.n();
                    p.reportFab.n();
                    p.castFab.n();
                    p.fabExpanded = Boolean.TRUE;
                } else {
                    p.shareFab.h();
                    p.favoriteFab.h();
                    p.downloadFab.h();
                    p.reportFab.h();
                    p.castFab.h();
                    p.fabExpanded = Boolean.FALSE;
                }
            }

            case 5 -> {
                Payment R = (Payment) target;
                // Hiding the pay button first keeps a second tap from starting another payment.
                R.binding.payButton.setVisibility(GONE);
                R.binding.progressBar.setVisibility(VISIBLE);
                // Create a PaymentMethod from the card input
                PaymentMethodCreateParams params = R.binding.cardInputWidget.getPaymentMethodCreateParams();
                // When the card input returns null params, the button and progress bar are put
                // back and nothing is sent.
                if (params == null) {
                    R.binding.payButton.setVisibility(VISIBLE);
                    R.binding.progressBar.setVisibility(GONE);
                    return;
                }
                R.binding.cardInputWidget.setCardHint("12121");
                // The card is submitted through the stripe instance, and the outcome goes to
                // Payment.PaymentMethodCallback bound to this activity.
                R.stripe.createPaymentMethod(params, new Payment.PaymentMethodCallback(R));
            }

            case 6 -> {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.controlButton.performClick();
            }

            case 7 -> {
                EditProfileActivity b = (EditProfileActivity) target;
                // Configures a gallery picker limited to PNG and JPEG files, capped at 1080 by
                // 1920, with 1:1 cropping, then starts it.
                ImagePickerBuilder imagePicker = new ImagePickerBuilder(b);
                imagePicker.crop = true;
                imagePicker.imageProvider = ImageProvider.GALLERY;
                imagePicker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                imagePicker.maxWidth = 1080;
                imagePicker.maxHeight = 1920;
                imagePicker.cropX = 1.0F;
                imagePicker.cropY = 1.0F;
                imagePicker.crop = true;
                imagePicker.start();
            }

            case 8 -> {
                OtpLoginFragment otpLoginFragment = (OtpLoginFragment) target;
                // Types 8 to 11 pass both the target and the clicked view to a static method of
                // the target's class.
                OtpLoginFragment.p(otpLoginFragment, view);
            }
            case 9 -> {
                SplitLoginFragment splitLoginFragment = (SplitLoginFragment) target;
                SplitLoginFragment.o(splitLoginFragment, view);
            }
            case 10 -> {
                PayPalAddCardNoFIHeader header = (PayPalAddCardNoFIHeader) target;
                PayPalAddCardNoFIHeader.b(header, view);
            }
            case 11 -> {
                PaymentOptionsActivity optionsActivity = (PaymentOptionsActivity) target;
                PaymentOptionsActivity.D(optionsActivity, view);
            }
            default -> {
                // Every type not matched above lands here, so any unlisted value must come with an
                // InformationZoneView target.
                InformationZoneView informationZoneView = (InformationZoneView) target;
                InformationZoneView.b(informationZoneView, view);
            }
        }
    }
}
