package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Extends the array adapter to render each item as
 * formatted HTML text with a given text style.
 */
public class DropdownAdapter extends ArrayAdapter<CharSequence> {
    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    UiTheme mUiTheme;

    @Inject Provider<TestingIdentifier> testingIdentifierProvider;
    private int mDropDownResource;
    private final int mResource;
    private final LayoutInflater mInflater;

    private UiTheme.TextStyle mTextStyle;

    /**
     * The constructor.
     * @param context the context reference.
     * @param textViewResourceId resource of the text view to use.
     * @param objects the objects.
     * @param textStyle style of the text.  If null, default text style
     *                  will be used.
     */
    DropdownAdapter(Context context, int textViewResourceId,
                    List<CharSequence> objects, UiTheme.TextStyle textStyle) {

        // The 0 field id tells ArrayAdapter the whole row is the text view. Both getView and
        // getDropDownView are overridden below, so ArrayAdapter's own row building is not used
        // here.
        super(context, textViewResourceId, 0, objects);

        // Must run before mTextStyle is set, because the default style comes from the injected
        // mUiTheme; otherwise that line throws NullPointerException.
        inject();

        mInflater = LayoutInflater.from(context);
        // Both layouts start out the same. Only setDropDownViewResource later changes the dropdown
        // one.
        mDropDownResource = textViewResourceId;
        mResource = textViewResourceId;

        mTextStyle = textStyle == null ? mUiTheme.getFieldBodyTextStyle() : textStyle;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mDropDownResource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mResource);
    }

    /**
     * The dropdown layout is stored here because createViewFromResource reads this field, not the
     * base class's copy.
     */
    @Override
    public void setDropDownViewResource(int resource) {
        this.mDropDownResource = resource;
    }

    /**
     * Creates a view from resource.
     *
     * @param position the item position
     * @param convertView the convert view
     * @param parent the parent
     * @param resource the resource
     * @return view
     */
    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        // A reused convertView is assumed to come from a compatible layout whose root is a
        // TextView, as the cast below requires.
        if (convertView == null) {
            view = mInflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        // Every row, reused or new, is tagged again with its current position.
        testingIdentifierProvider.get().rowIndex(position).set(view);

        // A null item is shown as a single space instead of "null".
        String text = getItem(position) != null ? getItem(position).toString() : " ";

        // Zoom is turned off for the rows of this adapter.
        mHtmlFormatter.setText((TextView) view, text, mTextStyle, new FieldHtmlFormatter.Config().zoomEnabled(false));
        
        return view;
    }

    /** Dependency injection. */
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
