package com.calrelor.nre.ui.segment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calrelor.nre.R;
import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.ui.activity.CardFlow;
import com.calrelor.nre.ui.view.VideoReload;
import com.calrelor.nre.ui.view.Views;
import com.calrelor.nre.ui.widget.FieldWidget;

import java.util.List;

/**
 * Base class for a 'card' with a single field (info, choice) that occupies the whole screen.
 */
public class CardFlowFieldSegment extends CardFlowSegment
        implements FieldWidget.Panel, FlowSegment.BlockIdGetter {
    /**
     * Set through initField before onCreateView. Nearly every accessor dereferences it, so an
     * uninitialized segment throws NullPointerException.
     */
    private FieldInfo mFieldInfo;

    /**
     * A field together with its index, its owning block and the page group it belongs to.
     */
    public static class FieldInfo<T extends Field> {
        public final T field;
        public final int fieldIndex;
        public final Block block;
        public final List<Field> fieldGroup;

        public FieldInfo(T field, int fieldIndex, Block block,
                   List<Field> fieldGroup) {
            this.field = field;
            this.fieldIndex = fieldIndex;
            this.block = block;
            this.fieldGroup = fieldGroup;
        }

        /**
         * Tells whether this FieldInfo represents the first field in a page group.
         */
        public final boolean isGroupStart() {
            // Compares by identity, not equals. fieldGroup must be non-empty, or get(0) throws.
            return field == fieldGroup.get(0);
        }

        /**
         * Tells whether this FieldInfo represents the last field in a page group.
         */
        public final boolean isGroupEnd() {
            // On an empty group this becomes get(-1) and throws. A one-field group is both start
            // and end.
            return field == fieldGroup.get(fieldGroup.size() - 1);
        }

    }

    // Internal layout

    private ViewGroup mFieldPanel;
    private LinearLayout mContentPanel;

    @Override
    public int getFlowLayoutId() {
        return R.layout.nre_segment_card_flow_field;
    }

    @Override
    public void onCreateView(final ViewGroup fieldPanel, LayoutInflater inflater) {
        super.onCreateView(fieldPanel, inflater);
        // mContentPanel must be set before initWidget inflates into it.
        mFieldPanel = fieldPanel;
        mContentPanel = (LinearLayout) fieldPanel.findViewById(R.id.field_content_panel);
        initTitle(fieldPanel);
        initWidget(inflater);
    }

    /**
     * Initialize field title
     */
    protected void initTitle(View fieldPanel) {
        View title = fieldPanel.findViewById(R.id.field_title);
        title.setVisibility(View.GONE);
    }

    /**
     * Initialize field widget
     */
    protected void initWidget(LayoutInflater inflater) {
        CardFlow.Container container = getContainer();
        Field field = getField();
        int fieldWidgetLayoutId = container.getFieldWidgetLayoutId(field);
        // A non-positive id means the container knows no widget for this field type. Failing here
        // avoids inflating an invalid resource.
        if (fieldWidgetLayoutId <= 0) {
            throw new IllegalArgumentException("unknown field widget: " + field.getType());
        }
        // Inflate the widget
        inflater.inflate(fieldWidgetLayoutId, mContentPanel, true);
        // Bind, assuming it's the last child added.
        View widget = mContentPanel.getChildAt(mContentPanel.getChildCount() - 1);
        // Subclasses override bindWidget. The default requires the inflated root to be a
        // FieldWidget, otherwise it throws ClassCastException.
        bindWidget(widget);
    }

    protected void bindWidget(View widget) {
        ((FieldWidget) widget).bindField(this, mFieldInfo.field);
    }

    // FlowSegment.BlockIdGetter

    @Override
    public String getBlockId() {
        return mFieldInfo.block.getId();
    }

    // Accessors

    public final <T extends Field> T getField() {
        // Unchecked cast. The caller's T must match the field's real type, or the
        // ClassCastException surfaces at the call site.
        return (T) mFieldInfo.field;
    }

    public final int getFieldIndex() {
        return mFieldInfo.fieldIndex;
    }

    public final FieldInfo getFieldInfo() {
        return mFieldInfo;
    }


    public final void initField(FieldInfo fl) {
        mFieldInfo = fl;
    }

    public final Block getBlock() {
        return mFieldInfo.block;
    }

    @Override
    public void onSelected(int selfIndex, int pageCount) {
        super.onSelected(selfIndex, pageCount);
        if (!(mFieldInfo.field instanceof InputCapable)) {
            // If we're not in a CardFlowInputFieldSegment, hide the IME upon selection.
            // CardFlowInputFieldSegments handle IME show/hide themselves upon selection.
            Views.hideKeyboard(getActivity());
        }
    }

    // FieldWidget.Panel methods

    @Override
    public ViewGroup getFieldPanel() {
        return mFieldPanel;
    }

    @Override
    public void onDestroyItem() {
        super.onDestroyItem();
        // Drops view references so a destroyed page's views can be released. mFieldInfo is kept,
        // so the segment can be recreated.
        mFieldPanel = null;
        mContentPanel = null;
    }

    @Override
    public VideoReload.Registry getVideoReloadRegistry() {
        // cards provide no video reload registry
        return null;
    }

    @Override
    public void scrollToView(View view, int location) {
        // no-op: a card shows its whole field without scrolling
    }
}
