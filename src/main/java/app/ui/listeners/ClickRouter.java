/*
 * One View.OnClickListener serves many screens by switching on an integer action code fixed at
 * construction. Each case casts target to the type it expects and then acts on it. Some cases
 * forward the tap to a button, finish or leave an activity, or send a password-reset request.
 * Others hand target and the view to a static method of that target's class. The action and target
 * must be paired correctly; a mismatch throws ClassCastException only when the click happens.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.login.PasswordForget;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.pelvozo.apkmasr.ui.users.UserProfiles;
import com.facebook.FacebookButtonBase;
import com.facebook.login.DeviceAuthDialog;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import browse.MovieFavouritesAdapter;
import repository.MovieRepository;
import app.repository.ResponseCallback;

import java.util.Objects;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 11 have their own cases, and any other value,
     * negative ones included, falls to default.
     */
    public final int action;
    /**
     * Held as Object so one class can serve every branch; each branch casts it to the class that
     * branch needs.
     */
    public final Object target;

    public ClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                int r = AnimeDetailsActivity.INIT_FLAG;
                // overridePendingTransition is called right after onBackPressed so the split enter
                // and exit animations replace the default one for the finish that back starts.
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            }
            case 1: {
                ((MovieFavouritesAdapter.MovieViewHolder) target).binding.actionButton.performClick();
                break;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                int initFlag = LoginActivity.INIT_FLAG;

                activity.getClass();
                // Opens the website URL from the current settings in any app that handles a VIEW
                // intent.
                activity.startActivity((new Intent("android.intent.action.VIEW", Uri.parse(activity.settingsManager.getSettings().getWebsiteUrl()))));

                break;
            }
            case 3: {
                PasswordForget forget = (PasswordForget)target;
                // requireNonNull throws NullPointerException if the email layout has no EditText.
                // The text is read before validation, so the request carries what was typed at the
                // moment of the tap.
                EditText etEmail = forget.binding.emailLayout.getEditText();
                Objects.requireNonNull(etEmail);
                String email = etEmail.getText().toString();
                // Old errors are cleared first so validate() reports only problems with the
                // current input.
                forget.binding.emailLayout.setError(null);
                forget.validator.clear();
                if (forget.validator.validate()) {
                    // The keyboard is hidden only when some view has focus, because the window
                    // token comes from that view.
                    View focView = forget.getCurrentFocus();
                    if (focView != null) {
                        InputMethodManager manager = (InputMethodManager)forget.getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(focView.getWindowToken(), 0);
                    }


                    // The progress view replaces the form while the request runs; the observer on
                    // p0 receives the outcome.
                    forget.binding.progressView.setVisibility(View.VISIBLE);
                    forget.binding.contentView.setVisibility(View.GONE);
                    MovieRepository movieRepository = forget.viewModel.repository;
                    movieRepository.getClass();
                    androidx.lifecycle.p0_2 p0 = new androidx.lifecycle.p0_2<>();
                    // The call is enqueued, so onClick returns at once. ResponseCallback receives
                    // p0, which is then observed with forget as its owner.
                    movieRepository.api.forgotPassword(email).enqueue(new ResponseCallback(p0));
                    p0.observe(forget, new androidx.lifecycle.p_2(forget, 7));
                }
                break;
            }
            case 4: {
                // Its one creator is the serie's mini-play download icon (app.episode.MiniPlayClickListener).
                ((app.episode.SeasonsAdapter.EpisodeViewHolder)target).binding.actionButton.performClick();
                break;
            }
            case 5: {

                UserProfiles profiles = (UserProfiles)target;
                int initFlag = UserProfiles.INIT_FLAG;

                profiles.getClass();
                // finish() after startActivity takes UserProfiles off the back stack, so back from
                // BaseActivity does not come here again.
                profiles.startActivity((new Intent(profiles, BaseActivity.class)));
                profiles.finish();
                break;
            }
            case 6: {
                ((SplashActivity) (Context)target).finishAffinity();
                break;
            }
            case 7: {
                // Cases 7 to 11 and default each pass the target and the clicked view to a static
                // method of the target's own class.
                FacebookButtonBase.a((FacebookButtonBase)target, view);
                break;
            }
            case 8: {
                DeviceAuthDialog.q((DeviceAuthDialog)target, view);
                break;
            }
            case 9: {
                SplitLoginFragment.n((SplitLoginFragment)target, view);
                break;
            }
            case 10: {
                PayPalAddCardHeader.b((PayPalAddCardHeader)target, view);
                break;
            }
            case 11: {
                NativeAuthParentFragment.n((NativeAuthParentFragment)target, view);
                break;
            }
            default: {
                PaymentMethodsAdapter.h((PaymentMethodsAdapter)target, view);
                break;
            }
        }
    }
}
