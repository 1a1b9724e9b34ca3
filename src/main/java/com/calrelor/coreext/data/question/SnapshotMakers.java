/*
 * Keeps a Snapshot TypeMaker and its Clazz together in two final fields set by the constructor; it
 * has nothing else.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.answer.snapshot.Snapshot;

class SnapshotMakers {
    final Configs.TypeMaker<Snapshot> maker;
    final Configs.Clazz<Snapshot> clazz;

    SnapshotMakers(Configs.TypeMaker<Snapshot> maker, Configs.Clazz<Snapshot> clazz) {
        this.maker = maker;
        this.clazz = clazz;
    }
}
