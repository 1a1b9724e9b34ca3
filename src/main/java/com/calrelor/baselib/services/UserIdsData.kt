/*
 * Holds a list of user ids, null until assigned.
 */
package com.calrelor.baselib.services

class UserIdsData : Data<String>() {
    var userIds: List<String>? = null
}
