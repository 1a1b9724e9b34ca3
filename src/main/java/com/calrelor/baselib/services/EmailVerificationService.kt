package com.calrelor.baselib.services

import com.calrelor.baselib.model.SmException
import com.calrelor.graphbaselib.ResendEmailVerificationMutation
import com.calrelor.graphbaselib.type.ResendEmailInput
import com.calrelor.graphbaselib.type.ResendEmailReferrer
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Every resend is sent with the SOLUTIONS_CREATE referrer, whoever calls it.
 */
class EmailVerificationService @Inject constructor() {

    /**
     * Resends the email verification for the given user and fails with an
     * SmException unless the mutation reports success.
     */
    fun resend(userId: String): Observable<Unit> =
        ResendEmailVerificationMutation(ResendEmailInput(userId, ResendEmailReferrer.SOLUTIONS_CREATE))
            .let { GraphMutation(it) }
            .perform()                                                  // Observable<Response<Data>>
            .mapData<ResendEmailVerificationMutation.Data>()    // Observable<Data>
            .map { data ->                                              // Observable<Unit>
               if (data.resendEmailVerification?.success != true)       // throw unless the mutation reports success
                   // A null payload or null success counts as failure. The Observable emits Unit
                   // only when success is exactly true.
                   throw SmException("failed to resend email verification for user: $userId", null, false)
            }
}
