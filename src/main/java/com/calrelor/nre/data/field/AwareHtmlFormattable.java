/*
 * Decorates an HtmlFormattable: reads, writes, tableInString and useFileUrl pass straight to the
 * wrapped object. detectTag reports a found tag to the HtmlAware owner, marked Title when the
 * wrapped object is a TitleSection and Other in every other case.
 */
package com.calrelor.nre.data.field;

class AwareHtmlFormattable implements HtmlFormattable {

	private final HtmlAware htmlAware;
	private final HtmlFormattable wrappee;

	AwareHtmlFormattable(HtmlAware htmlAware, HtmlFormattable wrappee) {
		this.htmlAware = htmlAware;
		this.wrappee = wrappee;
	}

	@Override public String getString() {
		return wrappee.getString();
	}

	@Override public void setString(String string) {
		wrappee.setString(string);
	}

	@Override public void tableInString() {
		wrappee.tableInString();
	}

	@Override public boolean useFileUrl() {
		return wrappee.useFileUrl();
	}

	void detectTag(HtmlAware.Tag tag) {
		HtmlAware.Section section = wrappee instanceof HtmlAware.TitleSection ?
				HtmlAware.Section.Title :
				HtmlAware.Section.Other;
		htmlAware.detectElement(new HtmlAware.Element(section, tag));
	}

	/**
	 * Keeps the HtmlFormattable.ImageUrl marker visible through the wrapper.
	 */
	static class ImageUrl extends AwareHtmlFormattable implements HtmlFormattable.ImageUrl {
		ImageUrl(HtmlAware htmlAware, HtmlFormattable wrappee) {
			super(htmlAware, wrappee);
		}
	}
}
