package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Stand-in for the ad-quality SDK's base of its bridges: each report is handed on to the
 * bridge's info loader, if one is set. The SDK's own message pipeline (messages, processing and
 * callbacks of a session) is not rebuilt: those calls end here.
 */
public abstract class BaseBridge {

    private InfoLoader<?, ?> infoLoader;

    public final void setInfoLoader(InfoLoader<?, ?> loader) {
        infoLoader = loader;
    }

    public abstract String describe(Object o);

    public String getBridgeName(Object o) {
        return describe(o);
    }

    public void handleEvent(JSONObject object, Object view, Object host) {
        if (infoLoader != null) infoLoader.onEvent(object, view, host);
    }

    public void handleEventWithData(JSONObject object, Object view, Object data, Object host) {
        if (infoLoader != null) infoLoader.onEventWithData(object, view, data, host);
    }

    public void handleUpdate(JSONObject object, Object view, Object host) {
        if (infoLoader != null) infoLoader.onUpdate(object, view, host);
    }

    public void reportView(JSONObject object, Object view, Object host) {
        if (infoLoader != null) infoLoader.onView(object, view, host);
    }

    public void handleNotice(JSONObject object, Object view, Object host) {
        if (infoLoader != null) infoLoader.onNotice(object, view, host);
    }

    public void handleNoticeWithData(JSONObject object, Object view, Object data, Object host) {
        if (infoLoader != null) infoLoader.onNoticeWithData(object, view, data, host);
    }

    public void handleSignal(JSONObject object, Object view, Object host) {
        if (infoLoader != null) infoLoader.onSignal(object, view, host);
    }

    public void handleSignalWithData(JSONObject object, Object view, Object data, Object host) {
        if (infoLoader != null) infoLoader.onSignalWithData(object, view, data, host);
    }

    public void handleMessage(JSONObject object, Object view, Object host) {
    }

    public void process(JSONObject object, Object view, Object host) {
    }

    public void notifyWithCallback(JSONObject object, Object view, Object callback, Object host) {
    }

    public void dispatchEvent(JSONObject object, Object view, Object listener, Object host) {
    }

    public void processWithCallback(JSONObject object, Object view, Object callback, Object host) {
    }
}
