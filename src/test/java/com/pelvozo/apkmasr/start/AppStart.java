package com.pelvozo.apkmasr.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import api.ApiHolder;
import server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The host's part of the start command (README): Robolectric stands for Android. It resolves the
 * manifest's launcher, starts it, follows each screen that it starts until one stays, prints the
 * texts of that screen and saves it as target/screen.png. Not a test of its own: run it with
 * {@code mvn -q test -Dtest=AppStart}. The server replacement (stubs/server) starts first, and
 * the app's base URL points at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts the launcher activity as Android does, from the package's MAIN/LAUNCHER intent. */
    public static ActivityController<? extends Activity> launch() {
        startServer();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, found.get(0).activityInfo.name);
        ActivityController<? extends Activity> launcher = start(main);
        // The splash screen loads the settings on another thread and goes on on the main one.
        for (long end = System.currentTimeMillis() + 10000; !launcher.get().isFinishing() && System.currentTimeMillis() < end; ) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return launcher;
    }

    /**
     * Starts the server replacement, unless one runs already, and points the base URL at it. The
     * link resolvers' requests (Fast Android Networking and Volley, given a client as an app may) go to
     * it too: a request for another host asks the server for hosts/HOST/PATH, the host's page.
     */
    public static void startServer() {
        if (System.getProperty(ApiHolder.BASE_URL) == null) {
            try {
                System.setProperty(ApiHolder.BASE_URL, ApiServer.start().baseUrl());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // A device has an Android id; Robolectric's has none until one is given.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "this-device");
        OkHttpClient hosts = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            String local = System.getProperty(ApiHolder.BASE_URL);
            return chain.proceed(local.contains("//" + url.host() + ":") ? chain.request() : chain.request().newBuilder()
                    .url(local + "hosts/" + url.host() + url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery())).build());
        }).build();
        hc.a_2.a(RuntimeEnvironment.getApplication(), hosts);
        // Dailymotion's metadata goes through the Volley queue.
        gc.p_2.client = hosts;
    }

    static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void run() throws Exception {
        Activity shown = launch().get();
        for (Intent next; (next = shadowOf(shown).getNextStartedActivity()) != null && shown.isFinishing(); ) {
            shown = start(next).get();
        }
        View root = shown.getWindow().getDecorView();
        // The home loads its rows from the server on another thread; its loading view goes once they came.
        for (long end = System.currentTimeMillis() + 10000; loading(root) && System.currentTimeMillis() < end; ) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen: " + shown.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static boolean loading(View view) {
        View progress = view.findViewById(com.pelvozo.apkmasr.R.id.loading_view);
        return progress != null && progress.getVisibility() == View.VISIBLE;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
