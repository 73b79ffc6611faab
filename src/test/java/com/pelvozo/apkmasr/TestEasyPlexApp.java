package com.pelvozo.apkmasr;

import android.view.WindowManagerGlobal;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The app as Robolectric runs it in tests (it takes a class named Test + the manifest's
 * application, in the same package). A test ends with its screens still open and their server
 * answers on the way; an answer that came after the test's end laid out the old screen in the
 * next test's set-up, before Robolectric had its ActivityThread. At each test's end the windows
 * are taken off, so a late answer changes views that lay nothing out.
 */
public class TestEasyPlexApp extends EasyPlexApp implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            // a window that went with the one before it (a screen's own panels) is gone already
            android.view.View root = windows.getRootView(name);
            if (root != null) windows.removeView(root, true);
        }
    }
}
