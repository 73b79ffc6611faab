package com.appodeal.consent.view;

import consentform.ConsentScreen;

/**
 * Stand-in for a shrunk click handler of Appodeal's consent views: the consent form is never
 * shown (see consentform.ConsentScreen), so its button click does nothing.
 */
public final class d_2 {

    private d_2() {
    }

    /** A click on the consent screen's button. */
    public static void a(ConsentScreen screen, Object view) {
    }
}
