package com.paypal.android.platform.authsdk.splitlogin.ui;

import androidx.lifecycle.MutableLiveData;
import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent;
import com.paypal.android.platform.authsdk.authcommon.Challenge;
import com.paypal.android.platform.authsdk.authcommon.ChallengeError;
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult;
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for the PayPal auth SDK's split-login handler. Sign-in is not rebuilt: verifying a
 * credential answers cancelled.
 */
public class SplitLoginHandler {
    public AuthCoreComponent authCoreComponent;
    public CoroutineScope scope;
    public AuthProviders authProviders;
    public Object iTracker;

    public void callVerifyCredential(SplitLoginRepository repository, String email,
            MutableLiveData<ChallengeResult> liveData, Challenge challenge) {
        liveData.postValue(new ChallengeResult.Failed(new ChallengeError.Cancelled(new Exception("cancelled"))));
    }

    /** The SDK's providers; only the presenter is read. */
    public static class AuthProviders {
        public Object authPresenter;
    }
}
