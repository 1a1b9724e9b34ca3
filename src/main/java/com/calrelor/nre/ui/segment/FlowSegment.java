/*
 * Abstract base for one page in a flow. Subclasses supply a layout id and may override the empty
 * hooks for injection, view creation, selection, destruction and navigation updates. The base
 * keeps the position set by initFlow, a validity flag that defaults to true, the inflater handed
 * to onCreateView, and a tag map that is created lazily.
 */
package com.calrelor.nre.ui.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrelor.nre.data.Taggable;

import java.util.HashMap;
import java.util.Map;

/**
 * Represent a flow segment.
 */
public abstract class FlowSegment implements Taggable {
  private LayoutInflater mInflater;
  private int mIndex;
  private boolean mValid = true;

  private Map<String, Object> mTags;

  /** return layout id of the flow layout. */
  public abstract int getFlowLayoutId();

  public void inject(Context context) {
  }

  /**
   * Subclasses that override this must call super, otherwise getLayoutInflater returns null.
   */
  public void onCreateView(ViewGroup parent, LayoutInflater inflater) {
    mInflater = inflater;
  }

  public void onDestroyItem() {
  }

  public void onUnselected(int position, int offset) {

  }

  public void onSelected(int position, int offset) {
  }

  public final int getIndex() {
    return mIndex;
  }

  public void onNavigationUpdate(boolean previousAvailable, boolean nextAvailable) {

  }

  public final void setValid(boolean valid) {
    mValid = valid;
  }

  public final boolean isValid() {
    return mValid;
  }

  public final void initFlow(int index) {
    mIndex = index;
  }

  public final LayoutInflater getLayoutInflater() {
    return mInflater;
  }

  @Override
  public Taggable setTag(String key, Object tag) {
    tags(true).put(key, tag);
    return this;
  }

  @Override
  public Object getTag(String key) {
    Map<String, Object> tags = tags(false);
    return (tags != null) ? tags.get(key) : null;
  }

  /**
   * Reads pass false, so getTag on a segment that was never tagged returns null without allocating
   * the map.
   */
  private Map<String, Object> tags(boolean createIfNeed){
    if (mTags == null && createIfNeed){
      mTags = new HashMap<>();
    }
    return mTags;
  }
}
