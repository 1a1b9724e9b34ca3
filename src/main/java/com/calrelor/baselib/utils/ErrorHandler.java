/*
 * Turns HTTP failures, exceptions and API status fields into SmError objects that carry
 * user-facing messages, and reacts to some of them. The constructor loads the generic message and
 * recovery strings and builds errors ahead of time for HTTP 426, 419, 403 and 409, keyed by error
 * type and code. handleHttpError returns these shared objects for known codes and builds a generic
 * error for any other code. API status 0 means success; verifyApiResponse and verifyApiData turn
 * any other status into an SmException, while checkSystemError forwards 419 and 426 errors to the
 * session and upgrade observables.
 */
package com.calrelor.baselib.utils;

import android.content.Context;

import com.calrelor.baselib.R;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UpgradeObservable;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.services.Data;

import dagger.Lazy;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorHandler
{
    /**
     * These are the JSON field names read by checkApiError: a non-zero status marks an API error,
     * and the errmsg field carries its text.
     */
    public static final String KEY_STATUS = "status";
    public static final String KEY_ERR_MSG = "errmsg";

    public static class HttpCode
    {
        public static final int HTTP_UPGRADE_REQUIRED_426 = 426;
        public static final int HTTP_SESSION_EXPIRED_419 = 419;
        public static final int HTTP_SESSION_FORBIDDEN_403 = 403;
        public static final int HTTP_SESSION_BAD_REQUEST_400 = 400;
    }

    public enum ErrorType
    {
        HTTP_ERROR,
        EXCEPTION_ERROR,
        API_ERROR,
        INTERNAL_ERROR
    }

    /**
     * Keys have the form type name, underscore, code, for example "HTTP_ERROR_419". Within this
     * class the map is filled only by the constructor.
     */
    HashMap<String, SmError> mErrorMap = new HashMap<>();
    /**
     * Lazy delays creating the status observable until a 503 response with a String body is
     * handled.
     */
    @Inject
    Lazy<ServiceStatus.Observable> mStatusObservable;
    @Inject
    SessionObservable mSessionObservable;
    @Inject
    UpgradeObservable mUpgradeObservable;
    private final Context mContext;
    private final String mGenericError;
    private final String mGenericRecovery;

    @Inject
    public ErrorHandler(final Context context)
    {
        mContext = context;
        mGenericError = context.getString(R.string.genericError);
        mGenericRecovery = context.getString(R.string.genericRecoverySuggestion);
        //add 'hard-coded' error to HashMap
        addToHttpCodeMap(426, R.string.httpError_426_description, R.string.httpError_426_suggested);
        addToHttpCodeMap(419, R.string.httpError_419_description, R.string.httpError_419_suggested);
        addToHttpCodeMap(403, R.string.httpError_403_description, R.string.httpError_403_suggested);
        addToHttpCodeMap(409, R.string.httpError_409_description, R.string.httpError_409_suggested);
    }

    /**
     * The single SmError built here is returned for every later response with this code, so all
     * callers receive the same shared object.
     */
    private void addToHttpCodeMap(final int httpCode, final int errorResourceId, final int recoveryResourceId)
    {
        SmError.Builder builder = new SmError.Builder()
                .httpCode(httpCode)
                .friendly(true)
                .message(mContext.getString(errorResourceId), mContext.getString(recoveryResourceId));
        mErrorMap.put(makeHttpCodeKey(ErrorType.HTTP_ERROR, httpCode), builder.build());
    }

    public SmError handleHttpError(SmResponse smRet)
    {
        SmError sMonkeyError;
        int errCode = smRet.getCode();
        // Example: a 419 response builds the key "HTTP_ERROR_419", which is in the map, so its
        // body is ignored and the prepared message is returned.
        String errorKey = makeHttpCodeKey(ErrorType.HTTP_ERROR, errCode);
        if (mErrorMap.containsKey(errorKey))
        {
            sMonkeyError = mErrorMap.get(errorKey);
        } else
        {
            String responseBody = "";
            Object bodyObj = smRet.getBody();
            // A body that is not a String, including null, leaves responseBody empty and skips the
            // maintenance check.
            if (bodyObj instanceof String)
            {
                responseBody = (String) bodyObj;
                // The maintenance case needs both a 503 code and the status observable reporting
                // maintenance; any other 503 gets the generic error along with its body.
                if (errCode == 503 && mStatusObservable.get().isUnderMaintenance())
                {
                    responseBody = "CalreLor Site Maintenance";
                    // special code marking site maintenance
                    errCode = 64555758;
                }
            }
            // All unmapped codes share the generic message and recovery text; only the code and
            // the body differ.
            sMonkeyError = new SmError.Builder().httpCode(errCode).friendly(true)
                    .message(mGenericError, mGenericRecovery).responseBody(responseBody).build();
        }
        return sMonkeyError;
    }

    public SmError handleException(Exception e)
    {
        return new SmError.Builder().exception(e).friendly(true)
                .message(mGenericError,mGenericRecovery).build();
    }

    public SmError getGenericError(){
        return new SmError.Builder().friendly(true).message(mGenericError, mGenericRecovery).build();
    }

    public SmError checkApiError(JSONObject jsonObject)
    {
        // optInt returns 0 when the field is missing or not numeric, so a response without a
        // status counts as success and the method returns null.
        int apiStatus = jsonObject.optInt(KEY_STATUS);
        if (0 == apiStatus) return null;
        else return new SmError.Builder().apiCode(apiStatus, jsonObject.optString(KEY_ERR_MSG)).build();
    }

    private static String makeHttpCodeKey(ErrorType errorType, int code)
    {
        return errorType + "_" + code;
    }

    public boolean checkSystemError(SmError error)
    {
        // Returns true only when an observable was notified, so callers can tell a handled session
        // or upgrade error from any other error.
        final int errCode = error.getStatusCode();
        if (errCode == HttpCode.HTTP_SESSION_EXPIRED_419)
            mSessionObservable.emitExpired(error);
        else if (errCode == HttpCode.HTTP_UPGRADE_REQUIRED_426)
            mUpgradeObservable.emitAvailable(error);
        else
            return false;
        return true;
    }

    public JSONObject verifyApiResponse(String responseBody) throws SmException {
        try {
            // Text that is not a JSON object becomes an SmException wrapping the JSONException, so
            // callers get one exception type for both bad syntax and API errors.
            JSONObject jsonObject = new JSONObject(responseBody);
            final SmError error = checkApiError(jsonObject);
            if (error != null)
                throw new SmException(error);
            return jsonObject;
        } catch (JSONException e) {
            throw new SmException(e);
        }
    }

    public <T> T verifyApiData(Data<T> apiData) throws SmException
    {
        Integer statusCode = apiData.getStatus();
        // A missing status and a status of 0 both count as success, and the data is returned even
        // if it is null.
        if (statusCode == null || statusCode == 0) {
            return apiData.getData();
        }
        SmError error = new SmError.Builder().apiCode(statusCode, apiData.getErrorMessage()).build();
        throw new SmException(error);
    }

}
