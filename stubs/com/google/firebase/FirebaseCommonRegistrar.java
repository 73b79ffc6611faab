package com.google.firebase;

/**
 * Stand-in for Firebase's common registrar (Firebase is not served): a(installer) is the
 * installer package name made safe for a user-agent value (spaces and slashes become '_').
 */
public final class FirebaseCommonRegistrar {

    public static String a(String installerPackageName) {
        return installerPackageName.replace(' ', '_').replace('/', '_');
    }
}
