/*
 * Holds, in final fields, the segment being shown, the block to move to, the field to focus first,
 * the ids of hidden fields and whether the segment changed. The nested builder collects these
 * values one setter at a time and passes them to the constructor.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.ui.segment.FlowSegment;

import java.util.Set;

public class SegmentInput {
  public final FlowSegment currentSegment;
  public final Block targetBlock;
  public final String firstFieldId;
  public final Set<String> hiddenFieldIds;
  public final boolean segmentChanged;

  public SegmentInput(FlowSegment currentSegment, Block targetBlock, String firstFieldId, Set<String> hiddenFieldIds, boolean segmentChanged) {
    this.currentSegment = currentSegment;
    this.targetBlock = targetBlock;
    this.firstFieldId = firstFieldId;
    this.hiddenFieldIds = hiddenFieldIds;
    this.segmentChanged = segmentChanged;
  }

  @Override
  public String toString() {
    return "SegmentInput{" +
            "currentSegment=" + currentSegment +
            ", targetBlock=" + targetBlock +
            ", firstFieldId='" + firstFieldId + '\'' +
            ", hiddenFieldIds=" + hiddenFieldIds +
            ", segmentChanged=" + segmentChanged +
            '}';
  }

  /**
   * The constructor requires only the segment. Any value left unset is null when build is called,
   * or false for segmentChanged.
   */
  public static class Builder {
    FlowSegment segment;
    Block targetBlock;
    String firstFieldId;
    Set<String> hiddenFieldIds;
    boolean segmentChanged;

    public Builder(FlowSegment segment) {
      this.segment = segment;
    }

    public Builder targetBlock(Block block){
      this.targetBlock = block;
      return this;
    }

    public Builder firstFieldId(String fieldId){
      this.firstFieldId = fieldId;
      return this;
    }

    /**
     * The set is stored by reference, so later changes the caller makes to it show through the
     * built object.
     */
    public Builder hiddenFieldIds(Set<String> hiddenFieldIds){
      this.hiddenFieldIds = hiddenFieldIds;
      return this;
    }

    public Builder segmentChanged(boolean segmentChanged){
      this.segmentChanged = segmentChanged;
      return this;
    }

    /**
     * Each call creates a new SegmentInput from the current values, so one builder can produce
     * several instances.
     */
    public SegmentInput build(){
      return new SegmentInput(segment, targetBlock, firstFieldId, hiddenFieldIds, segmentChanged);
    }
  }
}
