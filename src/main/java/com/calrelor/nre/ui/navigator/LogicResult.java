/*
 * Carries the outcome of a logic run: a Type saying how it ended and an optional payload, such as
 * constraint errors or segment input.
 */
package com.calrelor.nre.ui.navigator;

public class LogicResult<T> {
    public enum Type {
        ConstraintError, SegmentUpdate, DocumentAbort, DocumentComplete, NotApplicable
    }

    /**
     * Shared result with no payload, used when a run reaches the last block without finding a
     * target.
     */
    public static final LogicResult<Void> NOT_APPLICABLE = new LogicResult<>(Type.NotApplicable, null);

    final Type type;
    final T data;

    public Type getType() {
        return type;
    }

    /**
     * only available when {@link #type} is ConstraintError or SegmentUpdate
     */
    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LogicResult{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }

    public LogicResult(Type type, T data) {
        this.type = type;
        this.data = data;
    }
}
