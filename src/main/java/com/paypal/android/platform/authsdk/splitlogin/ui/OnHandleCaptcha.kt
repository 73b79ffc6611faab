/*
 * Runs a captcha challenge, built from the incoming challenge's request id and URI data, through a
 * new CaptchaChallengeHandler and suspends until it returns. A completed captcha continues to
 * credential verification with the same repository, email and LiveData. A cancelled captcha is
 * posted to the LiveData only when its reason has a cause, and every other outcome ends with no
 * further action.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.captcha.domain.CaptchaUriData
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeHandler
import com.paypal.android.platform.authsdk.captcha.utils.CaptchaChallengeUtils
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository
import pg.PresenterWrapper

private suspend fun SplitLoginHandler.onHandleCaptcha(
    challenge: Challenge,
    challengeUriData: CaptchaUriData,
    repository: SplitLoginRepository,
    email: String,
    liveData: MutableLiveData<ChallengeResult>
) {
    val captchaChallenge =
        CaptchaChallengeUtils
            .prepareCaptchaChallenge(challenge.requestId, challengeUriData)
    val captchaChallengeHandler =
        CaptchaChallengeHandler(
            authCoreComponent,
            PresenterWrapper(authProviders.authPresenter),
            iTracker
        )
    val captchaResult = captchaChallengeHandler.handleChallenge(captchaChallenge)
    when (captchaResult) {
        is ChallengeResult.Completed -> {
            // The prepared captcha challenge, not the incoming one, is the one passed on to
            // verification.
            callVerifyCredential(repository, email, liveData, captchaChallenge)
        }
        is ChallengeResult.Failed -> {
            when (captchaResult.error) {
                is ChallengeError.Cancelled -> {
                    // No back-press message check is made here: any non-null cause posts the
                    // failure, while a null reason or cause posts nothing.
                    if (captchaResult.error.reason?.cause != null) {
                        liveData.postValue(captchaResult)
                    }
                }

                is ChallengeError.Unsupported -> { }
                is ChallengeError.Failure -> { }
            }
        }
        is ChallengeResult.UnHandled -> { }
    }
}
