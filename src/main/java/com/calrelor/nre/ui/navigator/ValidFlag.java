/*
 * Synchronized flag, true at first, marking whether the context with the held id is still current.
 */
package com.calrelor.nre.ui.navigator;

class ValidFlag {
  private boolean valid = true;
  final long contextId;

  public ValidFlag(long contextId) {
    this.contextId = contextId;
  }

  synchronized boolean isValid() {
    return valid;
  }

  synchronized void setValid(boolean valid) {
    this.valid = valid;
  }
}
