/*
 * Base contract for one field's answer, with sentinel values meaning no answer and a context that
 * reaches the field's document, document input and field.
 */
package com.calrelor.nre.data.input;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;

public interface FieldInput
{
	int NO_CHOICE = -1;
	/**
	 * Integer.MIN_VALUE keeps this sentinel apart from ranged answers such as scores from 0 to 10.
	 */
	int NO_INTEGER_INPUT = Integer.MIN_VALUE;

	String getFieldId();

	String getFieldType();

	boolean isEmpty();

	interface Context
	{
		long getId();

		Document getDocument();

		DocumentInput getDocumentInput();

		Field getField();

		interface Provider
		{
			Context getFieldInputContext();
		}

		interface Aware
		{
			void setContextProvider(Provider provider);
		}
	}
}
