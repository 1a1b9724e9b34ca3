/*
 * Callback that receives a single readiness flag through onStatus.
 */
package com.calrelor.nre.ui.activity;

interface StatusListener {
    void onStatus(boolean ready);
}
