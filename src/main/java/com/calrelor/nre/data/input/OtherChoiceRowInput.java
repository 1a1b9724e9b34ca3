/*
 * Extends the free-text choice to a map keyed by row index, with static helpers that probe
 * arbitrary objects.
 */
package com.calrelor.nre.data.input;

import com.calrelor.nre.util.Collectionz;

import java.util.Collection;
import java.util.Map;

public interface OtherChoiceRowInput extends OtherChoiceInput
{
	Map<Integer, String> getRowOtherInput();

	void setRowOtherInput(Map<Integer, String> rowOtherInputs);

	public static Collection<String> getInput(Object o)
	{
		if (o instanceof OtherChoiceRowInput)
		{
			Map<Integer, String> rowInputs = ((OtherChoiceRowInput) o).getRowOtherInput();
			// An empty row map yields null rather than an empty collection, so callers need only
			// check for null; a non-empty one yields its values() view, backed by that map.
			return Collectionz.isEmpty(rowInputs) ? null : rowInputs.values();
		}
		else
		{
			return null;
		}
	}

	public static OtherChoiceRowInput get(Object target)
	{
		if (target instanceof OtherChoiceRowInput)
		{
			return (OtherChoiceRowInput) target;
		}
		else
		{
			return null;
		}
	}
}
