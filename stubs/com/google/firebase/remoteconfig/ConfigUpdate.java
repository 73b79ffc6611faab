package com.google.firebase.remoteconfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Remote Config's ConfigUpdate (not served): the keys of a real-time
 * update. No update ever arrives here, since nothing is fetched.
 */
public class ConfigUpdate {

    public Set<String> getUpdatedKeys() {
        return new HashSet<>();
    }
}
