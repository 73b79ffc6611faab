/*
 * Confirmation screen opened after a successful sign-up: it shows the logo from the settings'
 * image URL and closes through the finish button or the toolbar's home arrow. This class never
 * assigns preferences, so it must be set before onCreate.
 */
package com.pelvozo.apkmasr.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;

import bindings.RegistrationSucessBinding;

import com.pelvozo.apkmasr.R;
import com.bumptech.glide.Glide;

import imageoptions.GlideOptions;

import imaging.GlideRequests;

import settings.AdSettings;

import threading.ThreadSchedulers;

import utils.AppUtils;

public class RegistrationSucess extends AppCompatActivity {
    public RegistrationSucessBinding binding;

    public AdSettings preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);

        binding = g_2.c(R.layout.registration_sucess, this);

        AppUtils.setupWindow(RegistrationSucess.this, true, 0);
        AppUtils.applyWindowFlags(RegistrationSucess.this);

        AppUtils.setupToolbar(RegistrationSucess.this, binding.toolbar);

        binding.finishButton.setOnClickListener(v -> {
            // RegisterActivity finished itself before opening this screen, so closing it goes back
            // past the sign-up form.
            RegistrationSucess.this.finish();

        });
        Glide.g(getApplicationContext())
                .i()
                .M(preferences.getSettings().getImageUrl())
                .l()
                .j(GlideOptions.DISK_CACHE)
                .Q(ThreadSchedulers.transition())
                .A()
                .K(binding.logoImage);

    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else {
            // Any other menu item only shows its title in a short toast.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Both branches return super's result, and for home this comes after finish() has been
        // requested.
        return super.onOptionsItemSelected(item);
    }


}
