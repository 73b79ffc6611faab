/*
 * Sign-up screen: onCreate inflates the layout, sets rules for name, e-mail and password, sets up
 * the toolbar, loads the logo from the settings' image URL and wires the buttons. The register
 * button checks every rule first and calls register() only when all of them pass; back leaves the
 * screen. This class never assigns preferences, sessionStore or viewModelFactory, so they must be
 * set before onCreate or before the first register().
 */
package com.pelvozo.apkmasr.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import bindings.ActivitySignupBinding;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;

import imageoptions.GlideOptions;

import imaging.GlideRequests;

import repository.MovieRepository;

import responses.LoginResponse;

import settings.AdConfigProvider;
import settings.AdSettings;

import threading.ThreadSchedulers;

import utils.AppUtils;

public class RegisterActivity extends AppCompatActivity implements Injectable {
    public AdConfigProvider sessionStore;
    public AdSettings preferences;
    public ViewModelProvider.Factory viewModelFactory;
    public AwesomeValidation validator;
    public MovieRepository repository;
    public ActivitySignupBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_signup, this);

        AppUtils.setupWindow(RegisterActivity.this, true, 0);
        AppUtils.applyWindowFlags(this);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);

        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // Every character must be an ASCII letter, a digit, one of the listed punctuation marks or
        // whitespace, and + needs at least one, so an empty password fails.
        validator.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);

        AppUtils.setupToolbar(this, binding.toolbar);

        Glide.g(getApplicationContext())
                .i()
                .M(preferences.getSettings().getImageUrl())
                .l()
                .j(GlideOptions.DISK_CACHE)
                .Q(ThreadSchedulers.transition())
                .A()
                .K(binding.logoImage);

        binding.registerButton.setOnClickListener(view -> {
            // validate() returns false when any rule fails, so no request goes out for an invalid
            // form.
            if (validator.validate()) {
                register();
            }
        });
        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.loginLink.setOnClickListener(new app.ui.callbacks.DialogClickHandler(this, 5));
    }

    /**
     * Sends the checked form to LoginViewModel.register: the e-mail is the new account's user name
     * (the API's phone field, which sign-in takes), the name splits at its first space into first
     * and last name, and no referral code is given. The token that comes back is kept, as a
     * sign-in keeps it, and the success screen opens; a refused sign-up (an account that has the
     * address already) says so and keeps the form.
     */
    public final void register() {
        String name = ((TextInputLayout) findViewById(R.id.til_name)).getEditText().getText().toString().trim();
        // Unlike the name, the e-mail and the password are sent untrimmed, exactly as validated.
        String email = ((TextInputLayout) findViewById(R.id.til_email)).getEditText().getText().toString();
        String password = ((TextInputLayout) findViewById(R.id.til_password)).getEditText().getText().toString();
        // Example: "Ann Lee Smith" gives first name "Ann" and last name "Lee Smith"; "Ann" has no
        // space (-1) and gives "Ann" with an empty last name. The trim above keeps the space from
        // ever being at index 0.
        int space = name.indexOf(' ');
        LoginViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        viewModel.register(email, password, space < 0 ? name : name.substring(0, space), space < 0 ? "" : name.substring(space + 1).trim(), "")
                .observe(this, token -> {
                    if (token == null) {
                        AppUtils.showToast(this, getString(R.string.register_error));
                        return;
                    }
                    // The observed value is untyped, so it is cast to the LoginResponse that the
                    // store takes.
                    sessionStore.saveToken((LoginResponse) token);
                    startActivity(new Intent(this, RegistrationSucess.class));
                    // Finishing removes the form from the back stack, so leaving the success
                    // screen does not return to it.
                    finish();
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Glide.c(this).b();
    }
}
