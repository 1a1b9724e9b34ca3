package com.calrelor.nre.data.input;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.Jsonable;
import com.calrelor.nre.data.Taggable;

import java.util.List;

/**
 * Represents all the input/response from user to a {@link Document}.
 */
public interface DocumentInput extends Jsonable, Taggable
{
	String getDocumentId();

	String getDocumentType();

	//-------------------------------------------------------- For Runtime Logic

	/**
	 * Indicates that the user explicitly completed this document input. When
	 * this flag is explicitly set (via {@link #setComplete(boolean)})
	 * {@link #isComplete()} should return this flag verbatim.
	 * 
	 * @param complete <code>true</code> to indicate that the user has completed;
	 *            <code>false</code> for the user is still working on this
	 *            document input.
	 * @return this {@code DocumentInput} for chaining.
	 */
	DocumentInput setComplete(boolean complete);

	/**
	 * Indicates that the user explicitly completed this document input.
	 * 
	 * @return <code>true</code> to indicate that the user has completed;
	 *         <code>false</code> for the user is still working on this document
	 *         input.
	 * @see DocumentInput#setComplete(boolean)
	 */
	boolean isComplete();

	/**
	 * Sets a list of navigation blocks that potentially
	 * indicates page skipping and/or required UI re-state.
	 * 
	 * @param path the navigation blocks indicating this document input.
	 * @return this {@code DocumentInput} for chaining.
	 */
	DocumentInput setBlockNavigationPath(List<String> path);

	/**
	 * Completely updates a field input. Normally called by the model layer such as logic runtime to
	 * update field data/input to be up to date.
	 * 
	 * @param fieldId the ID of the field to search for the original input
	 * @param input the field input of the field
	 * @return this document input for chaining.
	 */
	DocumentInput putFieldInput(String fieldId, FieldInput input);

	/**
	 * Retrieves the field input by the given field ID.
	 * 
	 * @param fieldId the field id to use as key to search for the field input.
	 * @return the field input if found; otherwise {@code null}
	 */
	FieldInput getFieldInput(String fieldId);

	/**
	 * Edit mode is kept as a tag, so every DocumentInput carries it without needing extra methods.
	 */
	public static boolean isInEditMode(DocumentInput input)
	{
		// Identity comparison with Boolean.TRUE. Autoboxing in setInEditMode yields that cached
		// instance, while a missing tag (null) or any other value reads as false.
		return input.getTag("_isInEditMode_") == Boolean.TRUE;
	}

	public static void setInEditMode(DocumentInput input, boolean inEdit)
	{
		// Must use the same tag key as isInEditMode. Passing false stores Boolean.FALSE; it does
		// not remove the tag.
		input.setTag("_isInEditMode_", inEdit);
	}

	/**
	 * Supplies a document input's id and Document. A Provider hands it out, and Aware objects
	 * receive that Provider.
	 */
	interface Context
	{
		long getId();

		Document getDocument();

		interface Provider
		{
			Context getDocumentInputContext();
		}

		interface Aware
		{
			void setContextProvider(Provider provider);
		}
	}
}
