/*
 * Routes flow session events into the snapshot classes. Once onBootstrapStart subscribes to the
 * monitor's stream on the io scheduler, block begin and block end events go to PageSnapshot. A
 * field panel creation event goes to Snapshot together with the panel's number. All other event
 * types fall through the switch and are ignored.
 */
package com.calrelor.coreext.system;

import com.calrelor.coreext.data.answer.snapshot.PageSnapshot;
import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.ui.FlowSessionMonitor;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Listen to flow session monitor and set the number of page/questions
 * in the corresponding question snapshot.
 */
class PageQuestionTracker {

    @Inject
    FlowSessionMonitor mFlowSessionMonitor;

    @Inject
    PageQuestionTracker() { }

    void onBootstrapStart() {
        // The returned subscription is not kept, so nothing in this class ends it.
        mFlowSessionMonitor.get()
                .subscribeOn(Schedulers.io())
                .subscribe(this::onEvent);
    }

    private void onEvent(FlowSessionMonitor.Event event) {
        // Each case casts the event to the subclass that matches its type tag, so a tag paired
        // with a different class throws ClassCastException.
        switch (event.type) {

            case BlockBegin:
                PageSnapshot.onBlockBegin((FlowSessionMonitor.BlockBeginEvent) event);
                break;
            case BlockEnd:
                PageSnapshot.onBlockEnd((FlowSessionMonitor.BlockEndEvent) event);
                break;

            case FieldPanelCreated:
                FlowSessionMonitor.FieldPanelCreatedEvent ev = (FlowSessionMonitor.FieldPanelCreatedEvent) event;
                // The field is cast to Question, so only question fields can arrive with
                // FieldPanelCreated here.
                Snapshot.onQuestionPanelCreated((Question) ev.field, ev.number);
                break;
        }
    }
}
