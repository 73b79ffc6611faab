package com.paypal.android.platform.authsdk.stepup.ui;

import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent;
import com.paypal.android.platform.authsdk.authcommon.CancelledChallengeHandler;

/** Stands in for the PayPal auth SDK's step-up handler: the step-up answers cancelled. */
public class StepUpChallengeHandler extends CancelledChallengeHandler {

    public StepUpChallengeHandler(AuthCoreComponent core, pg.PresenterWrapper presenter, Object tracker) {
    }
}
