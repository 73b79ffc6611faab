package com.pelvozo.apkmasr.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The launcher screen: shows the app's name while it loads the settings from the API server off
 * the main thread and stores them through the settings manager, then opens the main screen and
 * finishes, so that Back from the main screen leaves the app. When the server can't be reached,
 * the settings stored at the last start stay in use.
 */
public class SplashActivity extends AppCompatActivity {

    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        EasyPlexApp app = (EasyPlexApp) getApplication();
        Handler main = new Handler(Looper.getMainLooper());
        loading = app.getApiService().getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .subscribe(settings -> {
                    app.settingsManager.saveSettings(settings);
                    openMain();
                }, error -> {
                    Log.w("SplashActivity", "settings not loaded", error);
                    openMain();
                });
    }

    @Override
    protected void onDestroy() {
        loading.dispose();
        super.onDestroy();
    }

    final void openMain() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
