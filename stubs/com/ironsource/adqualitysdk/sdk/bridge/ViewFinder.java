package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the ad-quality SDK's view search: the views of a class under a view or in an
 * activity's window, optionally only those whose class name starts with one of the given
 * package prefixes. The SDK's own view type codes are not known here and are not checked.
 */
public final class ViewFinder {

    public static <E extends View> void collectFromActivity(Activity activity, Class<E> type,
            boolean exactClass, List<Integer> typeCodes, List<String> prefixes, List<E> result) {
        collectFromView(activity.getWindow().getDecorView(), type, true, exactClass, typeCodes,
                prefixes, result);
    }

    /** Adds the matching views below view, and view itself when includeRoot is set. */
    public static <E extends View> void collectFromView(View view, Class<E> type, boolean includeRoot,
            boolean exactClass, List<Integer> typeCodes, List<String> prefixes, List<E> result) {
        if (includeRoot && (exactClass ? view.getClass() == type : type.isInstance(view))
                && isMatch(view, type, null, typeCodes, prefixes)) {
            result.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectFromView(group.getChildAt(i), type, true, exactClass, typeCodes, prefixes, result);
            }
        }
    }

    public static boolean isMatch(View view, Class<?> type, String name, List<Integer> typeCodes,
            List<String> prefixes) {
        if (view == null || !type.isInstance(view)) {
            return false;
        }
        if (prefixes == null || prefixes.isEmpty()) {
            return true;
        }
        for (String prefix : prefixes) {
            if (view.getClass().getName().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The activity that a view's context is, or wraps; null when it has none. */
    public static Activity findActivity(View view) {
        Context context = view != null ? view.getContext() : null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
