package com.calrelor.coreext.data.constraint;

/**
 * Implementing this adds no behaviour. It is observable only through instanceof checks.
 */
public interface StringConstraintCapable {
    // no methods for simple marking of interface
}
