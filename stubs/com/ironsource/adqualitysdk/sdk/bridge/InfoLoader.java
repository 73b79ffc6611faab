package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Stand-in for the ad-quality SDK's receiver of a bridge's reports, typed by the view (V) and
 * the host (A) that its implementations cast the arguments to.
 */
public interface InfoLoader<V, A> {
    void onEvent(JSONObject object, Object view, Object host);

    void onEventWithData(JSONObject object, Object view, Object data, Object host);

    void onUpdate(JSONObject object, Object view, Object host);

    void onView(JSONObject object, Object view, Object host);

    void onNotice(JSONObject object, Object view, Object host);

    void onNoticeWithData(JSONObject object, Object view, Object data, Object host);

    void onSignal(JSONObject object, Object view, Object host);

    void onSignalWithData(JSONObject object, Object view, Object data, Object host);
}
