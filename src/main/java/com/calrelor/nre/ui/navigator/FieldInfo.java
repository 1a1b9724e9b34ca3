/*
 * Index entry for one field: its owning block and that block's index, and a position counted
 * across the whole document, filled in by DocumentIndexer.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.field.Field;

class FieldInfo {
    final Block block;
    final int position;
    final Field field;
    final int blockIndex;

    FieldInfo(Block block, int position, Field field, int blockIndex) {
        this.block = block;
        this.position = position;
        this.field = field;
        this.blockIndex = blockIndex;
    }
}
