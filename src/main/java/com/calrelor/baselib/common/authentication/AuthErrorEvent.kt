/*
 * Collects the details of one failed or cancelled authentication attempt through chained setters,
 * then turns them into a single analytics event when track() runs. A cancellation produces a
 * TapCancel event, whether it was flagged with setCancelled(true) or signalled by the error's
 * Auth0 cancelled status. Anything else produces an AuthResult error event carrying the status
 * code, a description and the API message taken from the error. Unless cancelled is already true,
 * error(...) must be called before isCancelled() or track(), because error is lateinit and reading
 * it earlier throws.
 */
package com.calrelor.baselib.common.authentication

import com.calrelor.baselib.analytics.AuthTrackName
import com.calrelor.baselib.analytics.BaseTrackAction
import com.calrelor.baselib.analytics.BaseTrackParamKey
import com.calrelor.baselib.analytics.BaseTrackParamValue
import com.calrelor.baselib.analytics.BaseTrackScreen
import com.calrelor.baselib.analytics.TrackEvent
import com.calrelor.baselib.analytics.TrackParamKey
import com.calrelor.baselib.analytics.TrackScreen
import com.calrelor.baselib.model.SmError
import com.calrelor.baselib.model.SmException
import com.calrelor.baselib.utils.ErrorHandler
import javax.inject.Inject
import javax.inject.Provider

class AuthErrorEvent @Inject constructor() {

    @Inject lateinit var trackEvent: Provider<TrackEvent>

    private lateinit var error: Throwable

    private var action: AuthAction = AuthAction.SignIn
    private var origin: AuthOrigin = AuthOrigin.US
    private var screen: TrackScreen = BaseTrackScreen.Landing
    private var cancelled = false
    /**
     * Extra parameters added through param(). A repeated key keeps only its last value, and all of
     * them are passed to either event after the fixed keys.
     */
    private val params = hashMapOf<TrackParamKey, Any>()

    fun setCancelled(isCancelled: Boolean) {
        cancelled = isCancelled
    }

    // STATUS_CODE_AUTH0_CANCELLED is the status code reported when the user cancels authentication
    fun isCancelled() = cancelled || SmException.toSmError(error)?.statusCode == SmError.STATUS_CODE_AUTH0_CANCELLED

    fun error(error: SmException) = apply { this.error = error }

    fun error(error: Throwable) = apply { this.error = error }

    fun action(action: AuthAction) = apply { this.action = action }

    fun origin(origin: AuthOrigin) = apply { this.origin = origin }

    fun screen(screen: TrackScreen) = apply { this.screen = screen }

    fun param(key: TrackParamKey, value: Any) = apply { params[key] = value }

    fun track() {
        if (isCancelled()) {
            // The cancel event sends the enum name of the action, while the error event below
            // sends action.trackParamValue.
            trackEvent.get()
                .name(AuthTrackName.Auth)
                .action(BaseTrackAction.TapCancel)
                .param(BaseTrackParamKey.AuthAction, action.name)
                .param(BaseTrackParamKey.AuthOrigin, origin.name)
                .params(params)
                .screenParam(screen)
                .track()
        } else {
            var errorDescription: String? = null
            var apiErrorMessage: String? = null
            // -1 is sent as the error code when the error does not convert to an SmError, and both
            // texts then fall back to Unknown.
            var apiErrorCode: Int = -1
            SmException.toSmError(error)?.apply {
                apiErrorCode = statusCode
                apiErrorMessage = this.apiErrorMessage
                // For exception-type errors the wrapped exception's localized message is used,
                // otherwise the SmError description; a null either way becomes Unknown below.
                errorDescription =
                    if (errorType == ErrorHandler.ErrorType.EXCEPTION_ERROR) exception?.localizedMessage else description
            }
            trackEvent.get()
                .name(AuthTrackName.Auth)
                .action(BaseTrackAction.AuthResult)
                .param(BaseTrackParamKey.AuthResult, BaseTrackParamValue.AuthResultError)
                .param(BaseTrackParamKey.AuthAction, action.trackParamValue)
                .param(BaseTrackParamKey.AuthOrigin, origin.name)
                .param(BaseTrackParamKey.AuthErrorCode, apiErrorCode)
                .param(
                    BaseTrackParamKey.AuthErrorDescription,
                    errorDescription ?: BaseTrackParamValue.Unknown.named
                )
                .param(
                    BaseTrackParamKey.AuthApiErrorMessage,
                    apiErrorMessage ?: BaseTrackParamValue.Unknown.named
                )
                .params(params)
                .screenParam(screen)
                .track()
        }
    }
}
