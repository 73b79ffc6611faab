package com.pelvozo.apkmasr.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;

/**
 * The launcher screen: shows the app's name while it starts, then opens the main screen and
 * finishes, so that Back from the main screen leaves the app.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        openMain();
    }

    final void openMain() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
