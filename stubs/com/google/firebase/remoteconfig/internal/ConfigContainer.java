package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's config container: the values and the time they were
 * fetched (shrunk name c, the field compared between the fetched and the active container).
 */
public class ConfigContainer {

    public final JSONObject configs;
    public final Date c;

    public ConfigContainer(JSONObject configs, Date fetchTime) {
        this.configs = configs;
        this.c = fetchTime;
    }
}
