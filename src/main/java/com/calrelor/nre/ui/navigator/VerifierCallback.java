/*
 * Receives a LogicResult once all logic has been applied.
 */
package com.calrelor.nre.ui.navigator;

public interface VerifierCallback {
  void onAllLogicApplied(LogicResult result);
}
