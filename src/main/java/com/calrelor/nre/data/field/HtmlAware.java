/*
 * Tracks which HTML elements, keyed by section and tag, occur in an object's text. makeAware wraps
 * an object's formattables so that detectTag on a wrapper calls detectElement on that owner.
 * containsElement and containsAnyTag read the results back and return null for objects that are
 * not HtmlAware.
 */
package com.calrelor.nre.data.field;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// aware of certain elements inside Html text
public interface HtmlAware {

	/**
	 * Equal when section and tag match, so instances work as set or map keys.
	 */
	class Element {
		public final Section section;
		public final Tag tag;

		public Element(Section section, Tag tag) {
			this.section = section;
			this.tag = tag;
		}

		@Override public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			Element element = (Element) o;
			return section == element.section && tag == element.tag;
		}

		@Override public int hashCode() {
			return Objects.hash(section, tag);
		}
	}

	enum Section {
		Title, // should only use in TitleSection
		Other
	}

	enum Tag {
		Image, ImageUrl, Table, IFrame, Html5Video
	}

	// This is used as a marker interface
	interface TitleSection {}

	Boolean containsElement(Element element);

	void detectElement(Element element);

	static Boolean containsElement(Object obj, Element element) {
		return obj instanceof HtmlAware ?
				((HtmlAware) obj).containsElement(element) :
				null;
	}

	/**
	 * Returns true as soon as any tag is present in the section. It returns false only when every
	 * tag is known absent, and null when none is present but some is unknown; for example, Table
	 * null with all others false gives null.
	 */
	static Boolean containsAnyTag(Object obj, Section section) {
		if (!(obj instanceof HtmlAware)) return null;
		HtmlAware aware = ((HtmlAware) obj);
		boolean allFound = true;
		for (Tag tag : Tag.values()) {
			Boolean contains = aware.containsElement(new Element(section, tag));
			if (contains == Boolean.TRUE) return true;
			allFound &= contains != null;
		}
		return !allFound ? null : false;
	}

	// wraps each formattable so that detected tags are reported to obj
	static List<HtmlFormattable> makeAware(Object obj,
										   List<HtmlFormattable> source) {
		// Objects that are not HtmlAware get the list back unwrapped, so detectTag on its items
		// does nothing.
		if (!(obj instanceof HtmlAware)) return source;
		HtmlAware aware = ((HtmlAware) obj);
		List<HtmlFormattable> result = new ArrayList<>();
		for (HtmlFormattable formattable : source) {
			// ImageUrl items get the ImageUrl wrapper so that instanceof checks on the marker
			// still succeed.
			if (formattable instanceof HtmlFormattable.ImageUrl) {
				result.add(new AwareHtmlFormattable.ImageUrl(aware, formattable));
			} else {
				result.add(new AwareHtmlFormattable(aware, formattable));
			}
		}
		return result;
	}

	// try to detect the tag in input formattable
	static void detectTag(Tag tag, HtmlFormattable formattable) {
		if (formattable instanceof AwareHtmlFormattable) {
			((AwareHtmlFormattable) formattable).detectTag(tag);
		}
	}
}
