/*
 * Callback that receives one LogicResult when logic application ends.
 */
package com.calrelor.nre.ui.navigator;

public interface LogicListener
{
    void onAllLogicApplied(LogicResult result);
}
