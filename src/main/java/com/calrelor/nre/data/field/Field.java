package com.calrelor.nre.data.field;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.input.DocumentInput;

public interface Field {

	String getId();

	/**
	 * Returns the title, question, or heading.
	 */
	String getTitle();

	/**
	 * Returns the field type.
	 */
	String getType();


	// Field context
	interface Context {

		Document getDocument();

		DocumentInput getDocumentInput();

		/**
		 * The context id is a long, separate from the field's String getId.
		 */
		long getId();

		interface Provider {
			Context getFieldContext();
		}

		/**
		 * Receives a Provider so the context can be looked up when needed rather than held
		 * directly.
		 */
		interface Aware {
			void setContextProvider(Provider provider);
		}
	}
}
