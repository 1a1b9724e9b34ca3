/*
 * Builds and drives the page for one block of a document. After initBlock supplies the block, its
 * fields and their numbering, onCreateView inflates a header and one panel per field into the
 * scroll view. Input-capable fields get numbered titles and a FieldInputWidgetPanel keyed by field
 * id; other fields get a plain FieldWidgetPanel with the title hidden. Validation results are
 * routed back to those panels, and the view scrolls to the first field that failed. Selection
 * changes are passed to registered block listeners, and onDestroyItem drops view references and
 * tears down the video reload helper.
 */
package com.calrelor.nre.ui.segment;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.DocumentSettings;
import com.calrelor.nre.data.IntroText;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.TableAware;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.data.input.InputNormalizer;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowActivity;
import com.calrelor.nre.ui.activity.PageFlow;
import com.calrelor.nre.ui.activity.Quality;
import com.calrelor.nre.ui.activity.QualityHelper;
import com.calrelor.nre.ui.activity.QualityMonitor;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.view.VideoReload;
import com.calrelor.nre.ui.view.VideoWebView;
import com.calrelor.nre.ui.widget.FieldInputWidget;
import com.calrelor.nre.ui.widget.FieldTextView;
import com.calrelor.nre.ui.widget.FieldTitle;
import com.calrelor.nre.ui.widget.FieldWidget;
import com.calrelor.nre.ui.widget.ValidationWarning;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.FieldNumberTracker;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.Tags;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/**
 * Represent a block segment.
 */
