package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.security.Principal;

import org.json.JSONObject;

/**
 * Stand-in for the ad-quality SDK's bridge context: what a script run sees of the SDK (its
 * tag, the Android context, the ad view, parameters, variables, native functions, resolver).
 * An event sent to the script side goes to the JSON listener that the script registered.
 */
public class BridgeContext {

    public String tag;
    public Context context;
    public BridgeView view;
    public Principal identity;
    public JSONObject params = new JSONObject();
    public final Scope scope = new Scope();
    public final Registry registry = new Registry();
    public Resolver resolver;
    public JsonListener jsonListener;

    public String getTag() {
        return tag;
    }

    public Context getContext() {
        return context;
    }

    public BridgeView getView() {
        return view;
    }

    public Principal getIdentity() {
        return identity;
    }

    public JSONObject getParams() {
        return params;
    }

    public Scope getScope() {
        return scope;
    }

    public Registry getRegistry() {
        return registry;
    }

    public Resolver getResolver() {
        return resolver;
    }

    public void setJsonListener(JsonListener listener) {
        jsonListener = listener;
    }

    public void sendEvent(String name, JSONObject data) {
        if (jsonListener != null) {
            jsonListener.onResult(name, data);
        }
    }

    /** This stand-in keeps no state of a call in progress, so there is nothing to reset. */
    public void reset() {
    }
}
