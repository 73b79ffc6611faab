package com.pelvozo.apkmasr.ui.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import app.callback.ClickDispatcher;
import app.ui.listeners.ClickRouter;

import bindings.ActivityPasswordForgetBinding;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;

import config.AdConfig;

import imaging.GlideRequests;


import settings.AdConfigProvider;

/**
 * Password reset: the e-mail is checked and sent to the server, which mails a reset code when an
 * account has that address. A match swaps the form for the success panel; no match shows a toast
 * and the form again (the reset button is app.ui.listeners.ClickRouter kind 3, the answer
 * androidx.lifecycle.p_2 kind 7). From the panel the code step sets the new password with the
 * mailed code. The graph sets the public fields before onCreate.
 */
public class PasswordForget extends AppCompatActivity implements Injectable {
    public static final int STATE = 0;
    public static final int classInit = 0;
    /** Firebase's auth, which the graph hands every account screen; the reset by e-mail does not use it. */
    public Object firebaseAuth;
    public AdConfigProvider adConfigProvider;
    public AdConfig adConfig;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel viewModel;
    public AwesomeValidation validator;
    public ActivityPasswordForgetBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_password_forget, this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.addValidation(this, R.id.email_layout, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The e-mail step first; the code and new password fields wait for the mailed code.
        showCodeStep(false);
        binding.successLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.resetButton.setOnClickListener(new ClickRouter(this, 3));
        // Both go back to sign-in, finishing this screen (app.callback.ClickDispatcher kind 3).
        binding.backLogin.setOnClickListener(new ClickDispatcher(this, 3));
        binding.successButton.setOnClickListener(new ClickDispatcher(this, 3));
        // The code step: the form again, with the mailed code and the new password twice, which
        // app.ui.callbacks.ClickDispatcher (kind 3) sends; DispatchingObserver kind 4 answers.
        binding.codeButton.setOnClickListener(view -> {
            binding.successLayout.setVisibility(View.GONE);
            binding.formLayout.setVisibility(View.VISIBLE);
            showCodeStep(true);
        });
        binding.updateButton.setOnClickListener(new app.ui.callbacks.ClickDispatcher(this, 3));
    }

    /** Shows or hides the fields and the button of the code step. */
    private void showCodeStep(boolean shown) {
        int visibility = shown ? View.VISIBLE : View.GONE;
        binding.inputToken.setVisibility(visibility);
        binding.inputPassword.setVisibility(visibility);
        binding.inputPasswordConfirm.setVisibility(visibility);
        binding.updateButton.setVisibility(visibility);
    }
}
