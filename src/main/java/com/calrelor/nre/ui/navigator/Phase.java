/*
 * Names six phases: current field and current block, each at advanced and basic levels, then
 * target field and target block.
 */
package com.calrelor.nre.ui.navigator;

enum Phase {
    CurrentFieldAdvanced,
    CurrentBlockAdvanced,
    CurrentFieldBasic,
    CurrentBlockBasic,
    TargetField,
    TargetBlock,
}
