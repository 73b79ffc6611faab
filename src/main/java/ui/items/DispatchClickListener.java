/*
 * Second type-switched click handler in the same style: type fixes both the target's class and the
 * branch, and a mismatched pair fails with a ClassCastException when clicked. Branches open a
 * new-folder name dialog, restart at the splash screen, forward clicks to other buttons, start
 * Google sign-in, hide the player overlay, save profile edits with an optional hashed password,
 * toggle a floating-button menu, start phone-number verification, and pass the remaining types to
 * library view handlers.
 */
package ui.items;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.p0_2;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.payment.Payment;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.pelvozo.apkmasr.ui.users.PhoneAuthActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;

import app.ui.common.ContentDetailsObserver;
import app.ui.listeners.UiChangeObserver;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import repository.MovieRepository;
import data.UpdateProfileCallback;

import dialog.BaseAlertDialog;

import hashing.LengthPolicies;
import hashing.PasswordHasher;

import settings.ResultObserver;

import transitions.TransitionHelper;

public final class DispatchClickListener implements android.view.View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch; 0 to 10 and 12 to 14 have cases and every other value uses the default.
     */
    public final int type;

    public DispatchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                Object target = this.target;
                FileManagerDialog dialog = (FileManagerDialog) target;
                // The fragment tag keeps a second name dialog from stacking when the button is
                // tapped while one is showing; the new dialog is also kept in inputNameDialog.
                if (dialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    (dialog.inputNameDialog = BaseAlertDialog.newInstance(dialog.getString(R.string.dialog_new_folder_title), null,
                            R.layout.dialog_text_input, dialog.getString(R.string.ok),
                            dialog.getString(R.string.cancel), false))
                            .show(dialog.getSupportFragmentManager(), "input_name_dialog");
                }
                break;
            case 1:
                Object target1 = this.target;
                ContentDetailsObserver observer = (ContentDetailsObserver) target1;
                Fragment fragment = observer.fragment;
                FragmentActivity hostActivity = fragment.requireActivity();
                // Starts the splash screen, then finishes the fragment's activity so it is dropped
                // from the back stack.
                fragment.startActivity(new Intent(hostActivity, SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            case 2:
                // Forwards to the primary action, where type 1 of ActionClickListener forwards to
                // the secondary one instead.
                Object target2 = this.target;
                ((app.ui.ReviewCodes.ContentHandler) target2).binding.primaryAction.performClick();
                break;
            case 3:
                // Forwards to the same actionButton as ActionClickListener type 2.
                Object target3 = this.target;
                ((browse.SettingsFragment) target3).binding.actionButton.performClick();
                break;
            case 4:
                Object target4 = this.target;
                LoginActivity loginActivity = (LoginActivity) target4;
                // The sign-in result comes back through the activity's onActivityResult with
                // request code 9002.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
                break;
            case 5:
                Object target5 = this.target;
                Payment payment = (Payment) target5;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            case 6:
                // GONE hides the overlay and also frees its layout space.
                Object target6 = this.target;
                ((EasyPlexMainPlayer) target6).binding.overlayLayout.setVisibility(View.GONE);
                break;
            case 7:
                Object target7 = this.target;
                EditProfileActivity profileActivity = (EditProfileActivity) target7;
                EditText nameEditText = profileActivity.binding.nameLayout.getEditText();
                // A missing name or email edit text throws NullPointerException here, before
                // anything is sent.
                Objects.requireNonNull(nameEditText);
                String name = nameEditText.getText().toString();
                EditText emailEditText = profileActivity.binding.emailLayout.getEditText();
                Objects.requireNonNull(emailEditText);
                String email = emailEditText.getText().toString();
                String password = profileActivity.binding.passwordLayout.getEditText().getText().toString();
                TextInputLayout nameLayout = profileActivity.binding.nameLayout;
                byte[] passwordBytes = null;
                // Errors from an earlier attempt are cleared first, before the validator runs.
                nameLayout.setError(null);
                profileActivity.binding.emailLayout.setError(null);
                profileActivity.binding.passwordLayout.setError(null);
                // Nothing is sent when validation fails; otherwise the save button is swapped for
                // the progress bar before the request starts.
                if (profileActivity.validator.validate()) {
                    TransitionHelper.beginDelayedTransition(profileActivity.binding.rootLayout, null);
                    profileActivity.binding.saveButton.setVisibility(View.GONE);
                    profileActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    // An empty password field means only name and email go to the server, and the
                    // result is observed with ResultObserver type 2.
                    if (password.isEmpty()) {
                        MovieRepository repository = profileActivity.loginViewModel.movieRepository;
                        p0_2 profileResult = new p0_2<>();
                        repository.api.updateProfile(name, email).enqueue(new UpdateProfileCallback(profileResult));
                        profileResult.observe(profileActivity, new ResultObserver(profileActivity, 2));
                    } else {
                        // Hash the new password with a random 16-byte salt before sending it
                        PasswordHasher.HashVersion version = PasswordHasher.HashVersion.DEFAULT;
                        SecureRandom random = new SecureRandom();
                        Objects.requireNonNull(version);
                        // The hasher gets the default version, a SecureRandom and a strict length
                        // policy capped at that version's maximum password length.
                        int maxLength = version.maxPasswordLength;
                        LengthPolicies.Strict policy = new LengthPolicies.Strict(maxLength);
                        PasswordHasher.Hasher hasher = new PasswordHasher.Hasher(version, random, policy);
                        char[] passwordChars = password.toCharArray();
                        Charset charset = hasher.charset;
                        if (passwordChars == null) {
                            throw new IllegalArgumentException("provided password must not be null");
                        }
                        byte[] hashBytes;
                        try {
                            // The password is encoded in the hasher's charset, and a fresh 16-byte
                            // salt is drawn from the hasher's random source on every save.
                            passwordBytes = at.favre.lib.bytes.a_2.v(charset, passwordChars).c;
                            Random saltRandom = hasher.random;
                            byte[] salt = new byte[16];
                            saltRandom.nextBytes(salt);
                            hashBytes = hasher.hash(at.favre.lib.bytes.a_2.S(salt).c, passwordBytes);
                        } finally {
                            // wipe the plain password bytes
                            at.favre.lib.bytes.a_2.T(passwordBytes).A().Y();
                        }
                        // The hash bytes become text in the same charset and are sent with name
                        // and email; this path is observed with UiChangeObserver type 6 rather
                        // than ResultObserver.
                        String passwordHash = new String(hashBytes, charset);
                        MovieRepository passwordRepository = profileActivity.loginViewModel.movieRepository;
                        p0_2 passwordResult = new p0_2<>();
                        passwordRepository.api.updateProfileWithPassword(name, email, passwordHash)
                                .enqueue(new UpdateProfileCallback(passwordResult));
                        passwordResult.observe(profileActivity, new UiChangeObserver(profileActivity, 6));
                    }
                }
                break;
            case 8:
                Object target8 = this.target;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target8;
                // fabMenuOpen records whether the five buttons are expanded: a closed menu calls
                // n() on each and becomes open, an open one calls h() on each and becomes closed,
                // so taps alternate.
                if (!serieDetailsActivity.fabMenuOpen) {
                    serieDetailsActivity.fabSecond.n();
                    serieDetailsActivity.fabFirst.n();
                    serieDetailsActivity.fabThird.n();
                    serieDetailsActivity.fabFourth.n();
                    serieDetailsActivity.fabFifth.n();
                    serieDetailsActivity.fabMenuOpen = Boolean.TRUE;
                } else {
                    serieDetailsActivity.fabSecond.h();
                    serieDetailsActivity.fabFirst.h();
                    serieDetailsActivity.fabThird.h();
                    serieDetailsActivity.fabFourth.h();
                    serieDetailsActivity.fabFifth.h();
                    serieDetailsActivity.fabMenuOpen = Boolean.FALSE;
                }
                break;
            case 9:
                Object target9 = this.target;
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) target9;
                String fullNumber = phoneAuthActivity.binding.countryCode.getText().toString()
                        + phoneAuthActivity.binding.phoneNumber.getText().toString();
                // The number field needs at least 9 characters: "+1" with "123456789" gives
                // "+1123456789" and starts verification, while 8 characters only show the prompt.
                if (!phoneAuthActivity.binding.phoneNumber.getText().toString().isEmpty()
                        && phoneAuthActivity.binding.phoneNumber.getText().toString().length() >= 9) {
                    Toast.makeText(phoneAuthActivity, fullNumber, Toast.LENGTH_SHORT).show();
                    // A fresh callbacks object is made for each attempt, kept on the activity, and
                    // given to the options builder.
                    phoneAuthActivity.verificationCallbacks = new PhoneAuthActivity.VerificationCallbacks(phoneAuthActivity);
                    FirebaseAuth firebaseAuth = phoneAuthActivity.firebaseAuth;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
                    builder.b = fullNumber;
                    Long timeout = 60L;
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Converting 60 seconds into seconds leaves 60, so the timeout set on the
                    // builder is 60.
                    builder.c = unit.convert(timeout.longValue(), unit);
                    builder.f = phoneAuthActivity;
                    builder.d = phoneAuthActivity.verificationCallbacks;
                    PhoneAuthOptions options = builder.a();
                    Preconditions.checkNotNull(options);
                    FirebaseAuth.j(options);
                } else {
                    Toast.makeText(phoneAuthActivity, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT).show();
                }
                break;
            // From here on the target and the clicked view go to library static handlers; there is
            // no case 11, so type 11, like any other unlisted value, falls to the
            // PaymentSheetActivity default.
            case 10:
                Object target10 = this.target;
                com.appodeal.ads.VideoPlayerActivity.b((com.appodeal.ads.VideoPlayerActivity) target10, v);
                break;
            case 12:
                Object target11 = this.target;
                com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment.q((com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment) target11, v);
                break;
            case 13:
                Object target12 = this.target;
                com.paypal.pyplcheckout.ui.feature.home.customviews.LinkTextView.c((com.paypal.pyplcheckout.ui.feature.home.customviews.LinkTextView) target12, v);
                break;
            case 14:
                Object target13 = this.target;
                com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView.a((com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView) target13, v);
                break;
            default:
                Object target14 = this.target;
                com.stripe.android.paymentsheet.PaymentSheetActivity.F((com.stripe.android.paymentsheet.PaymentSheetActivity) target14, v);
                break;
        }
    }
}
