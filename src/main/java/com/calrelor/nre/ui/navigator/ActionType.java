/*
 * Kinds of Action that logic reports and FlowLogicHelper merges.
 */
package com.calrelor.nre.ui.navigator;

enum ActionType {
	SkipToBlock,
	HideBlock,
	SkipToField,
	Abort,
	Complete,
	InvalidateField,
	HideField,
	ForceUpdate,
	NoAction,
	InvalidateFieldList,
	HideFieldList,
	}
