/*
 * A string, possibly holding HTML, that can be read and replaced. Capable objects list theirs, and
 * getAll returns null for any other object.
 */
package com.calrelor.nre.data.field;

import java.util.List;

public interface HtmlFormattable {

	interface Capable {
		List<HtmlFormattable> getAllHtmlFormattable();
	}

	String getString();

	void setString(String string);

	default void tableInString() {}

	default boolean useFileUrl() { return false; }

	// signal tag
	interface ImageUrl extends HtmlFormattable {}

	static List<HtmlFormattable> getAll(Object obj) {
		return obj instanceof Capable ?
				((Capable) obj).getAllHtmlFormattable() :
				null;
	}
}
