package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for Play services' GoogleSignInClient: no Google account is ever signed in here, so
 * signing out has nothing to do and its task is done at once.
 */
public class GoogleSignInClient {

    public GoogleSignInClient(Context context) {
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
