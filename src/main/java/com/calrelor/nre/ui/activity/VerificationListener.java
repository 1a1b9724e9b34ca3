/*
 * Receives each Verification that CardFlowVerifier reports through onVerified.
 */
package com.calrelor.nre.ui.activity;

interface VerificationListener {
    void onVerified(Verification verification);
}
