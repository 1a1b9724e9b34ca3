/*
 * Base for segments shown as pages of a page flow, adding an injected flow container and activity
 * on top of FlowSegment. inject asks the activity component from NreInjector to fill these fields,
 * so it must run before getContainer or getActivity return anything but null. onCreateView caches
 * the shield view found in the container. onSelected fades that shield out and hides the keyboard
 * each time the page becomes current, and onDestroyItem drops the cached reference.
 */
package com.calrelor.nre.ui.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.R;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.activity.PageFlow;
import com.calrelor.nre.ui.view.Views;

import javax.inject.Inject;

public abstract class PageFlowSegment extends FlowSegment
{
    //----------------------------------------------------------------------------------------------
    // Fields
    //----------------------------------------------------------------------------------------------

    private View mShield;

    //----------------------------------------------------------------------------------------------
    // Injected
    //----------------------------------------------------------------------------------------------

    @Inject
    PageFlow.Container mContainer;

    @Inject
    AppCompatActivity mActivity;

    //----------------------------------------------------------------------------------------------
    // Properties
    //----------------------------------------------------------------------------------------------

    public AppCompatActivity getActivity()
    {
        return mActivity;
    }

    //----------------------------------------------------------------------------------------------
    // Overridable Methods
    //----------------------------------------------------------------------------------------------

    @Override
    public void inject(Context context)
    {
        NreInjector.Instance.getNreActivityComponent(context).inject(this);
    }

    @Override
    public void onCreateView(final ViewGroup container, final LayoutInflater inflater)
    {
        super.onCreateView(container, inflater);
        mShield = container.findViewById(R.id.flow_shield);
    }

    @Override
    public void onSelected(final int position, final int prevPosition)
    {
        // Both positions are ignored; every selection hides the shield and the soft keyboard the
        // same way.
        hideShield();
        Views.hideKeyboard(mActivity);
    }

    //----------------------------------------------------------------------------------------------
    // Methods
    //----------------------------------------------------------------------------------------------

    public final PageFlow.Container getContainer()
    {
        return mContainer;
    }

    private void hideShield()
    {
        // Skips the animation when there is no shield or it is already gone, so reselecting a page
        // does not replay the hide.
        if (mShield == null || mShield.getVisibility() == View.GONE)
        {
            return;
        }

        Views.animateShieldHiding(mShield);
    }

    @Override
    public void onDestroyItem() {
        super.onDestroyItem();
        // Releases the view reference; an onSelected after this point finds a null shield and does
        // nothing for it.
        mShield = null;
    }
}
