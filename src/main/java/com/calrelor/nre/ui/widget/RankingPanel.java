/*
 * Shows a ranking field as a draggable list. Every constructor injects the adapter provider. Each
 * bindField call clears old content and builds a RecyclerView with an adapter taken from that
 * provider. It initialises the adapter with the field and input before attaching it, and adds drag
 * handling through an ItemTouchHelper.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.RankingField;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.RankingFieldInput;
import com.calrelor.nre.di.NreInjector;

import javax.inject.Inject;
import javax.inject.Provider;

public class RankingPanel extends FrameLayout implements FieldInputWidget {

    /**
     * Read through getAdapter at every bind.
     */
    @Inject
    Provider<RankingListAdapter> mAdapter;

    private RankingField mField;
    private RankingFieldInput mFieldInput;

    public RankingPanel(Context context) {
        super(context);
        inject();
    }

    public RankingPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public RankingPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public void bindField(Panel panel, Field field, FieldInput input) {
        // Rebinding replaces the previous list instead of stacking another one.
        removeAllViews();
        mField = (RankingField) field;
        mFieldInput = (RankingFieldInput) input;

        RecyclerView recyclerView = (RecyclerView) panel.getLayoutInflater()
                .inflate(R.layout.nre_ranking_recycler_view, this, false);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setFocusable(false);
        RankingListAdapter rankingListAdapter = getAdapter();

        // init comes before setAdapter because getItemCount and binding read the field choices it
        // sets.
        rankingListAdapter.init(panel, mField, mFieldInput);
        recyclerView.setAdapter(rankingListAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // The helper is given the adapter, which implements its ActionCompleteListener with the
        // drag start, move and finish handlers.
        RankingDragHelper callback = new RankingDragHelper(rankingListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        addView(recyclerView);
    }

    @Override
    public View getKeyboardFocusView() {
        return null;
    }

    @Override
    public void onConstraintValidated(ConstraintError error) {

    }

    protected RankingListAdapter getAdapter() {
        return mAdapter.get();
    }

    protected void inject() {
        // Called from each constructor so that mAdapter is set before bindField can run.
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
