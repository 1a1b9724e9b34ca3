/*
 * Reports whether a table appears in a title or description; objects that are not TableAware
 * report false.
 */
package com.calrelor.nre.data.field;

public interface TableAware {

	enum Property {
		Title,
		Description
	}

	boolean tableInProperty(Property property);

	static boolean inProperty(Object obj, Property property) {
		return obj instanceof TableAware && ((TableAware) obj).tableInProperty(property);
	}
}
