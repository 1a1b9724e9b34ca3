/*
 * Field-level counterpart of BlockLogic: it runs on a target or current FieldInput through a
 * FieldLogicContext, and get returns null unless the object implements Capable.
 */
package com.calrelor.nre.data.logic;

import com.calrelor.nre.data.input.FieldInput;

public interface FieldLogic
{
	void applyTarget(FieldLogicContext ctx, FieldInput target);

	void applyCurrentBasic(FieldLogicContext ctx, FieldInput current);

	void applyCurrentAdvanced(FieldLogicContext ctx, FieldInput current);

	String getType();

	public interface Capable
	{
		FieldLogic getFieldLogic();
	}

	public static FieldLogic get(Object target)
	{
		return target instanceof FieldLogic.Capable
			? ((FieldLogic.Capable) target).getFieldLogic()
			: null;
	}
}
