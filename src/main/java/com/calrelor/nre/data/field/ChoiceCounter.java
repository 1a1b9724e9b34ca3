/*
 * Reports a choice count, or -1 for objects that are not ChoiceCounters.
 */
package com.calrelor.nre.data.field;

public interface ChoiceCounter {

	int getChoiceCount();

	static int getCount(Object obj) {
		return obj instanceof ChoiceCounter ?
				((ChoiceCounter) obj).getChoiceCount() :
				-1;
	}
}
