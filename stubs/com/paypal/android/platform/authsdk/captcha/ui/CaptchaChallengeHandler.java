package com.paypal.android.platform.authsdk.captcha.ui;

import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent;
import com.paypal.android.platform.authsdk.authcommon.CancelledChallengeHandler;

/** Stands in for the PayPal auth SDK's captcha handler: the captcha answers cancelled. */
public class CaptchaChallengeHandler extends CancelledChallengeHandler {

    public CaptchaChallengeHandler(AuthCoreComponent core, pg.PresenterWrapper presenter, Object tracker) {
    }
}
