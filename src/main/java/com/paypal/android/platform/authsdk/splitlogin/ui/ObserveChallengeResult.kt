/*
 * Turns a LiveData stream of challenge results into the result of a suspended coroutine. A single
 * observer resumes the given continuation with the first Completed or Failed value it sees, then
 * removes itself. An UnHandled value is passed to the OTPLogin handler from the challenge registry
 * on the handler's scope, and that handler's result resumes the continuation unless it is a
 * back-press failure. Registering with observeForever at the end also delivers any value the
 * LiveData already holds.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.ChallengeType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import ug.AuthEngine

@Suppress("ComplexCondition")
private suspend fun SplitLoginHandler.observeChallengeResult(
    mutableLiveData: MutableLiveData<ChallengeResult>,
    cancellableContinuation: CancellableContinuation<ChallengeResult>
) {
    // observeForever registers this observer with no lifecycle owner, so it removes itself once
    // the continuation is no longer active.
    lateinit var observer: Observer<ChallengeResult>
    // The lambda refers to its own observer so that it can remove itself, and the variable is
    // assigned before observeForever, so it is set before any delivery.
    observer = Observer<ChallengeResult> { challengeResult ->
        if (!cancellableContinuation.isActive) {
            mutableLiveData.removeObserver(observer)
            return@Observer
        }
        when (challengeResult) {
            is ChallengeResult.Failed -> {
                if (cancellableContinuation.isActive) {
                    // The empty cancellation handler ignores a cancellation that races with this
                    // resume, and removing the observer afterwards keeps later values from
                    // reaching it.
                    cancellableContinuation.resume(challengeResult) { _ ->
                    }
                    mutableLiveData.removeObserver(observer)
                }
            }
            is ChallengeResult.UnHandled -> {
                // This requires the challenge registry to be an AuthEngine; any other type makes
                // the cast throw inside the observer.
                val challengeEngine = authCoreComponent.challengeRegistry as AuthEngine
                scope.launch {
                    val handler = challengeEngine.handlers[ChallengeType.OTPLogin]
                    // If no OTPLogin handler is registered, the result is null and nothing resumes
                    // here. Because handleChallenge suspends, isActive is checked again below. A
                    // null error message never equals "backpress", so that failure still resumes.
                    val completionResult = handler?.handleChallenge(challengeResult.challenge)
                    // A failure caused by a back press does not resume the continuation
                    if (completionResult != null &&
                        !(
                            completionResult is ChallengeResult.Failed &&
                                completionResult.error.reason?.message.equals("backpress", false)
                            ) &&
                        cancellableContinuation.isActive
                    ) {
                        cancellableContinuation.resume(completionResult) { _ ->
                        }
                    }
                }
            }
            is ChallengeResult.Completed -> {
                if (cancellableContinuation.isActive) {
                    cancellableContinuation.resume(challengeResult) {
                    }
                    mutableLiveData.removeObserver(observer)
                }
            }
        }
    }
    mutableLiveData.observeForever(observer)
}
