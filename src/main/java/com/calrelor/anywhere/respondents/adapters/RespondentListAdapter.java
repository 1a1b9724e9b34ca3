/*
 * Shows survey responses as RecyclerView rows. Each row is titled with its 1-based position
 * through a formatted string resource, and its icon is shown only when the response status is
 * Incomplete. Taps on a row go to the Listener together with that same number. While a finger is
 * down on the row, the title turns the brand colour. The list, listener and context come from the
 * constructor; the list is only read here, on every bind and every count query.
 */
package com.calrelor.anywhere.respondents.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.db.ResponseStatus;
import com.calrelor.anywhere.db.SurveyResponseEntry;

import java.util.ArrayList;
import java.util.List;

public class RespondentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty ArrayList is replaced in the constructor, so this starting value is never used
     * once the adapter has been built.
     */
    private List<SurveyResponseEntry> mResponses = new ArrayList<>();
    private Listener mListener;
    private Context mContext;
    public RespondentListAdapter(List<SurveyResponseEntry> responses, Listener listener, Context context) {
        mResponses = responses;
        mListener = listener;
        mContext = context;
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_respondent, parent, false);
        return new ResponseViewHolder(v);

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a ResponseViewHolder for every view
        // type.
        ResponseViewHolder rHolder = (ResponseViewHolder) holder;
        SurveyResponseEntry response = mResponses.get(position);
        // Positions are 0-based, but the shown number is 1-based: position 0 is titled and
        // reported as respondent 1.
        int number = position + 1;
        rHolder.title.setText(mContext.getResources().getString(R.string.header_respondents, String.valueOf(number)));
        rHolder.incompleteIcon.setVisibility(response.status == ResponseStatus.Incomplete ? View.VISIBLE : View.GONE);
        // The lambda captures the response and number of this bind, and rebinding a recycled
        // holder replaces it, so a tap never reports an item the row showed earlier.
        rHolder.container.setOnClickListener((v)-> mListener.onRespondentTapped(response, number));
        // Returning false leaves the event unconsumed, so the click listener above still fires.
        // ACTION_CANCEL restores the colour when the gesture is taken away, for example by a
        // scroll.
        rHolder.container.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rHolder.title.setTextColor(ContextCompat.getColor(mContext, R.color.brand_green));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    rHolder.title.setTextColor(ContextCompat.getColor(mContext, R.color.charcoal));
                    break;
            }
            return false;
        });
    }
    @Override
    public int getItemCount () {
        return mResponses.size();
    }
    @Override
    public long getItemId(int position) { return position; }
    /**
     * Looks up the three views once per inflated row, so binding does not repeat the findViewById
     * calls.
     */
    private class ResponseViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView title;
        TextView incompleteIcon;
        public ResponseViewHolder(View listItemView) {
            super(listItemView);
            container = listItemView.findViewById(R.id.response_container);
            title = listItemView.findViewById(R.id.response_title);
            incompleteIcon = listItemView.findViewById(R.id.incomplete_icon);
        }
    }
    public interface Listener {
        void onRespondentTapped(SurveyResponseEntry response, int number);
    }
}
