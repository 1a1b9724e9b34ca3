/*
 * Tracks per-page timing and back-navigation for the response quality data. The static
 * onBlockBegin and onBlockEnd handlers receive flow events and skip responses below the snapshot
 * version as well as trap blocks. They keep one PageSnapshot per block id in the response's
 * SnapshotStore: a begin event stores a fresh snapshot, and the matching end event stamps its end
 * time. populateJson later writes the stored values as the started, completed and previous-clicked
 * fields.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.TrapCapable;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.nre.ui.FlowSessionMonitor;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PageSnapshot {
	static final String DATE_STARTED = "date_started_utc";
	static final String DATE_COMPLETED = "date_completed_utc";
	static final String PREVIOUS_CLICKED = "previous_clicked";

	final long beginTimeStampMs;
	/**
	 * Stays 0 until a matching end event arrives, and populateJson writes 0 as a JSON null
	 * completion.
	 */
	long endTimeStampMs;
	final int position;
	boolean previousClicked;

	public PageSnapshot(int position, long beginTimeStampMs) {
		this.beginTimeStampMs = beginTimeStampMs;
		this.position = position;
	}

	public void setEndTimeStampMs(long endTimeStampMs) {
		this.endTimeStampMs = endTimeStampMs;
	}

	public void setPreviousClicked(boolean previousClicked) {
		this.previousClicked = previousClicked;
	}

	public void populateJson(JSONObject json) throws JSONException {
		// The millisecond stamps are written multiplied by 1000.
		json.put(DATE_STARTED, beginTimeStampMs * 1000);
		if(endTimeStampMs > 0) {
			json.put(DATE_COMPLETED, endTimeStampMs * 1000);
		} else {
			json.put(DATE_COMPLETED, JSONObject.NULL);
		}
		json.put(PREVIOUS_CLICKED, previousClicked);
	}

	public static void onBlockBegin(FlowSessionMonitor.BlockBeginEvent event) {
		SurveyResponse response = (SurveyResponse)event.documentInput;
		if(!Snapshot.isEnabled(response) || TrapCapable.isTrap(event.block)) return;

		SnapshotStore store = response.getSnapshotStore();
		String blockId = event.block.getId();

		// The earlier visit is read before putPage stores the new snapshot under the same id, so
		// its flag can still be carried over.
		PageSnapshot prePage = store.getPage(blockId);

		// On revisiting a page, carry over the previous-clicked flag of the earlier visit
		final boolean preDirty = prePage != null && prePage.previousClicked;

		PageSnapshot snapshot = new PageSnapshot(event.position, event.timeStampMs);

		store.putPage(blockId, snapshot);

		snapshot.setPreviousClicked(preDirty);
	}

	public static void onBlockEnd(FlowSessionMonitor.BlockEndEvent event) {
		SurveyResponse response = (SurveyResponse)event.documentInput;
		if(!Snapshot.isEnabled(response) || TrapCapable.isTrap(event.block)) return;

		SnapshotStore store = response.getSnapshotStore();

		String blockId = event.block.getId();
		PageSnapshot snapshot = store.getPage(blockId);
		// The end event must carry the position recorded at begin; otherwise the stored snapshot
		// keeps no end time.
		if(snapshot == null || snapshot.position != event.position) {
			Timber.e("bad end page snapshot: " + blockId + ", position: " + event.position + ", begin snapshot: " + snapshot);
			return;
		}

		snapshot.setEndTimeStampMs(event.timeStampMs);
		// The flag can only turn on. Once previous has been clicked on any visit it stays true, so
		// true followed by false stays true.
		if(!snapshot.previousClicked) {
			snapshot.setPreviousClicked(event.previousClicked);
		}
	}

	@Override public String toString() {
		return "PageSnapshot{" +
				"beginTimeStampMs=" + beginTimeStampMs +
				", endTimeStampMs=" + endTimeStampMs +
				", position=" + position +
				", previousClicked=" + previousClicked +
				'}';
	}
}
