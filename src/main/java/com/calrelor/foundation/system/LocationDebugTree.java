/*
 * Debug logging tree that appends the calling method name and source line to the class tag from
 * Timber's DebugTree.
 */
package com.calrelor.foundation.system;

import timber.log.Timber;

class LocationDebugTree extends Timber.DebugTree {

    final TimberBootstrapEntry owner;

    LocationDebugTree(TimberBootstrapEntry owner) {
        super();
        this.owner = owner;
    }
    @Override
    protected String createStackElementTag(StackTraceElement e) {
        return String.format("%s/%s[%s]", ".." + super.createStackElementTag(e), e.getMethodName(), e.getLineNumber());
    }
}
