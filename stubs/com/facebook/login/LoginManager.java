package com.facebook.login;

import android.os.Bundle;

import com.facebook.LoginStatusCallback;

/**
 * Stand-in for the Facebook SDK's login manager. Sign-in is cancelled here: nobody is logged in,
 * so logging out has nothing to clear, and a login-status answer (a) reports failure.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }

    public static void a(String loggerRef, LoginLogger logger, LoginStatusCallback callback, String applicationId, Bundle result) {
        callback.onFailure();
    }
}
