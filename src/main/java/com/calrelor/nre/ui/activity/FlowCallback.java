/*
 * Reports whether a flow step succeeded through a single boolean.
 */
package com.calrelor.nre.ui.activity;

interface FlowCallback {
    void onStatus(boolean success);
}
