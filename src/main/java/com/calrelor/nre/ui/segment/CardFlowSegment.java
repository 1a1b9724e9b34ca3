/*
 * Base card for a card flow: it receives its container and activity through injection, wires the
 * next button and shield view when the view is created, and drops those view references on
 * destroy. The next button's enabled state can arrive through onNavigationUpdate before the view
 * exists; it is parked in mNextEnabledOnStart and applied once in onCreateView. Selecting the card
 * fades away the shield covering it. inject must run before onCreateView, since the view setup
 * reads the container.
 */
package com.calrelor.nre.ui.segment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.R;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.activity.CardFlow;
import com.calrelor.nre.ui.view.Views;

import javax.inject.Inject;

/**
 * Base class for a 'card' occupying the whole screen in a card flow.
 *
 */
public abstract class CardFlowSegment extends FlowSegment {

    @Inject
    CardFlow.Container mContainer;

    @Inject
    AppCompatActivity mActivity;

    protected final CardFlow.Container getContainer() {
        return mContainer;
    }

    @Override
    public void inject(Context context) {
        NreInjector.Instance.getNreActivityComponent(context).inject(this);
    }

    @Override
    public void onCreateView(ViewGroup parentView, LayoutInflater inflater) {
        super.onCreateView(parentView, inflater);

        mNextButton = parentView.findViewById(R.id.next_button);
        mNextButton.setBackground(getContainer().getUiTheme().getNextButtonBackgroundDrawable());
        mNextButton.setOnClickListener((view) -> {
            mContainer.onClickNextButton(CardFlowSegment.this);
        });

        // Null means no navigation update arrived before the view existed, so the layout's default
        // enabled state stays; the pending value is cleared so it is applied only once.
        if (mNextEnabledOnStart != null) {
            mNextButton.setEnabled(mNextEnabledOnStart);
            mNextEnabledOnStart = null;
        }
        mShield = parentView.findViewById(R.id.flow_shield);
    }

    // Next button

    private View mNextButton;

    /** Holds the next button's enabled state until the view is created. */
    private Boolean mNextEnabledOnStart;

    /**
     * The shield view that covers the flow segment.
     * When this card is selected, the shield hides.
     */
    private View mShield;

    @Override
    public void onSelected(int selfIndex, int pageCount) {
        // hide the cover (if any)
        hideShield();
    }

    @Override
    public void onNavigationUpdate(boolean prevEnabled, boolean nextEnabled) {
        // With no button yet, or after onDestroyItem, the latest value is stored, and a later call
        // overwrites an earlier one.
        if (mNextButton == null) {
            mNextEnabledOnStart = nextEnabled;
            return;
        }
        mNextButton.setEnabled(nextEnabled);
    }


    public Activity getActivity() {
        return mActivity;
    }

    void hideShield() {
        // Skips the animation when this layout has no shield or it is already gone.
        if (mShield != null && mShield.getVisibility() != View.GONE) {
            Views.animateShieldHiding(mShield);
        }
    }

    @Override
    public void onDestroyItem() {
        super.onDestroyItem();
        mNextButton = null;
        mShield = null;
    }
}
