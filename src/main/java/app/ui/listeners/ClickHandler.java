/*
 * A single click listener whose action is chosen by the integer kind given at construction, with
 * target cast to the type that kind expects. The same class serves several screens: it submits the
 * login form, closes a screen while opening another, dismisses a dialog, toggles five option
 * controls, or forwards the click to another button. A kind paired with a target of the wrong type
 * fails with a ClassCastException only when the click happens, not when the handler is built.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.login.PasswordForget;
import com.pelvozo.apkmasr.ui.payment.PaymentPaypal;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.pelvozo.apkmasr.ui.users.UserProfiles;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import androidx.fragment.app.DialogFragment;
import observers.LoginObserver;
import app.ui.ReviewCodes;
import browse.CategoryFragment;
import browse.SettingsFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; target is only read through the cast that the branch makes.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come in the order target, then kind, which is the reverse of the field order.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any kind outside 0 to 9 falls through to the default branch, which needs a
        // ChallengeFragment target.
        switch (kind) {
            case 4:
                LoginActivity loginActivity = (LoginActivity) target;
                // Both strings are read before the errors are cleared, and these captured values
                // are what the repository receives.
                final String name = loginActivity.binding.emailLayout.getEditText().getText().toString();
                final String password = loginActivity.binding.passwordLayout.getEditText().getText().toString();

                loginActivity.binding.emailLayout.setError(null); // Disable errors.
                loginActivity.binding.passwordLayout.setError(null); // Disable errors.

                // The validator is cleared and then rerun on every click; when validate returns
                // false nothing else happens and the form stays visible.
                loginActivity.validator.clear();
                boolean valid = loginActivity.validator.validate();

                if (valid) {
                    loginActivity.hideKeyboard();
                    // The form is hidden and the progress bar shown before the request is sent;
                    // the LoginObserver built with the same activity is the one attached at the
                    // end of the chain.
                    loginActivity.binding.formContainer.setVisibility(View.GONE);
                    loginActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    loginActivity.viewModel.repository.login(name, password)
                            .g(qk.a_2.b)
                            .e(zj.b_2.a())
                            .c(new LoginObserver(loginActivity));
                }
                break;
            case 9:
                UserProfiles profiles = (UserProfiles) target;
                profiles.viewModel.loading.d(false);
                break;
            case 5:
                PasswordForget forget = (PasswordForget) target;
                // finish follows startActivity, so the password screen leaves the back stack and
                // Back from the login screen does not return to it.
                forget.startActivity(new Intent(forget, LoginActivity.class));
                forget.finish();
                break;
            case 6:
                PaymentPaypal paypal = (PaymentPaypal) target;
                // Same pattern as kind 5: open the splash screen and remove the payment screen
                // from the back stack.
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
                paypal.finish();
                break;
            case 7:
                DialogFragment dialog = (DialogFragment) target;
                dialog.dismiss();
                break;
            case 8:
                StreamingetailsActivity streaming = (StreamingetailsActivity) target;
                streaming.onBackPressed();
                // overridePendingTransition is called after onBackPressed so the split animations
                // apply to the exit that has just been started.
                streaming.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            case 0:
                AnimeDetailsActivity anime = (AnimeDetailsActivity) target;
                // optionsShown flips on each click; while it is false all five options get n(),
                // and while it is true all five get h(), so two clicks restore the first state.
                if (!anime.optionsShown) {
                    anime.secondOption.n();
                    anime.firstOption.n();
                    anime.thirdOption.n();
                    anime.fourthOption.n();
                    anime.fifthOption.n();
                    anime.optionsShown = true;
                } else {
                    anime.secondOption.h();
                    anime.firstOption.h();
                    anime.thirdOption.h();
                    anime.fourthOption.h();
                    anime.fifthOption.h();
                    anime.optionsShown = false;
                }
                break;
            // Kinds 1 to 3 run another view's click listener through performClick, as if that
            // button had been tapped.
            case 2:
                ((CategoryFragment) target).binding.actionButton.performClick();
                break;
            case 3:
                ((SettingsFragment) target).binding.actionButton.performClick();
                break;
            case 1:
                ((ReviewCodes.ContentHandler) target).binding.primaryAction.performClick();
                break;
            default:
                // The clicked view is passed along with the fragment.
                ChallengeFragment.n((ChallengeFragment) target, view);
        }
    }
}
