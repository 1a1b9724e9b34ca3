package com.calrelor.nre.util;

import com.calrelor.foundation.rx.ObservableMerger;

import javax.inject.Inject;

/**
 * Merger for the image downloads, with its thread pool count set to four.
 */
public class ImageTagRakerMerger extends ObservableMerger {
    @Inject
    ImageTagRakerMerger() {
        setThreadPoolCount(4);
    }
}
