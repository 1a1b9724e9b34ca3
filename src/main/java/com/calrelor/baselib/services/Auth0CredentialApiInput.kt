/*
 * Builds the input for a credential request: an action plus a map of string keys to values that
 * Auth0CredentialApiService sends as the JSON body. Each setter fills the map from the injected
 * device name and vendor id, adds its own fields, and returns the same instance so calls can
 * chain. The setters read lateinit fields, so they must run only after injection.
 */
package com.calrelor.baselib.services

import com.calrelor.baselib.common.system.LocationUtils
import com.calrelor.baselib.di.DeviceName
import com.calrelor.baselib.di.VendorId
import java.util.HashMap
import javax.inject.Inject

class Auth0CredentialApiInput @Inject constructor() {
    companion object {
        const val ID_TOKEN = "id_token"
        const val DEVICE_NAME = "device_name"
        const val COUNTRY_CODE = "country_code"
        const val TARGET_USER_ID = "target_user_id"
        const val VENDOR_ID = "vendor_id"
    }

    enum class Action {
        SignIn, SignUp, SwitchLinkedAccount
    }

    @Inject @DeviceName lateinit var deviceName: String
    @Inject @VendorId lateinit var vendorId: String
    @Inject lateinit var locationUtils: LocationUtils

    /**
     * setSignIn never assigns this, so a sign-in request depends on this default value.
     */
    var action: Action = Action.SignIn
    /**
     * The setters only add or overwrite keys and never remove them, so calling two setters on one
     * instance leaves the keys of both in the map.
     */
    var params: MutableMap<String, Any> = HashMap()

    fun setSignIn(idToken: String): Auth0CredentialApiInput =
        apply {
            params[VENDOR_ID] = vendorId
            params[DEVICE_NAME] = deviceName
            params[ID_TOKEN] = idToken
        }

    fun setSignUp(idToken: String): Auth0CredentialApiInput =
        apply {
            action = Action.SignUp
            params[VENDOR_ID] = vendorId
            params[DEVICE_NAME] = deviceName
            params[ID_TOKEN] = idToken
            // Only sign-up sends the user's country.
            params[COUNTRY_CODE] = locationUtils.getUserCountry()
        }

    fun setSwitchLinkedAccount(userId: String): Auth0CredentialApiInput =
        apply {
            action = Action.SwitchLinkedAccount
            params[TARGET_USER_ID] = userId
            params[VENDOR_ID] = vendorId
            params[DEVICE_NAME] = deviceName
        }

    override fun toString(): String = "Auth0CredentialApiInput(action=$action, params=$params)"
}
