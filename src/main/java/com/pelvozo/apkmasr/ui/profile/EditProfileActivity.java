/*
 * Shows the profile form and lets the user pick and upload a new profile photo. onCreate inflates
 * the layout, loads the logo from the session settings' image URL, gets a LoginViewModel, and
 * hands the repository's current user to EditProfileObserver. It also sets name and e-mail rules
 * and wires the save, back and photo buttons. The photo button opens an image chooser, and
 * onActivityResult previews the pick, copies it into the cache and uploads that copy through the
 * view model's repository. This class never assigns sessionStore, viewModelFactory or
 * userRepository, yet onCreate reads them, so they must be set before it runs.
 */
package com.pelvozo.apkmasr.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import bindings.ActivityEditProfileBinding;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import imageoptions.GlideOptions;

import imaging.GlideRequests;

import com.google.common.io.ByteStreams;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import observers.EditProfileObserver;

import repository.LiveDataCallback;
import repository.MovieRepository;

import rp.a0_2;
import rp.e0_2;

import config.AdConfig;
import settings.AdSettings;

import threading.ThreadSchedulers;

import utils.AppUtils;

public class EditProfileActivity extends AppCompatActivity {

    /** Read by the profile-update observer before it reports; no value of it changes the report. */
    public static int classInit;
    /**
     * Set in onCreate and cleared in onDestroy; the image loads and the button wiring all go
     * through it.
     */
    public ActivityEditProfileBinding binding;
    public AdConfig preferences;
    public AdSettings sessionStore;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;
    public MovieRepository userRepository;
    public AwesomeValidation validator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        binding = g_2.c(R.layout.activity_edit_profile, this);
        GlideRequests.with(getApplicationContext())
                .i()
                .M(this.sessionStore.getSettings().getImageUrl())
                .l()
                .j(GlideOptions.DISK_CACHE)
                .Q(ThreadSchedulers.transition())
                .A()
                .K(binding.logoImage);
        // Scoped to this activity, so the same instance comes back after a configuration change;
        // onActivityResult reads its movieRepository to upload the photo.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        userRepository.getUser()
                .g(qk.a_2.c)
                .e(zj.b_2.a())
                .c(new EditProfileObserver(this));

        AppUtils.setupWindow(EditProfileActivity.this, true, 0);
        AppUtils.applyWindowFlags(this);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // A name passes when some line holds a non-space character after optional leading
        // whitespace: "  Ann" passes, "   " fails.
        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        binding.saveButton.setOnClickListener(new ui.items.DispatchClickListener(this, 7));
        binding.backButton.setOnClickListener(view -> onBackPressed());
        // Any image MIME type can be picked, with request code 0; the answer arrives in
        // onActivityResult, which acts on resultCode only.
        binding.editPhotoButton.setOnClickListener(view -> startActivityForResult(Intent.createChooser(new Intent()
                .setAction(Intent.ACTION_GET_CONTENT)
                .setType("image/*"), "Choose a file"), 0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled chooser (RESULT_CANCELED) skips the preview, the copy and the upload.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // The preview loads from the URI itself, before the copy, so it still shows when the
            // copy below fails.
            GlideRequests.with(getApplicationContext())
                    .i()
                    .O(uri)
                    .l()
                    .j(GlideOptions.DISK_CACHE)
                    .Q(ThreadSchedulers.transition())
                    .A()
                    .K(binding.profileImage);

            // The chooser's answer is mostly a content URI, whose path is no file: the picked
            // image is copied into the cache, and the upload body is built from that copy.
            File file = new File(getCacheDir(), "avatar");
            // The file name is fixed, so each pick overwrites the previous copy. The
            // try-with-resources closes both streams before the file is read for upload, and an
            // IOException returns early with no upload.
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                ByteStreams.copy(in, out);
            } catch (IOException e) {
                return;
            }
            e0_2 fileRequestBody = new e0_2(file);
            a0_2.c_2 file1 = a0_2.c_2.a(fileRequestBody);
            // Send the picked image to the server and observe the response
            MovieRepository repository = loginViewModel.movieRepository;
            // A raw MutableLiveData that the API callback fills; observing it with this activity
            // as owner drops the observer when the activity is destroyed.
            MutableLiveData resultLiveData = new MutableLiveData<>();
            repository.api.uploadAvatar(file1).enqueue(new LiveDataCallback(resultLiveData));
            resultLiveData.observe(this, result -> {

            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Done after super.onDestroy so the destroyed activity no longer holds its views.
        binding = null;
    }
}
