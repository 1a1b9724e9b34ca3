/*
 * Wraps a MixpanelAPI instance to identify users and maintain their people-profile properties.
 * trackUser builds a map of user ID, package ID, language code and, when present, group ID.
 * Depending on its flags, it aliases the current distinct ID, registers the map as super
 * properties and writes it to the profile. Identify is always called. trackUserPropertiesOfAction
 * maps known action names to a counter and a last-date property, and ignores any other name.
 */
package com.calrelor.baselib.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.calrelor.baselib.model.User
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class UserTracker(val mixpanel: MixpanelAPI) {
    private companion object {
        const val LAST_SURVEY_DEPLOYED = "Last Survey Deployed"
        const val LAST_SURVEY_CREATED = "Last Survey Created"

        const val NUMBER_OF_SURVEYS_DEPLOYED = "Number of Surveys Deployed"
        const val NUMBER_OF_SURVEYS_CREATED = "Number of Surveys Created"

        const val LOG_CREATED_COLLECTOR = "Created Collector"
        const val LOG_CREATED_SURVEY_TEMPLATE = "Created Survey from Template"
        const val LOG_CREATED_SURVEY_SCRATCH = "Created Survey from Scratch"

        const val KEY_USER_ID = "SM User ID"
        const val KEY_PACKAGE_ID = "SM Package ID"
        const val KEY_LANGUAGE_ID = "SM Language ID"
        const val KEY_GROUP_ID = "SM Group ID"
    }

    fun trackUser(user: User, alias: Boolean = false, superProperties: Boolean = false, peopleProfile: Boolean = false) {
        if (alias) {
            // This runs before identify below, so the alias links the user ID to the distinct ID
            // that was current before identification.
            mixpanel.alias(user.userId, mixpanel.distinctId)
        }

        val values: MutableMap<String, Any> = mutableMapOf(
            KEY_USER_ID to user.userId,
            KEY_PACKAGE_ID to user.userPlan.packageId,
            KEY_LANGUAGE_ID to user.language.code
        )

        // The group ID is added only when it is non-null, the user is in a group and the ID is
        // non-empty.
        user.groupId?.let {
            if (user.isInGroup && it.isNotEmpty()) {
                values[KEY_GROUP_ID] = it
            }
        }

        if (superProperties) {
            mixpanel.registerSuperPropertiesMap(values)
        }

        // Both the main instance and the people profile are identified on every call, whatever the
        // flags.
        mixpanel.identify(user.userId)
        mixpanel.people.identify(user.userId)
        if (peopleProfile) {
            mixpanel.people.setMap(values)
        }
    }

    private fun incrementUserProperty(property: String) {
        mixpanel.people.increment(property, 1.0)
    }

    fun setUserProperty(property: String, value: String) {
        mixpanel.people.set(property, value)
    }

    private fun setUserDateProperty(property: String) {
        // Stamps the property with the current time.
        mixpanel.people.set(property, Calendar.getInstance(Locale.getDefault()).time)
    }

    fun setUserDatePropertyOnce(property: String, date: Date) {
        // setOnce leaves any value already on the profile in place.
        mixpanel.people.setOnce(property, date)
    }

    fun trackUserPropertiesOfAction(actionType: String) {
        var counterProperty: String? = null
        var lastActionDateProperty: String? = null

        // For example, "Created Survey from Template" increments Number of Surveys Created by 1
        // and sets Last Survey Created to now. An unrecognised action leaves both properties null,
        // so nothing is sent.
        when(actionType) {
            LOG_CREATED_COLLECTOR -> {
                counterProperty = NUMBER_OF_SURVEYS_DEPLOYED
                lastActionDateProperty = LAST_SURVEY_DEPLOYED
            }
            LOG_CREATED_SURVEY_TEMPLATE,
            LOG_CREATED_SURVEY_SCRATCH -> {
                counterProperty = NUMBER_OF_SURVEYS_CREATED
                lastActionDateProperty = LAST_SURVEY_CREATED
            }
        }

        counterProperty?.let {
            incrementUserProperty(it)
        }
        lastActionDateProperty?.let {
            setUserDateProperty(it)
        }
    }
}
