/*
 * Connects a LiveData of challenge results to a suspended coroutine. invoke wraps the shared
 * inputs in a ChallengeObserver and registers an observer that hands each emitted value to it. The
 * observer removes itself once the continuation has completed.
 */
package com.paypal.android.platform.authsdk.otplogin.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.otplogin.domain.OTPLoginData
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class OTPLoginChallengeObserver(
    private val mutableLiveData: MutableLiveData<ChallengeResult>,
    private val endFlow: d0_2,
    private val handler: OTPLoginHandler,
    private val otpLoginInput: OTPLoginData,
    private val challenge: Challenge,
    private val cancellableContinuation: CancellableContinuation<ChallengeResult>
) {

    // Starts observing the challenge result; the observer resumes the continuation.
    suspend operator fun invoke(scope: CoroutineScope) {
        val challengeObserver = ChallengeObserver(
            endFlow = endFlow,
            handler = handler,
            otpLoginInput = otpLoginInput,
            challenge = challenge,
            cancellableContinuation = cancellableContinuation
        )
        // observeForever is not tied to a lifecycle, so the removeObserver call below is the only
        // place this observer gets detached.
        mutableLiveData.observeForever(object : Observer<ChallengeResult> {
            override fun onChanged(value: ChallengeResult) {
                challengeObserver.onChanged(value)
                // Completion is checked after forwarding, so the value that completes the
                // continuation is still delivered before removal.
                if (cancellableContinuation.isCompleted) mutableLiveData.removeObserver(this)
            }
        })
    }
}
