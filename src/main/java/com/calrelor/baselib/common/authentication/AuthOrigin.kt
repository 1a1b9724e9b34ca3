/*
 * Authentication regions, each giving the data center id stored before backend calls.
 */
package com.calrelor.baselib.common.authentication

enum class AuthOrigin(val dataCenterId: Int) {
    US(0),
    EU(2),
}
