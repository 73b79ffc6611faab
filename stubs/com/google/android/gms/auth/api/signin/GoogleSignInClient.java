package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for Play services' GoogleSignInClient: no Google account is ever signed in here, so
 * signing out has nothing to do and its task is done at once; sign-in comes back cancelled.
 */
public class GoogleSignInClient {

    public GoogleSignInClient(Context context) {
    }

    /**
     * The sign-in screen's intent. No Google sign-in runs here: nothing answers this action, so
     * the sign-in comes back cancelled.
     */
    public android.content.Intent getSignInIntent() {
        return new android.content.Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
