package com.calrelor.foundation.system;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BootstrapController {

    @Inject Config.Build mBuildConfig;
    @Inject Config.Environment mEnvConfig;

    @Inject
    public BootstrapController() {}

    public void start(Bootstrap ...bootstraps) {
        Map<String, Integer> ids = new HashMap<>();
        List<Bootstrap.Entry> bootstrapEntries = new ArrayList<>();
        for (Bootstrap bootstrap : bootstraps) {
            for (Bootstrap.Entry entry : bootstrap.getEntries()) {
                Integer version = ids.get(entry.getId());
                // Kept if the id is new or the version beats the best so far, replacing the lower
                // one; equal versions keep the first. So v1 then v2, or v2 then v1, starts v2 only.
                if (version == null || entry.getVersion() > version) {
                    ids.put(entry.getId(), entry.getVersion());
                    bootstrapEntries.removeIf(kept -> kept.getId().equals(entry.getId()));
                    bootstrapEntries.add(entry);
                }
            }
        }
        // Entries start in registration order, only after all are collected.
        for (Bootstrap.Entry entry : bootstrapEntries) {
            entry.start(mBuildConfig, mEnvConfig);
        }
    }

}
