/*
 * Observable merger for survey downloads, with its thread pool count set to four.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.foundation.rx.ObservableMerger;

import javax.inject.Inject;

class SurveyDownloaderMerger extends ObservableMerger {
    @Inject
    SurveyDownloaderMerger() {
        setThreadPoolCount(4);
    }
}
