/*
 * Shows progress as two weighted child views, an active indicator and a track, whose weights split
 * the bar by progress over max. setMax and setProgress each store a value and then recompute the
 * weights. The weights are recomputed only once both values are set and progress does not exceed
 * max.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.calrelor.nre.R;

public class SimpleProgressBar extends LinearLayout {

    /**
     * -1 marks a value that has not been set yet.
     */
    int max = -1;
    int progress = -1;

    View track;
    View indicator;

    public SimpleProgressBar(Context context) {
        super(context);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMax(int max) {
        this.max = max;
        update();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        update();
    }

    public View getActiveIndicator() {
        if (indicator == null) indicator = findViewById(R.id.progress_active_indicator);
        return indicator;
    }

    public View getTrack() {
        if (track == null) track = findViewById(R.id.progress_track);
        return track;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isValid() {
        return max != -1 && progress != -1 && max >= progress;
    }

    public float getProgressPercentage() {
        // For example, max 4 and progress 1 give 0.25. Max 0 gives 0, which avoids dividing by
        // zero, and an invalid state gives -1.
        return isValid() ? (max == 0 ? 0f : (float) progress / (float) max) : -1.0f;
    }

    void update() {
        if (!isValid()) return;

        float percent = getProgressPercentage();

        // The layout params are cast to LinearLayout ones, so both views must sit directly in a
        // LinearLayout. With 0.25 the indicator's weight is 0.25 and the track's is 0.75.
        LayoutParams llp = (LayoutParams)getActiveIndicator().getLayoutParams();
        llp.weight = percent;
        getActiveIndicator().setLayoutParams(llp);

        llp = (LayoutParams)getTrack().getLayoutParams();
        llp.weight = 1f-percent;
        getTrack().setLayoutParams(llp);
    }
}
