/*
 * Question randomization settings: a type, a primitive enabled flag that defaults to false, and a
 * set of question ids.
 */
package com.calrelor.coreext.data.model;

import java.util.Set;

public class SmQuestionRandomization {
    public String type;
    public boolean enabled;
    public Set<String> questionsSubset;
}
