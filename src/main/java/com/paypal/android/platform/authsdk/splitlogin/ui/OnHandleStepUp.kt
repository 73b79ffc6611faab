/*
 * Runs a step-up challenge, built from the incoming challenge's request id and step-up data,
 * through a new StepUpChallengeHandler and suspends until it finishes. On completion it continues
 * to credential verification with the prepared step-up challenge. On cancellation it may post the
 * failure to the LiveData so an observer can react, and every other outcome ends with no further
 * action.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository
import com.paypal.android.platform.authsdk.stepup.domain.StepUpChallengeData
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeHandler
import com.paypal.android.platform.authsdk.stepup.utils.StepUpChallengeUtils
import pg.PresenterWrapper

private suspend fun SplitLoginHandler.onHandleStepUp(
    challenge: Challenge,
    challengeUriData: StepUpChallengeData,
    repository: SplitLoginRepository,
    email: String,
    liveData: MutableLiveData<ChallengeResult>
) {
    val stepUpChallenge =
        StepUpChallengeUtils
            .prepareStepUpChallenge(challenge.requestId, challengeUriData)
    val stepUpChallengeHandler =
        StepUpChallengeHandler(
            authCoreComponent,
            PresenterWrapper(authProviders.authPresenter),
            iTracker
        )
    // Binding the result in the when subject lets the Failed branch smart-cast stepUpResult and
    // read its error.
    when (val stepUpResult = stepUpChallengeHandler.handleChallenge(stepUpChallenge)) {
        is ChallengeResult.Completed -> {
            callVerifyCredential(repository, email, liveData, stepUpChallenge)
        }
        is ChallengeResult.Failed -> {
            when (stepUpResult.error) {
                is ChallengeError.Cancelled -> {
                    // The failure is posted only when both the reason and its cause exist and the
                    // cause's message is not "backpress" in any letter case. A null message does
                    // not equal it, so that failure is posted.
                    stepUpResult.error.reason?.let { exception ->
                        exception.cause?.let { templableException ->
                            if (!templableException.message
                                .equals("backpress", true)
                            ) {
                                liveData.postValue(stepUpResult)
                            }
                        }
                    }
                }
                is ChallengeError.Unsupported -> { }
                is ChallengeError.Failure -> { }
            }
        }
        is ChallengeResult.UnHandled -> { }
    }
}
