package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for Cast's introductory overlay over the cast button (Cast finds no device): show()
 * displays nothing and reports the overlay dismissed at once, as a user closing it would.
 */
public class IntroductoryOverlay {

    /** Told when the overlay goes away. */
    public interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    private final OnOverlayDismissedListener listener;

    IntroductoryOverlay(OnOverlayDismissedListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onOverlayDismissed();
        }
    }

    /** Collects the overlay's settings; only the dismissal listener matters here. */
    public static class Builder {
        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, View view) {
        }

        public Builder setTitleText(String text) {
            return this;
        }

        public Builder setOverlayColor(int color) {
            return this;
        }

        public Builder setSingleTime() {
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay(listener);
        }
    }
}
