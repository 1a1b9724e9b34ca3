/*
 * Defines the events that a page-flow session publishes through the inherited HotObservable of
 * Event. Every Event carries a Type. DocumentEvent copies the activity, document, input and agent
 * controller from a FlowNavigator when it is built, and BlockEvent adds a block, its position and
 * a timestamp. The concrete subclasses cover block begin and end, document start and finish,
 * session end, field panel creation and block constraint errors. The monitor adds no methods of
 * its own, so callers emit these through the observable's inherited API, and subscribers can
 * switch on type or test the subclass.
 */
package com.calrelor.nre.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.foundation.rx.HotObservable;
import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.ui.navigator.FlowNavigator;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is responsible for notifying all important events happening in a PageFlow session.
 */
public class FlowSessionMonitor extends HotObservable<FlowSessionMonitor.Event> {

    /**
     * Empty constructor for Dagger; the factory then injects the Handler that HotObservable
     * declares.
     */
    @Inject
    public FlowSessionMonitor() {
    }

    /**
     * Each concrete event passes its own constant to the base constructor, and Event.toString
     * prints the constant's name.
     */
    public enum Type {

        SessionBegin,
        SessionEnd,
        DocumentStart,
        DocumentFinish,
        BlockBegin,
        BlockEnd,

        // Sent when a field panel is created.
        FieldPanelCreated,

        // Sent when constraint validation reports errors in a block.
        BlockConstraintErrors
    }

    /**
     * Adds block identity and timing to a document event; position and timeStampMs are stored
     * exactly as the caller passes them, and no clock is read here.
     */
    public static abstract class BlockEvent extends DocumentEvent {

        public final Block block;
        public final int position;
        public final long timeStampMs;

        public BlockEvent (Type type, FlowNavigator navigator, Block block, int position, long timeStampMs) {
            super(type, navigator);

            this.block = block;
            this.position = position;
            this.timeStampMs = timeStampMs;
        }
    }

    public static abstract class DocumentEvent extends Event {

        public final AppCompatActivity activity;
        public final Document document;
        public final DocumentInput documentInput;
        public final FlowAgent.Controller controller;

        /**
         * Reads the four navigator values once, so later changes in the navigator don't show in an
         * event that is already built; a null navigator throws NullPointerException here.
         */
        public DocumentEvent(Type type, FlowNavigator navigator) {
            super(type);

            this.activity = navigator.getActivity();
            this.document = navigator.getDocument();
            this.documentInput = navigator.getDocumentInput();
            this.controller = navigator.getFlowAgentController();
        }
    }

    public static class Event {

        public final Type type;

        public Event(Type type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints only the type, so subclasses without their own toString, such as
            // FieldPanelCreatedEvent and BlockConstraintErrorsEvent, log no payload.
            return "Event{" +
                "type=" + type +
                '}';
        }
    }

    /**
    * an event when a block begins its UI flow
    */
    public static class BlockBeginEvent extends BlockEvent {

        public BlockBeginEvent(FlowNavigator navigator, Block block, int position, long timeStampMs) {
            super(Type.BlockBegin, navigator, block, position, timeStampMs);
        }

        @Override
        public String toString() {
            // Calls block.getId(), so logging an event built with a null block throws.
            return "BlockBeginEvent{" +
                "blockId='" + block.getId() + '\'' +
                ", position=" + position +
                ", timeStampMs=" + timeStampMs +
                '}';
        }
    }


    /**
     * an event when a block ends its UI flow
     */
    public static class BlockEndEvent extends BlockEvent {

        public final boolean previousClicked;   // true => the block is exited because "previous" button tapped.
        public final long timeSpentMs;          // millisec spent in the panel of this block.

        public BlockEndEvent(FlowNavigator navigator, Block block, int position, boolean previousClicked,
                             long timeStampMs, long timeSpentMs) {
            super(Type.BlockEnd, navigator, block, position, timeStampMs);

            this.previousClicked = previousClicked;
            this.timeSpentMs = timeSpentMs;
        }

