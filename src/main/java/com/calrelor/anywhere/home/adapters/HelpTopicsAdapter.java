/*
 * Turns a list of help topics into one flat RecyclerView list in which each topic heading is
 * followed by its articles. setHelpTopics builds that flat list and marks the last article of each
 * topic. getItemViewType picks a heading or article layout according to each item's class.
 * Clicking an article forwards it to the listener registered through setClickListener.
 */
package com.calrelor.anywhere.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.home.model.HelpArticle;
import com.calrelor.anywhere.home.model.HelpTopic;

import java.util.ArrayList;
import java.util.List;

public class HelpTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface HelpArticleClickListener {
        void onHelpArticleClicked(HelpArticle helpArticle);
    }

    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int VIEW_TYPE_TOPIC_HEADING = 0, VIEW_TYPE_ARTICLE = 1;
    private HelpArticleClickListener mListener;

    /**
     * Holds HelpTopic and HelpArticle objects mixed together, in display order, and is indexed
     * directly by adapter position.
     */
    private ArrayList<Object> mHelpTopicFlatList;

    public HelpTopicsAdapter(Context context, List<HelpTopic> helpTopics) {
        setHelpTopics(helpTopics);
    }

    @Override
    public int getItemViewType(int position) {
        // Uses an exact class comparison. Only items whose runtime class is HelpTopic are treated
        // as headings, and everything else is bound as an article.
        return mHelpTopicFlatList.get(position).getClass().equals(HelpTopic.class) ? VIEW_TYPE_TOPIC_HEADING : VIEW_TYPE_ARTICLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ARTICLE)
            return new HelpTopicsAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_help_article, parent, false));
        // Any view type other than VIEW_TYPE_ARTICLE gets the section layout.
        return new HelpTopicsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A single holder class serves both layouts. Views that the inflated layout lacks are left
        // null by findViewById, so each branch below touches only the views its own layout has.
        ViewHolder vh = (ViewHolder)holder;
        Object item = mHelpTopicFlatList.get(position);
            if(getItemViewType(position) == VIEW_TYPE_TOPIC_HEADING){
                HelpTopic helpTopic = (HelpTopic) item;
                vh.mSectionHeading.setText(helpTopic.getName());
            } else {
                HelpArticle helpArticle = (HelpArticle) item;
                vh.mTextLabel.setText(helpArticle.getTitle());
                // A click calls mListener directly, so setClickListener must have been called
                // before the user taps an article.
                vh.itemView.setOnClickListener(item1 -> mListener.onHelpArticleClicked(helpArticle));
                // isBottom is set by setHelpTopics on the last article of each topic. Using
                // INVISIBLE rather than GONE keeps the divider's space in the row.
                if(helpArticle.isBottom()) {
                    vh.divider.setVisibility(View.INVISIBLE);
                } else {
                    vh.divider.setVisibility(View.VISIBLE);
                }

            }
    }

    public void setClickListener(final HelpArticleClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mHelpTopicFlatList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextLabel, mSectionHeading;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextLabel = itemView.findViewById(R.id.text_label);
            mSectionHeading = itemView.findViewById(R.id.section_text);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Example: topics A with articles a1 and a2, and B with no articles, flatten to [A, a1, a2,
     * B], and a2 is marked bottom. The flag is set on the caller's article objects, and this
     * method does not notify the adapter.
     */
    public void setHelpTopics(List<HelpTopic> helpTopics) {
        ArrayList<Object> helpTopicFlatList = new ArrayList<>();
        for (HelpTopic helpTopic : helpTopics) {
            helpTopicFlatList.add(helpTopic);
            ArrayList<HelpArticle> helpArticles = helpTopic.getArticles();
            for (HelpArticle helpArticle : helpArticles) {
                helpTopicFlatList.add(helpArticle);
            }
            // The last article of a topic hides its divider
            if (!helpArticles.isEmpty()) {
                helpArticles.get(helpArticles.size() - 1).setIsBottom(true);
            }
        }
        // The field is replaced only after the new list is fully built, so getItemCount and
        // onBindViewHolder never see a half-built list.
        mHelpTopicFlatList = helpTopicFlatList;
    }
}
