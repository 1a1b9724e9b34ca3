/*
 * A logic context narrowed to one field, adding that field to the document-level access.
 */
package com.calrelor.nre.data.logic;

import com.calrelor.nre.data.field.Field;

public interface FieldLogicContext extends LogicContext
{
	Field getField();
}