        @Override
        public String toString() {
            // Leaves out previousClicked, so logs don't show whether the exit was backward.
            return "BlockEndEvent{" +
                "blockId='" + block.getId() + '\'' +
                ", position=" + position +
                ", timeStampMs=" + timeStampMs +
                ", timeSpentMs=" + timeSpentMs +
                '}';
        }
    }

    public static class DocumentFinishEvent extends DocumentEvent {

        /**
         * The two flags are independent; for example, complete=false with saved=true records a
         * partial document that was still saved.
         */
        public final boolean complete;
        public final boolean saved;
        public final long timeSpentMs;

        public DocumentFinishEvent(FlowNavigator navigator, boolean complete, boolean saved, long timeSpentMs) {
            super(Type.DocumentFinish, navigator);

            this.complete = complete;
            this.saved = saved;
            this.timeSpentMs = timeSpentMs;
        }

        @Override
        public String toString() {
            // Includes the document and input through their own toString, so the length of the
            // output depends on those classes.
            return "DocumentFinishEvent{" +
                "type=" + type +
                ", document=" + document +
                ", documentInput=" + documentInput +
                ", complete=" + complete +
                ", saved=" + saved +
                ", timeSpentMs=" + timeSpentMs +
                '}';
        }
    }

    public static class DocumentStartEvent extends DocumentEvent {

        public final boolean fresh;

        public DocumentStartEvent(FlowNavigator navigator, boolean fresh) {
            super(Type.DocumentStart, navigator);

            this.fresh = fresh;
        }

        @Override
        public String toString() {
            return "DocumentStartEvent{" +
                "type=" + type +
                ", document=" + document +
                ", documentInput=" + documentInput +
                ", fresh=" + fresh +
                '}';
        }
    }

    /**
     * This event notifies the moment a SessionEnd occurs.
     */
    public static class SessionEndEvent extends Event {

        public final long timeSpentMs;
        public final int completeDocumentCount;   // number of completely answered documents
        public final int incompleteDocumentCount; // number of incompletely answered documents

        /**
         * The parameters are named differently from the fields: completeCount fills
         * completeDocumentCount and incompleteCount fills incompleteDocumentCount.
         */
        public SessionEndEvent(int completeCount, int incompleteCount, long timeSpentMs) {
            super(Type.SessionEnd);

            this.completeDocumentCount = completeCount;
            this.incompleteDocumentCount = incompleteCount;
            this.timeSpentMs = timeSpentMs;
        }

        @Override
        public String toString() {
            return "SessionEndEvent{" +
                "type=" + type +
                ", timeSpentMs=" + timeSpentMs +
                ", completeDocumentCount=" + completeDocumentCount +
                ", incompleteDocumentCount=" + incompleteDocumentCount +
                '}';
        }
    }

    /**
     * This event notifies that a field panel has been created.
     */
    public static class FieldPanelCreatedEvent extends DocumentEvent {

        public final Field field;
        public final int number; // field number assigned to this field

        /**
         * There is no toString override here, so the field and number are absent from log output.
         */
        public FieldPanelCreatedEvent(FlowNavigator navigator, Field field, int number) {
            super(Type.FieldPanelCreated, navigator);

            this.field = field;
            this.number = number;
        }
    }

    /**
     * This event carries the constraint errors found in a block.
     */
    public static class BlockConstraintErrorsEvent extends DocumentEvent {

        /**
         * Pairs each failing field with the error it produced, so one field with two errors
         * appears as two entries.
         */
        public static class FieldError {
            public final Field field;
            public final ConstraintError error;

            public FieldError(Field field, ConstraintError error) {
                this.field = field;
                this.error = error;
            }
        }

        public final List<FieldError> fieldErrors;

        /**
         * Keeps the caller's list reference without copying it, so a later change to that list is
         * visible through the event.
         */
        public BlockConstraintErrorsEvent(FlowNavigator navigator, List<FieldError> fieldErrors) {
            super(Type.BlockConstraintErrors, navigator);

            this.fieldErrors = fieldErrors;
        }
    }

}
