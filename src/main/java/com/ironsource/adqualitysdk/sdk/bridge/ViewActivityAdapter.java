/*
 * Adapts the untyped AdCallback events to empty hooks typed with a View and an Activity. Each
 * callback casts its second and last arguments; in four-argument callbacks the third stays an
 * Object. A subclass receives an event by overriding the hook that the callback body calls, which
 * is fixed there rather than matched by name; for instance, showAd reaches clickView and loadAd
 * reaches closeView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Casts the generic callback arguments to a {@link View} and an {@link Activity}
 * and forwards them to typed hooks, which do nothing by default.
 */
public class ViewActivityAdapter implements AdCallback {

    public void showView( JSONObject p1, View v, Activity notification) {
    }

    public void showView( JSONObject p1, View v, Object p3, Activity notification) {
    }

    @Override
    public void showAd(JSONObject adInfo, Object p2, Object p3) {
        // Casting to View and Activity throws ClassCastException for any other type, while null
        // arguments reach the hook unchanged.
        clickView(adInfo, (View)p2, (Activity) p3);
    }

    @Override
    public void showAd(JSONObject p1, Object p2, Object p3, Object p4) {
        closeViewExtra(p1, (View) p2, p3, (Activity) p4);
    }

    public void clickView( JSONObject p1, View v, Activity notification) {
    }

    @Override
    public void clickAd(JSONObject adInfo, Object p2, Object p3) {
        failView(adInfo, (View)p2, (Activity) p3);
    }

    public void loadView( JSONObject p1, View v, Activity notification) {
    }

    @Override
    public void loadAd(JSONObject p1, Object p2, Object p3) {
        closeView(p1, (View)p2, (Activity) p3);
    }

    public void closeView( JSONObject p2, View v, Activity notification) {
    }

    public void closeViewExtra( JSONObject p2, View v, Object p3, Activity notification) {
    }

    @Override
    public void closeAd(JSONObject p2, Object p3, Object p4) {
        showView(p2, (View)p3, (Activity) p4);
    }

    @Override
    public void closeAd(JSONObject p2, Object p3, Object p4, Object p5) {
        // Both closeAd forms reach showView; the overload is chosen by argument count, with the
        // four-argument form passing its third argument as an Object.
        showView(p2, (View)p3, p4, (Activity) p5);
    }

    public void failView( JSONObject p2, View v, Activity notification) {
    }

    public void failViewExtra( JSONObject p2, View v, Object p3, Activity notification) {
    }

    @Override
    public void failAd(JSONObject p2, Object p3, Object p4) {
        // Fail events with three arguments reach loadView, and only this callback calls it.
        loadView(p2, (View)p3, (Activity) p4);
    }

    @Override
    public void failAd(JSONObject p2, Object p3, Object p4, Object p5) {
        failViewExtra(p2, (View) p3, p4, (Activity) p5);
    }
}
