package com.pelvozo.apkmasr.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import bindings.ActivityLoginBinding;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;

import config.AdConfig;

import imaging.GlideRequests;


import settings.AdConfigProvider;
import settings.AdSettings;


/**
 * Sign-in screen: the e-mail and password are checked, then sent to the server's login; the token
 * that comes back is kept by the token manager and the main screen opens. A refused login shows
 * the form again with a toast. The graph sets the public fields before onCreate.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {
    public static final int REQUEST_CODE = 0;
    public static final int INIT_FLAG = 0;
    public ViewModelProvider.Factory viewModelFactory;
    public AdConfigProvider tokenManager;
    public AdSettings settingsManager;
    public AdConfig authManager;
    public LoginViewModel viewModel;
    public AwesomeValidation validator;
    public ActivityLoginBinding binding;
    /** Google sign-in, which the stand-in answers cancelled. */
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        googleSignInClient = new com.google.android.gms.auth.api.signin.GoogleSignInClient(this);
        binding = g_2.c(R.layout.activity_login, this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.addValidation(this, R.id.email_layout, Patterns.EMAIL_ADDRESS, R.string.err_email);
        validator.addValidation(this, R.id.password_layout, "[\\s\\S]+", R.string.err_password);

        // Checks the form and signs in (LoginObserver answers); the form hides while the call runs.
        binding.loginButton.setOnClickListener(new app.ui.listeners.ClickHandler(this, 4));
        binding.forgotPassword.setOnClickListener(view -> startActivity(new Intent(this, PasswordForget.class)));
        // Not finished, so Back from registration returns here.
        binding.createAccount.setOnClickListener(new app.ui.callbacks.ClickHandler(this, 4));
        // Google's sign-in screen, whose answer (request 9002) the stand-in gives as cancelled.
        binding.googleLogin.setOnClickListener(new ui.items.DispatchClickListener(this, 4));
        // Firebase's phone sign-in, whose send button is the same dispatcher's kind 9.
        binding.phoneLogin.setOnClickListener(view -> startActivity(new Intent(this, com.pelvozo.apkmasr.ui.users.PhoneAuthActivity.class)));
    }

    public final void hideKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Opens the main screen; this screen is finished so that Back leaves the app. */
    public final void onLoggedIn() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
