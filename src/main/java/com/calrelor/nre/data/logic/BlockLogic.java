/*
 * Logic tied to a block, applied through a LogicContext either to a target block or to the current
 * block, in basic and advanced variants.
 */
package com.calrelor.nre.data.logic;

import com.calrelor.nre.data.Block;

public interface BlockLogic
{
	void applyTarget(LogicContext ctx, Block target);

	void applyCurrentBasic(LogicContext ctx, Block current);

	void applyCurrentAdvanced(LogicContext ctx, Block current);

	String getType();

	public interface Capable
	{
		BlockLogic getBlockLogic();
	}

	public static BlockLogic get(Object target)
	{
		return target instanceof Capable
			? ((Capable) target).getBlockLogic()
			: null;
	}
}
