/*
 * Supplies the ordered list of startup entries for this module. All entries from NreBootstrap come
 * first, followed by one entry that starts PageQuestionTracker. The added entry has id
 * PageQuestionTracker and version 1, and its start ignores both config arguments. A new list and a
 * new anonymous entry are built on every getEntries call.
 */
package com.calrelor.coreext.system;

import com.calrelor.foundation.system.Bootstrap;
import com.calrelor.foundation.system.Config;
import com.calrelor.nre.system.NreBootstrap;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CoreExtBootstrap implements Bootstrap {

    @Inject
    NreBootstrap mNreBootstrap;
    @Inject
    PageQuestionTracker mPageQuestionTracker;

    @Inject
    public CoreExtBootstrap() { }

    @Override
    public List<Entry> getEntries() {

        List<Entry> entries = new ArrayList<>();
        // The Nre entries are copied in first, so they keep their order and come ahead of the
        // tracker entry.
        entries.addAll(mNreBootstrap.getEntries());

        entries.add(new Bootstrap.Entry() {
            @Override
            public String getId() {
                return "PageQuestionTracker";
            }

            @Override
            public int getVersion() {
                return 1;
            }

            @Override
            public void start(Config.Build buildConfig, Config.Environment environmentConfig) {
                // This subscribes the tracker to flow session events, and each further call to
                // start adds another subscription.
                mPageQuestionTracker.onBootstrapStart();
            }
        });

        return entries;
    }
}
