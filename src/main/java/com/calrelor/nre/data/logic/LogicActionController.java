package com.calrelor.nre.data.logic;

/**
 * Actions that logic can trigger, reached through LogicContext.getActionController. Blocks and
 * fields are named by ID.
 */
public interface LogicActionController
{
	/**
	 * Completes the document.
	 */
	void complete(boolean showWarning);

	/**
	 * Hides or reveals a block.
	 */
	void hideBlock(String blockId, boolean isHide);

	/**
	 * Hides or reveals a field.
	 */
	void hideField(String fieldId, boolean isHide);

	/**
	 * Skips to the given block.
	 */
	void skipToBlock(String blockId, boolean showWarning);

	/**
	 * Skips to the given field.
	 */
	void skipToField(String fieldId, boolean onExit);

	/**
	 * Aborts the document input.
	 */
	void abort(boolean showWarning);

	void invalidateField(String fieldId, String errorMessage, boolean isMultiField);

	void forceUpdate();

	void noAction();
}
