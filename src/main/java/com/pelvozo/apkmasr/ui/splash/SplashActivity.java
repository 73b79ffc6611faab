package com.pelvozo.apkmasr.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;

import adcontrol.AdController;
import config.AdConfig;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MovieRepository;
import settings.AdSettings;

/**
 * The launcher screen: shows the app's name while it loads the settings from the API server off
 * the main thread and stores them through the settings manager, then opens the main screen and
 * finishes, so that Back from the main screen leaves the app. When the server can't be reached,
 * the settings stored at the last start stay in use. Its fields come from the graph
 * (app.di.SplashMembersInjector) before super.onCreate.
 */
public class SplashActivity extends AppCompatActivity {
    public AdSettings settingsManager;
    public AdConfig adConfig;
    public MovieRepository paymentRepo;
    public ViewModelProvider.Factory viewModelFactory;
    public AdConfig appSettings;
    public boolean nativeAdsEnabled;
    public AdController adService;

    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        EasyPlexApp app = (EasyPlexApp) getApplication();
        Handler main = new Handler(Looper.getMainLooper());
        loading = app.getApiService().getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .subscribe(settings -> {
                    settingsManager.saveSettings(settings);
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
