package com.pelvozo.apkmasr.ui.register;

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

import imageoptions.GlideOptions;

import imaging.GlideRequests;

import repository.MovieRepository;

import settings.AdConfigProvider;
import settings.AdSettings;

import threading.ThreadSchedulers;

import utils.AppUtils;

/**
 * Registration screen. Fields such as preferences are read in onCreate and never assigned here, so
 * they must be set before onCreate runs.
 */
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

        // Same name rule as the profile screen: at least one non-whitespace character.
        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // Needs one or more characters from this set, with no minimum length. "a" passes.
        // Characters outside the set, such as '[', ']', '\' or 'é', make the whole password fail.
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

        binding.registerButton.setOnClickListener(view -> validator.validate());
        binding.backButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Glide.c(this).b();
    }
}
