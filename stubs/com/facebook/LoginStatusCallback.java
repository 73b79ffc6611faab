package com.facebook;

/** Stand-in for the Facebook SDK's login status callback (sign-in answers: none, failed). */
public interface LoginStatusCallback {

    void onFailure();
}
