package com.pelvozo.apkmasr.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;


import java.util.UUID;

import app.dispatch.EventAction;
import app.dispatch.LoadRequest;
import app.dispatch.RequestCompletion;
import io.reactivex.rxjava3.schedulers.Schedulers;
import engine.DownloadEngine;
import prefs.DownloadSettings;

/**
 * The download manager's service: keeps the downloads going while no screen shows them. An intent
 * with a "download_id" starts (or queues) that download in the {@link DownloadEngine};
 * {@link #ACTION_CHANGE_PARAMS} applies a {@link LoadRequest} to a download (a finished file moves
 * to the folder asked for). While it runs it holds the CPU awake when the settings say so, and
 * follows that setting as it changes.
 */
public class DownloadService extends Service {

    public static final String ACTION_CHANGE_PARAMS = "com.pelvozo.apkmasr.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";

    public DownloadSettings settings;
    private DownloadEngine engine;
    private PowerManager.WakeLock wakeLock;
    /** The settings' changes, each key to app.events.CallbackDispatcher kind 1, which acts on the CPU wake-lock key. */
    private io.reactivex.rxjava3.disposables.Disposable settingsChanges;

    @Override
    public void onCreate() {
        super.onCreate();
        settings = new DownloadSettings(this);
        engine = DownloadEngine.getInstance(this);
        settingsChanges = new app.settings.SettingsStore(this).observeSettingsChanged().subscribe(new app.events.CallbackDispatcher(this, 1));
        switchCpuWakeLock(settings.cpuDoNotSleep());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getSerializableExtra("download_id") != null) {
            UUID id = (UUID) intent.getSerializableExtra("download_id");
            if (ACTION_CHANGE_PARAMS.equals(intent.getAction())) {
                LoadRequest params = intent.getParcelableExtra("params");
                if (params != null) {
                    changeParams(id, params);
                }
            } else {
                engine.startDownload(id);
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Keeps the request with the engine and reads the download's record off the main thread; the
     * record goes to app.dispatch.RequestCompletion, which applies the request (the file moves to
     * the folder asked for, which is kept) and tells the engine's listeners, and a failed read to
     * app.dispatch.EventAction, which drops the request and tells them why.
     */
    private void changeParams(UUID id, LoadRequest params) {
        engine.requests.put(id, params);
        engine.disposables.add(engine.repository.getInfoById(id).single.subscribeOn(Schedulers.io())
                .subscribe(new RequestCompletion(engine, params, id, false), new EventAction(0, engine, id)));
    }

    /** Holds or lets go of a partial wake lock, so the CPU runs on with the screen off. */
    public final void switchCpuWakeLock(boolean enable) {
        if (enable) {
            if (wakeLock == null) {
                PowerManager power = (PowerManager) getSystemService(POWER_SERVICE);
                wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DownloadService:cpu");
                wakeLock.acquire();
            }
        } else if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        settingsChanges.dispose();
        switchCpuWakeLock(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
