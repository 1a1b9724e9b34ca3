/*
 * Supplies image choices. get reads them through Capable, or returns null otherwise.
 */
package com.calrelor.nre.data.field;

import java.util.List;

public interface ImageOption {
	List<ImageData> getImageChoices();

	interface Capable {
		ImageOption getImageOption();
	}

	static ImageOption get(Object obj) {
		return obj instanceof Capable ? ((Capable) obj).getImageOption() : null;
	}
}