public class PageFlowBlockSegment extends PageFlowSegment
    implements BlockPanel, BlockPanel.Registry, VideoReload.Registry {

  private Block mBlock;
  private List<Field> mFields;
  /**
   * Zero-based position of each field, supplied by initBlock; the number shown in the title is
   * this value plus one.
   */
  private Map<Field, Integer> mFieldIndexMap;
  /**
   * Panels of input-capable fields, keyed by field id. Validation visits only these, and
   * onDestroyItem sets the map to null.
   */
  Map<String, FieldInputWidget.Panel> mInputFieldPanels;
  /**
   * Panels of display-only fields, keyed by field id. scrollToField falls back to these when no
   * input panel matches.
   */
  Map<String, FieldWidget.Panel> mFieldPanels;
  NestedScrollView mScrollView;
  @Inject UiTheme mUiTheme;
  @Inject FieldHtmlFormatter mHtmlFormatter;
  @Inject QualityHelper mQualityHelper;
  @Inject Provider<TestingIdentifier> testingIdentifierProvider;
  @Inject TagMatcher mTagMatcher;
  /**
   * Block listeners notified on selection changes. Because it is a set, registering the same
   * listener twice has no extra effect.
   */
  private final Set<BlockPanel.Listener> mListeners = new HashSet<>();
  private int mLastFieldIndex;
  VideoReloadHelper mVideoReloadHelper;
  /**
   * Created once per segment instance and never cleared in onDestroyItem, unlike the view state.
   */
  private final Quality.BlockData mBlockData = new Quality.BlockData();

  @Override
  public int getFlowLayoutId() {
    return R.layout.nre_segment_page_flow_block;
  }

  /**
   * Calls super first so that getLayoutInflater returns this inflater to the widget panels.
   */
  @Override
  public void onCreateView(ViewGroup parent, LayoutInflater inflater) {
    super.onCreateView(parent, inflater);
    mScrollView = (NestedScrollView) parent.findViewById(R.id.page_flow_block_scroll_view);
    initWidgets(parent, inflater);
  }

  /**
   * Requires initBlock to have run, because it reads the block and the field list. The panel maps
   * are recreated on each call, so a rebuilt view starts with empty maps.
   */
  protected void initWidgets(View anchor, LayoutInflater inflater) {
    final DocumentInput documentInput = getContainer().getDocumentInput();
    FieldNumberTracker tracker = FieldNumberTracker.get(documentInput);
    mVideoReloadHelper = new VideoReloadHelper(documentInput, mBlock);

    ViewGroup panel = (ViewGroup) anchor.findViewById(R.id.page_flow_main_panel);
    mInputFieldPanels = new HashMap<>();
    mFieldPanels = new HashMap<>();
    // The quality monitor is registered with the helper while the views are built, so
    // initFieldPanel can count input-capable fields through QualityMonitor.get. The finally block
    // unregisters it even if a field throws.
    try {
      QualityMonitor monitor = mQualityHelper.setMonitorTL(this);
      if (monitor != null) {
        monitor.reset();
      }
      initBlockHeader(anchor);
      for (Field field : getFields()) {
        initFieldPanel(field, inflater, panel, tracker);
      }
    } finally {
      mQualityHelper.removeMonitorTL();
    }
  }

  /**
   * Appends a generic field frame to the panel, then inflates the field's own widget layout inside
   * that frame's content panel. Both are fetched as the last child just added, so nothing else may
   * be added to those groups in between.
   */
  void initFieldPanel(Field field, LayoutInflater inflater, ViewGroup panel, FieldNumberTracker tracker) {
    int layoutId = getContainer().getFieldWidgetLayoutId(field);
    // A non-positive layout id means the container has no widget for this field type, so building
    // stops with an exception.
    if (layoutId <= 0) {
      throw new IllegalArgumentException("unknown field widget: " + field.getType());
    }

    inflater.inflate(R.layout.nre_segment_flow_field, panel, true);
    ViewGroup fieldPanel = (ViewGroup) panel.getChildAt(panel.getChildCount() - 1);
    ViewGroup contentPanel = (ViewGroup) fieldPanel.findViewById(R.id.field_content_panel);
    inflater.inflate(layoutId, contentPanel, true);

    View widget = contentPanel.getChildAt(contentPanel.getChildCount() - 1);
    WidgetPanel widgetPanel = new WidgetPanel(field, fieldPanel);
    FieldTitle fieldTitle = (FieldTitle) fieldPanel.findViewById(R.id.field_title);
    // Stays -1 for fields that take no input, and that is the number the flow session receives for
    // them.
    int fieldNumber = -1;

    if (field instanceof InputCapable) {
      QualityMonitor monitor = QualityMonitor.get();
      if (monitor != null) {
        monitor.countInputCapable();
      }
      // Example: a field mapped to index 4 is titled and tracked as number 5. Every input-capable
      // field must have an entry in the map.
      fieldNumber = mFieldIndexMap.get(field) + 1;
      fieldTitle.setTitle(fieldNumber, field, widgetPanel);
      FieldInputWidget.Panel inputWidgetPanel = getInputFieldWidgetPanel(field, fieldPanel, widget);
      mInputFieldPanels.put(field.getId(), inputWidgetPanel);
      tracker.setNumber(field, fieldNumber);
    } else {
      fieldTitle.setVisibility(View.GONE);
      FieldWidget.Panel widgetPanel1 = getFieldWidgetPanel(field, fieldPanel, widget);
      mFieldPanels.put(field.getId(), widgetPanel1);
    }

    // Only a FlowActivity host is told about each panel that is created.
    if (mActivity instanceof FlowActivity){
      ((FlowActivity) mActivity).getFlowSession().onFieldPanelCreated(field, fieldNumber);
    }
  }

  /**
   * The row index is applied only when one is given. The identifier is then marked as a field of
   * this field's type and attached to the container.
   */
  private void createFieldIdentifier(Field field, ViewGroup container, Integer rowIndex) {
    TestingIdentifier identifier = testingIdentifierProvider.get();
    if (rowIndex != null){
      identifier.rowIndex(rowIndex);
    }
    identifier.type(TestingIdentifier.Type.FIELD).fieldType(field.getType()).set(container);
  }

  private void createFieldTitleIdentifier(FieldTitle titleText) {
    testingIdentifierProvider.get().type(TestingIdentifier.Type.FIELD_TITLE).set(titleText);
  }

  /**
   * The header pieces are independent. The block number, intro text, title and description each
   * appear only when their own conditions hold, and the title container gets the theme background
   * only when the style defines one.
   */
  private void initBlockHeader(View anchor) {
    final UiTheme.TextStyle blockTitleStyle = mUiTheme.getBlockTitleTextStyle();
    if (isBlockHeaderEnabled()) {
      TextView blockNumberView = (TextView) anchor.findViewById(R.id.page_title_number);
      if (isBlockNumbersEnabled()) {
        final int backgroundColor = blockTitleStyle.getBackgroundColor();
        blockNumberView.setVisibility(View.VISIBLE);
        // Example: the segment at index 2 is labelled "3. ".
        String text = (getIndex() + 1) + ". ";
        mHtmlFormatter.setText(blockNumberView, text, blockTitleStyle);
        // Integer.MIN_VALUE is treated as no background colour set, which leaves the container's
        // default.
        if (backgroundColor != Integer.MIN_VALUE) {
          LinearLayout container = (LinearLayout) anchor.findViewById(R.id.page_title_container);
          container.setBackgroundColor(backgroundColor);
        }
      }
    }

    final String introText = IntroText.getText(mContainer.getDocument());
    // The intro text appears only on the first segment.
    if (getIndex() == 0 && introText != null) {
      FieldTextView introTextView = (FieldTextView) anchor.findViewById(R.id.intro_text);
      introTextView.setVisibility(View.VISIBLE);
      UiTheme.TextStyle textStyle = mUiTheme.getFieldBodyTextStyle();
      mHtmlFormatter.setHtml(introTextView, introText, textStyle);
    }

    TextView blockTitleView = (TextView) anchor.findViewById(R.id.page_title_text);
    String title = mBlock.getTitle();
    // The title view may be absent from the layout, hence the null check, and an empty title is
    // skipped.
    if (isBlockHeaderEnabled() && blockTitleView != null && !TextUtils.isEmpty(title)) {
      int backgroundColor = blockTitleStyle.getBackgroundColor();
      blockTitleView.setVisibility(View.VISIBLE);
      mHtmlFormatter.setText(blockTitleView, title, blockTitleStyle);
      if (backgroundColor != Integer.MIN_VALUE) {
        LinearLayout container = (LinearLayout) anchor.findViewById(R.id.page_title_container);
        container.setBackgroundColor(backgroundColor);
      }
    }
    createBlockTitleTestingIdentifier(anchor);
    String blockDesc = mBlock.getDescription();

    if (!TextUtils.isEmpty(blockDesc)) {
      UiTheme.TextStyle descTextStyle = mUiTheme.getBlockDescriptionTextStyle();
      // A description that contains a table is rendered in a WebView inflated from a stub, with
      // the theme built into the HTML. Otherwise the text is checked for video tags.
      if (TableAware.inProperty(mBlock, TableAware.Property.Description)){
        ViewStub stub = (ViewStub) anchor.findViewById(R.id.stub_table_webview);
        // Once a ViewStub is inflated it is replaced in the hierarchy, so a later lookup returns
        // null and the stub is not inflated twice.
        if (stub != null) {
          WebView webView = (WebView) stub.inflate();
          String htmlText = mHtmlFormatter.getHtmlTextWithTheme(blockDesc, descTextStyle);
          webView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
        }
      } else {
        List<Tags.Match> videoMatches = mTagMatcher.parseVideo(blockDesc);
        // Without video tags, the description is shown as themed HTML text. With them, a
        // VideoWebView is inflated and given this segment as its reload registry.
        if (Collectionz.isEmpty(videoMatches)) {
          FieldTextView titleDesc = (FieldTextView) anchor.findViewById(R.id.page_title_description);
          if (titleDesc != null) {
            titleDesc.setVisibility(View.VISIBLE);
            mHtmlFormatter.setHtml(titleDesc, blockDesc, descTextStyle);
          }
        } else {
          ViewStub stub = (ViewStub) anchor.findViewById(R.id.stub_video_webview);
          if (stub != null) {
            VideoWebView webView = (VideoWebView) stub.inflate();
            webView.init(blockDesc, videoMatches, this, descTextStyle);
          }
        }
      }
    }
  }

  private boolean isBlockHeaderEnabled() {
    return DocumentSettings.isBlockHeadingsEnabled(mContainer.getDocument());
  }

  private boolean isBlockNumbersEnabled() {
    return DocumentSettings.isBlockNumbersEnabled(mContainer.getDocument());
  }

  /**
   * Null results leave every panel untouched. Otherwise, each input panel receives its own error,
   * or null when no error was reported for it.
   */
  public void onConstraintValidated(List<PageFlow.FieldConstraintError> results) {
    if (results == null) {
      return;
    }

    // collect all validate results.
    final Map<String, ConstraintError> errorMap = new HashMap<>();
    for (PageFlow.FieldConstraintError item : results) {
      // If a field appears twice in the results, the later error replaces the earlier one.
      errorMap.put(item.field.getId(), item.error);
    }

    String firstPanelError = null;
    // iterate all fields and update the UI.
    for (Field field : mFields) {
      String fieldId = field.getId();
      FieldInputWidget.Panel panel = mInputFieldPanels.get(fieldId);
      if (panel == null) {
        continue;
      }

      ConstraintError error = errorMap.get(fieldId);
      panel.onConstraintValidated(error);
      if (firstPanelError == null && error != null) {
        firstPanelError = fieldId;
      }
    }

    if (firstPanelError != null) {
      scrollToField(firstPanelError);
    }
  }

  /**
   * Input panels are checked before display panels. A y of -1 marks a field with no panel in this
   * block; this is logged and reported as false.
   */
  public boolean scrollToField(String fieldId) {
    int y = -1;
    FieldInputWidget.Panel panel = mInputFieldPanels.get(fieldId);
    if (panel != null) {
      y = panel.getFieldPanel().getTop();
    } else {
      FieldWidget.Panel panel2 = mFieldPanels.get(fieldId);
      if (panel2 != null) {
        y = panel2.getFieldPanel().getTop();
      }
    }

    if (y == -1) {
      Timber.e("can't find panel for field: " + fieldId);
      return false;
    }

    final int scrollY = y;
    // The target y is captured now, while the scroll itself is posted to the scroll view's message
    // queue rather than run at once.
    mScrollView.post(() -> mScrollView.scrollTo(0, scrollY));
    return true;
  }

  @Override
  public void inject(Context context) {
    NreInjector.Instance.getNreActivityComponent(context).inject(this);
  }

  /**
   * Factory hook that subclasses may override to supply their own panel type.
   */
  protected FieldInputWidget.Panel getInputFieldWidgetPanel(Field field, ViewGroup fieldPanel, View widget) {
    return new FieldInputWidgetPanel(field, fieldPanel, widget);
  }

  protected FieldWidget.Panel getFieldWidgetPanel(Field field, ViewGroup fieldPanel, View widget) {
    return new FieldWidgetPanel(field, fieldPanel, widget);
  }

  public final Block getBlock() {
    return mBlock;
  }

  public final List<Field> getFields() {
    return mFields;
  }

  public Quality.BlockData getBlockData() {
    return mBlockData;
  }

  public int getLastFieldIndex() {
    return mLastFieldIndex;
  }

  /**
   * Must be called before onCreateView. The list and the map are stored by reference.
   */
  public final void initBlock(Block block, List<Field> fields, Map<Field, Integer> fieldIndexMap, int lastFieldIndex) {
    mBlock = block;
    mFields = fields;
    mFieldIndexMap = fieldIndexMap;
    mLastFieldIndex = lastFieldIndex;
  }

  /**
   * Fetches the field's input from the container and lets a normalizing input normalize itself
   * before the widget binds to it. It then forwards widget edits to the container and validation
   * results to the widget.
   */
  protected class FieldInputWidgetPanel extends WidgetPanel implements FieldInputWidget.Panel {
    FieldInputWidget mInputWidget;
    FieldInput mFieldInput;
    ValidationWarning mValidationWarning;

    protected FieldInputWidgetPanel(Field field, ViewGroup fieldPanel, View widget) {
      super(field, fieldPanel);
      mValidationWarning = (ValidationWarning) fieldPanel.findViewById(R.id.validate_warning_panel);
      mFieldInput = getContainer().getFieldInput(field);

      // Normalizing happens before bindField, so the widget first sees the normalized value.
      if (mFieldInput instanceof InputNormalizer) {
        ((InputNormalizer) mFieldInput).normalizeInput();
      }

      mInputWidget = (FieldInputWidget) widget;
      mInputWidget.bindField(this, getField(), mFieldInput);
    }

    @Override
    public void onFieldInputChanged(Field field, FieldInput fieldInput) {
      // Passes this segment as the source, so the container knows which block the change came
      // from.
      getContainer().onFieldInputChanged(PageFlowBlockSegment.this, field, fieldInput);
    }

    @Override
    public void onConstraintValidated(ConstraintError error) {
      // The warning strip and the widget both receive the same error.
      mValidationWarning.onConstraintValidated(error);
      mInputWidget.onConstraintValidated(error);
    }
  }

  protected class FieldWidgetPanel extends WidgetPanel {
    protected FieldWidgetPanel(Field field, ViewGroup fieldPanel, View widget) {
      super(field, fieldPanel);
      ((FieldWidget) widget).bindField(this, getField());
    }
  }

  /**
   * Base panel that gives a widget its field, its frame view, the segment's inflater, and
   * scrolling within the segment.
   */
  protected class WidgetPanel implements FieldWidget.Panel {
    private ViewGroup mFieldPanel;
    private Field mField;

    protected WidgetPanel(Field field, ViewGroup fieldPanel) {
      mField = field;
      mFieldPanel = fieldPanel;
    }

    protected Field getField() {
      return mField;
    }

    @Override
    public BlockPanel getBlockPanel() {
      return PageFlowBlockSegment.this;
    }

    @Override
    public ViewGroup getFieldPanel() {
      return mFieldPanel;
    }

    @Override
    public LayoutInflater getLayoutInflater() {
      return PageFlowBlockSegment.this.getLayoutInflater();
    }

    /**
     * Converts the view's drawing rect into scroll view coordinates, so views nested deep in the
     * layout still scroll to the right place. Example: a view whose top is 300 px down, with
     * yOffset -50, scrolls to 250.
     */
    @Override
    public void scrollToView(final View view, final int yOffset) {
      mScrollView.post(() -> {
        final Rect r = new Rect();
        view.getDrawingRect(r);
        mScrollView.offsetDescendantRectToMyCoords(view, r);
        mScrollView.smoothScrollTo(0, r.top + yOffset);
      });
    }
  }

  /**
   * Afterwards the scroll view and both panel maps are null, so scrollToField and validation need
   * a new onCreateView. The block, the fields and the block data are kept.
   */
  @Override
  public void onDestroyItem() {
    super.onDestroyItem();
    mScrollView = null;
    mInputFieldPanels = null;
    mFieldPanels = null;
    mListeners.clear();
    if (mVideoReloadHelper != null) {
      mVideoReloadHelper.onDestroySegment();
    }
    mVideoReloadHelper = null;
  }

  public void onReload() {

  }

  @Override
  public void reloadVideo() {
    if (mVideoReloadHelper != null) {
      mVideoReloadHelper.reloadVideo();
    }
  }

  @Override
  public void registerListener(BlockPanel.Listener listener) {
    mListeners.add(listener);
  }

  /**
   * Video listeners are accepted only while the helper exists. Before initWidgets or after
   * destroy, they are dropped without notice.
   */
  @Override
  public void registerListener(VideoReload.Listener listener) {
    if (mVideoReloadHelper != null) {
      mVideoReloadHelper.register(listener);
    }
  }

  @Override
  public String getBlockId() {
    return mBlock.getId();
  }

  /**
   * super runs before the listeners are notified, in both this method and onSelected.
   */
  @Override
  public void onUnselected(int position, int offset) {
    super.onUnselected(position, offset);
    for (BlockPanel.Listener listener : mListeners) {
      listener.onBlockPanelUnselected(position, offset);
    }
  }

  @Override
  public void onSelected(int position, int offset) {
    super.onSelected(position, offset);
    for (BlockPanel.Listener listener : mListeners) {
      listener.onBlockPanelSelected(position, offset);
    }
  }

  private void createBlockTitleTestingIdentifier(View anchor) {
  }

  @Override
  public BlockPanel.Registry getRegistry(){
    return this;
  }

  @Override
  public VideoReload.Registry getVideoReloadRegistry() {
    return this;
  }
}
