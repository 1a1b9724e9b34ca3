/*
 * Holds four boolean compile-time constants, each set to true.
 */
package com.calrelor.coreext.data.logic;

class Is {
    static final boolean TARGET = true;
    static final boolean NEGATING = true;
    static final boolean COMBINING = true;
    static final boolean BRANCHING = true;
}
