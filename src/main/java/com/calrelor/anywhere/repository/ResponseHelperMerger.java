/*
 * Sets up the merger used by ResponseHelper with a pool of four threads.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.foundation.rx.ObservableMerger;

import javax.inject.Inject;

class ResponseHelperMerger extends ObservableMerger {

    @Inject
    ResponseHelperMerger() {
        setThreadPoolCount(4);
    }
}
