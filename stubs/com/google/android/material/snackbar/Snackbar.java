package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Material's Snackbar on plain framework views: a bar holding the message (and an
 * optional action), added to the given view's group when shown and taken away when its time is
 * up or it is dismissed. The shrunk callers use one-letter names: h/i make it from a text or a
 * string resource, j sets the action, k shows it, b dismisses it.
 */
public class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    /** The bar's own view; callers add their custom layouts to it. */
    public static class SnackbarLayout extends FrameLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }
    }

    private final ViewGroup parent;
    private final SnackbarLayout layout;
    private final TextView message;
    private final int duration;

    private Snackbar(View anchor, CharSequence text, int duration) {
        this.parent = anchor instanceof ViewGroup ? (ViewGroup) anchor : (ViewGroup) anchor.getParent();
        this.duration = duration;
        Context context = anchor.getContext();
        this.layout = new SnackbarLayout(context);
        this.message = new TextView(context);
        message.setText(text);
        layout.addView(message);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return new Snackbar(view, view.getResources().getText(resId), duration);
    }

    public static Snackbar h(View view, CharSequence text, int duration) {
        return make(view, text, duration);
    }

    public static Snackbar i(View view, int resId, int duration) {
        return make(view, resId, duration);
    }

    public View getView() {
        return layout;
    }

    /** Adds an action button with the given text after the message. */
    public Snackbar j(int resId, View.OnClickListener listener) {
        TextView action = new TextView(layout.getContext());
        action.setText(resId);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            b(1);
        });
        layout.addView(action);
        return this;
    }

    /** Shows the bar; a short one goes after 1.5 s, a long one after 2.75 s, an indefinite one stays. */
    public void k() {
        if (parent == null || layout.getParent() != null) {
            return;
        }
        parent.addView(layout);
        if (duration != LENGTH_INDEFINITE) {
            layout.postDelayed(() -> b(2), duration == LENGTH_SHORT ? 1500L : duration == LENGTH_LONG ? 2750L : duration);
        }
    }

    /** Dismisses the bar; the event code (action, timeout, manual...) is not reported to anyone. */
    public void b(int event) {
        ViewGroup current = (ViewGroup) layout.getParent();
        if (current != null) {
            current.removeView(layout);
        }
    }

    /** Shows the bar (k under its unshrunk name). */
    public void show() {
        k();
    }
}
