package com.paypal.android.platform.authsdk.otplogin.ui

import androidx.lifecycle.Observer
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.otplogin.domain.OTPLoginData
import kotlin.coroutines.resume
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.CancellableContinuation

/**
 * Stands in for the PayPal auth SDK's OTP-login challenge observer: it hands the first result it
 * sees to the waiting continuation, which can be resumed only once.
 */
internal class ChallengeObserver(
    private val endFlow: d0_2,
    private val handler: OTPLoginHandler,
    private val otpLoginInput: OTPLoginData,
    private val challenge: Challenge,
    private val cancellableContinuation: CancellableContinuation<ChallengeResult>
) : Observer<ChallengeResult> {

    override fun onChanged(value: ChallengeResult) {
        if (cancellableContinuation.isActive) cancellableContinuation.resume(value)
    }
}
