package com.calrelor.anywhere.di.components;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import com.calrelor.nre.ui.activity.FlowActivity_MembersInjector;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.FlowSession;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.ui.activity.PageFlow;
import com.calrelor.nre.ui.activity.PageFlowActivity;
import com.calrelor.nre.ui.activity.PageFlowActivity_MembersInjector;
import com.calrelor.nre.ui.activity.QualityHelper;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment_MembersInjector;
import com.calrelor.nre.ui.segment.PageFlowSegment;
import com.calrelor.nre.ui.segment.PageFlowSegment_MembersInjector;
import com.calrelor.nre.ui.theme.CheckBoxDrawable;
import com.calrelor.nre.ui.theme.CheckDrawable;
import com.calrelor.nre.ui.theme.ChoiceBoxDrawable;
import com.calrelor.nre.ui.theme.ContrastChecker;
import com.calrelor.nre.ui.theme.DateTimeDrawable;
import com.calrelor.nre.ui.theme.DropdownDrawable;
import com.calrelor.nre.ui.theme.InputTextDrawable;
import com.calrelor.nre.ui.theme.MatrixDrawable;
import com.calrelor.nre.ui.theme.MaxDiffPrevNextButtonDrawable;
import com.calrelor.nre.ui.theme.NPSDrawable;
import com.calrelor.nre.ui.theme.NextButtonDrawable;
import com.calrelor.nre.ui.theme.PrevButtonDrawable;
import com.calrelor.nre.ui.theme.SliderDrawable;
import com.calrelor.nre.ui.theme.SmartTextStyleBuilder;
import com.calrelor.nre.ui.theme.SmartUiTheme;
import com.calrelor.nre.ui.theme.SmartUiTheme_MembersInjector;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.view.FieldHtmlFormatter_Getter_MembersInjector;
import com.calrelor.nre.ui.view.ImageGalleryDialog;
import com.calrelor.nre.ui.view.VideoWebView;
import com.calrelor.nre.ui.widget.BestWorstPanel;
import com.calrelor.nre.ui.widget.CheckboxImageView;
import com.calrelor.nre.ui.widget.ChoiceVideo;
import com.calrelor.nre.ui.widget.DateTimePanel;
import com.calrelor.nre.ui.widget.DemographicPanel;
import com.calrelor.nre.ui.widget.DisplayImagePanel;
import com.calrelor.nre.ui.widget.DisplayTextPanel;
import com.calrelor.nre.ui.widget.DropdownAdapter;
import com.calrelor.nre.ui.widget.DropdownPanel;
import com.calrelor.nre.ui.widget.DropdownPanel_MembersInjector;
import com.calrelor.nre.ui.widget.EditTextCoordinator;
import com.calrelor.nre.ui.widget.EditTextCoordinator_MembersInjector;
import com.calrelor.nre.ui.widget.FieldEditText;
import com.calrelor.nre.ui.widget.FieldTextView;
import com.calrelor.nre.ui.widget.FieldTextView_MembersInjector;
import com.calrelor.nre.ui.widget.FieldTitle;
import com.calrelor.nre.ui.widget.InputTextPanel;
import com.calrelor.nre.ui.widget.MatrixButtonImageView;
import com.calrelor.nre.ui.widget.MatrixDropdown;
import com.calrelor.nre.ui.widget.MaxDiffPanel;
import com.calrelor.nre.ui.widget.MenuMatrixPanel;
import com.calrelor.nre.ui.widget.MultiChoicesMatrixPanel;
import com.calrelor.nre.ui.widget.MultiChoicesPanel;
import com.calrelor.nre.ui.widget.MultipleChoiceButton;
import com.calrelor.nre.ui.widget.MultipleChoiceButton_MembersInjector;
import com.calrelor.nre.ui.widget.MultipleChoiceImageButton;
import com.calrelor.nre.ui.widget.MultipleChoiceImageButton_MembersInjector;
import com.calrelor.nre.ui.widget.MultipleTextPanel;
import com.calrelor.nre.ui.widget.NPSPanel;
import com.calrelor.nre.ui.widget.OtherChoiceOption;
import com.calrelor.nre.ui.widget.OtherChoiceOption_MembersInjector;
import com.calrelor.nre.ui.widget.OtherOption;
import com.calrelor.nre.ui.widget.OtherOption_MembersInjector;
import com.calrelor.nre.ui.widget.RankingPanel;
import com.calrelor.nre.ui.widget.RatingIcon;
import com.calrelor.nre.ui.widget.RatingNAImageView;
import com.calrelor.nre.ui.widget.RatingPanel;
import com.calrelor.nre.ui.widget.SingleChoiceButton;
import com.calrelor.nre.ui.widget.SingleChoiceButton_MembersInjector;
import com.calrelor.nre.ui.widget.SingleChoiceImageButton;
import com.calrelor.nre.ui.widget.SingleChoiceImageButton_MembersInjector;
import com.calrelor.nre.ui.widget.SingleChoiceMatrixPanel;
import com.calrelor.nre.ui.widget.SingleChoicePanel;
import com.calrelor.nre.ui.widget.TitleLogoBar;
import com.calrelor.nre.ui.widget.ValidationWarning;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionCard;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionPanel;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionCard;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionPanel;
import com.calrelor.nre.util.AutoRestarter;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the component implementations. The activity-level component below reads some bindings from
 * the enclosing AnywhereComponentImpl.
 */
public final class DaggerAnywhereComponent {
  /**
   * Activity-level component. Each public inject overload hands its target to a private inject
   * method, which assigns members in order: superclass injector first, then the subclass's own.
   * Every get() runs at injection time, so targets keep the values they got then, not later ones.
   */
  private static final class AnywhereNreActivityComponentImpl implements AnywhereNreActivityComponent {
    private Provider<InputTextDrawable> inputTextDrawableProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<PageFlowNavigator> pageFlowNavigatorProvider;

    /**
     * Raw Provider, like the other untyped fields here. Whatever get() returns is passed on
     * without a compile-time type check at this level.
     */
    private Provider flowTitleBarHelperProvider;

    private Provider flowToolBarHelperProvider;

    private Provider<FlowSession> flowSessionProvider;

    private Provider<ImageGalleryDialog.Launcher> launcherProvider;

    private Provider<LocaleHelper> localeHelperProvider;

    private Provider<QualityHelper> qualityHelperProvider;

    private Provider<AutoRestarter> autoRestarterProvider;

    private Provider pageFlowVerifierProvider;

    private Provider blockNavigationPathProvider;

    private Provider<PageFlow.Container> pageFlowContainerProvider;

    private Provider<FlowContainer> flowContainerProvider;

    private Provider<Context> contextProvider;

    private Provider<CheckDrawable> checkDrawableProvider;

    private Provider<ChoiceBoxDrawable> choiceBoxDrawableProvider;

    private Provider<NextButtonDrawable> nextButtonDrawableProvider;

    private Provider<PrevButtonDrawable> prevButtonDrawableProvider;

    private Provider<DropdownDrawable> dropdownDrawableProvider;

    private Provider<NPSDrawable> nPSDrawableProvider;

    private Provider<SliderDrawable> sliderDrawableProvider;

    private Provider<DateTimeDrawable> dateTimeDrawableProvider;

    private Provider<CheckBoxDrawable> checkBoxDrawableProvider;

    private Provider<MatrixDrawable> matrixDrawableProvider;

    private Provider<SmartTextStyleBuilder> smartTextStyleBuilderProvider;

    private Provider<ContrastChecker> contrastCheckerProvider;

    private Provider<MaxDiffPrevNextButtonDrawable> maxDiffPrevNextButtonDrawableProvider;

    private Provider<FieldHtmlFormatter> fieldHtmlFormatterProvider;

    /**
     * Parent component. The handler, colour helper, theme utils and image-not-available drawables
     * come from its providers rather than from fields of this component.
     */
    private final AnywhereComponentImpl anywhereComponentImpl;

    /**
     * Overloads are chosen by the argument's static type at compile time. A subclass passed as its
     * parent type gets only the parent's members injected.
     */
    @Override
    public void inject(FieldTitle fieldTitle) {
      injectFieldTitle(fieldTitle);
    }

    @Override
    public void inject(RatingPanel ratingPanel) {
      injectRatingPanel(ratingPanel);
    }

    @Override
    public void inject(MenuMatrixPanel menuMatrixPanel) {
      injectMenuMatrixPanel(menuMatrixPanel);
    }

    @Override
    public void inject(DemographicPanel demographicPanel) {
      injectDemographicPanel(demographicPanel);
    }

    @Override
    public void inject(RatingIcon ratingIcon) {
      injectRatingIcon(ratingIcon);
    }

    @Override
    public void inject(MatrixDropdown matrixDropdown) {
      injectMatrixDropdown(matrixDropdown);
    }

    @Override
    public void inject(SingleChoiceMatrixPanel singleChoiceMatrixPanel) {
      injectSingleChoiceMatrixPanel(singleChoiceMatrixPanel);
    }

    @Override
    public void inject(MultiChoicesMatrixPanel multiChoicesMatrixPanel) {
      injectMultiChoicesMatrixPanel(multiChoicesMatrixPanel);
    }

    @Override
    public void inject(MultiChoicesMatrixAccordionCard multiChoicesMatrixAccordionCard) {
      injectMultiChoicesMatrixAccordionCard(multiChoicesMatrixAccordionCard);
    }

    @Override
    public void inject(MultiChoicesMatrixAccordionPanel multiChoicesMatrixAccordionPanel) {
      injectMultiChoicesMatrixAccordionPanel(multiChoicesMatrixAccordionPanel);
    }

    @Override
    public void inject(SingleChoiceMatrixAccordionPanel singleChoiceMatrixAccordionPanel) {
      injectSingleChoiceMatrixAccordionPanel(singleChoiceMatrixAccordionPanel);
    }

    @Override
    public void inject(SingleChoiceMatrixAccordionCard singleChoiceMatrixAccordionCard) {
      injectSingleChoiceMatrixAccordionCard(singleChoiceMatrixAccordionCard);
    }

    @Override
    public void inject(BestWorstPanel bestWorstPanel) {
      injectBestWorstPanel(bestWorstPanel);
    }

    @Override
    public void inject(MultipleTextPanel multipleTextPanel) {
      injectMultipleTextPanel(multipleTextPanel);
    }

    @Override
    public void inject(NPSPanel nPSPanel) {
      injectNPSPanel(nPSPanel);
    }

    @Override
    public void inject(RankingPanel rankingPanel) {
      injectRankingPanel(rankingPanel);
    }

    @Override
    public void inject(DisplayImagePanel displayImagePanel) {
      injectDisplayImagePanel(displayImagePanel);
    }

    @Override
    public void inject(DisplayTextPanel displayTextPanel) {
      injectDisplayTextPanel(displayTextPanel);
    }

    @Override
    public void inject(OtherOption otherOption) {
      injectOtherOption(otherOption);
    }

    @Override
    public void inject(ValidationWarning validationWarning) {
      injectValidationWarning(validationWarning);
    }

    @Override
    public void inject(ChoiceVideo choiceVideo) {
      injectChoiceVideo(choiceVideo);
    }

    @Override
    public void inject(SingleChoicePanel singleChoicePanel) {
      injectSingleChoicePanel(singleChoicePanel);
    }

    @Override
    public void inject(VideoWebView videoWebView) {
      injectVideoWebView(videoWebView);
    }

    @Override
    public void inject(MultiChoicesPanel multiChoicesPanel) {
      injectMultiChoicesPanel(multiChoicesPanel);
    }

    @Override
    public void inject(DateTimePanel dateTimePanel) {
      injectDateTimePanel(dateTimePanel);
    }

    @Override
    public void inject(TitleLogoBar titleLogoBar) {
      injectTitleLogoBar(titleLogoBar);
    }

    @Override
    public void inject(DropdownAdapter dropdownAdapter) {
      injectDropdownAdapter(dropdownAdapter);
    }

    @Override
    public void inject(FieldEditText fieldEditText) {
      injectFieldEditText(fieldEditText);
    }

    @Override
    public void inject(CheckboxImageView checkboxImageView) {
      injectCheckboxImageView(checkboxImageView);
    }

    @Override
    public void inject(MatrixButtonImageView matrixButtonImageView) {
      injectMatrixButtonImageView(matrixButtonImageView);
    }

    @Override
    public void inject(InputTextPanel inputTextPanel) {
      injectInputTextPanel(inputTextPanel);
    }

    @Override
    public void inject(RatingNAImageView ratingNAImageView) {
      injectRatingNAImageView(ratingNAImageView);
    }

    @Override
    public void inject(MaxDiffPanel maxDiffPanel) {
      injectMaxDiffPanel(maxDiffPanel);
    }

    /**
     * The overload for AnywhereNreActivityComponent.Holder. The parameter name is kept as
     * declared.
     */
    @Override
    public void inject(AnywhereNreActivityComponent.Holder notActivity) {
      injectHolder(notActivity);
    }

    /**
     * FlowActivity's members are set first, then PageFlowActivity's. The navigator, flow session,
     * quality helper and auto restarter are requested once for each level. Unless those providers
     * are scoped, the two levels may hold different instances.
     */
    private PageFlowActivity injectPageFlowActivity(PageFlowActivity instance) {
      FlowActivity_MembersInjector.injectMNavigator(instance, pageFlowNavigatorProvider.get());
      FlowActivity_MembersInjector.injectMTitleBarHelper(instance, flowTitleBarHelperProvider.get());
      FlowActivity_MembersInjector.injectMToolBarHelper(instance, flowToolBarHelperProvider.get());
      FlowActivity_MembersInjector.injectMFlowSession(instance, flowSessionProvider.get());
      FlowActivity_MembersInjector.injectMGalleryDialogLauncher(instance, launcherProvider.get());
      FlowActivity_MembersInjector.injectMLocaleHelper(instance, localeHelperProvider.get());
      FlowActivity_MembersInjector.injectMQualityHelper(instance, qualityHelperProvider.get());
      FlowActivity_MembersInjector.injectMAutoRestarter(instance, autoRestarterProvider.get());
      // The handler comes from the parent component, not from this activity-level component.
      FlowActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      // Second get() on the same navigator provider. The subclass-level member is filled
      // separately from the FlowActivity one set above.
      PageFlowActivity_MembersInjector.injectMNavigator(instance, pageFlowNavigatorProvider.get());
      PageFlowActivity_MembersInjector.injectMVerifier(instance, pageFlowVerifierProvider.get());
      PageFlowActivity_MembersInjector.injectMBlockNavigationPath(instance, blockNavigationPathProvider.get());
      PageFlowActivity_MembersInjector.injectMFlowSession(instance, flowSessionProvider.get());
      PageFlowActivity_MembersInjector.injectMQualityHelper(instance, qualityHelperProvider.get());
      PageFlowActivity_MembersInjector.injectMAutoRestarter(instance, autoRestarterProvider.get());
      return instance;
    }

    private PageFlowSegment injectPageFlowSegment(PageFlowSegment instance) {
      PageFlowSegment_MembersInjector.injectMContainer(instance, pageFlowContainerProvider.get());
      PageFlowSegment_MembersInjector.injectMActivity(instance, activityProvider.get());
      return instance;
    }

    /**
     * Sets the PageFlowSegment members first, then the block-segment members, matching
     * injectPageFlowSegment for the shared part.
     */
    private PageFlowBlockSegment injectPageFlowBlockSegment(PageFlowBlockSegment instance) {
      PageFlowSegment_MembersInjector.injectMContainer(instance, pageFlowContainerProvider.get());
      PageFlowSegment_MembersInjector.injectMActivity(instance, activityProvider.get());
      PageFlowBlockSegment_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      PageFlowBlockSegment_MembersInjector.injectMUiTheme(instance, uiTheme());
      // Each injected block segment gets its own new TagMatcher. Nothing is shared between
      // segments through this line.
      PageFlowBlockSegment_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
      PageFlowBlockSegment_MembersInjector.injectMQualityHelper(instance, qualityHelperProvider.get());
      // Passes a provider, not an identifier. The segment can ask it for values when needed rather
      // than getting one fixed at injection.
      PageFlowBlockSegment_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Context, flow container and colour helper are resolved now. Each drawable and the contrast
     * checker is wrapped in DoubleCheck.lazy instead, so it is built only on its first get().
     * Later get() calls on the same Lazy return that instance, so building the theme does not
     * build every drawable.
     */
    private SmartUiTheme injectSmartUiTheme(SmartUiTheme instance) {
      SmartUiTheme_MembersInjector.injectMContext(instance, contextProvider.get());
      SmartUiTheme_MembersInjector.injectMFlowContainer(instance, flowContainerProvider.get());
      SmartUiTheme_MembersInjector.injectMCheckDrawable(instance, DoubleCheck.lazy(checkDrawableProvider));
      SmartUiTheme_MembersInjector.injectMChoiceBoxDrawable(instance, DoubleCheck.lazy(choiceBoxDrawableProvider));
      SmartUiTheme_MembersInjector.injectMNextButtonDrawable(instance, DoubleCheck.lazy(nextButtonDrawableProvider));
      SmartUiTheme_MembersInjector.injectMPrevButtonDrawable(instance, DoubleCheck.lazy(prevButtonDrawableProvider));
      SmartUiTheme_MembersInjector.injectMDropdownDrawable(instance, DoubleCheck.lazy(dropdownDrawableProvider));
      SmartUiTheme_MembersInjector.injectMNPSDrawable(instance, DoubleCheck.lazy(nPSDrawableProvider));
      SmartUiTheme_MembersInjector.injectMSliderDrawable(instance, DoubleCheck.lazy(sliderDrawableProvider));
      SmartUiTheme_MembersInjector.injectMDateTimeDrawable(instance, DoubleCheck.lazy(dateTimeDrawableProvider));
      SmartUiTheme_MembersInjector.injectMInputTextDrawable(instance, DoubleCheck.lazy(inputTextDrawableProvider));
      SmartUiTheme_MembersInjector.injectMCheckboxDrawable(instance, DoubleCheck.lazy(checkBoxDrawableProvider));
      SmartUiTheme_MembersInjector.injectMMatrixDrawable(instance, DoubleCheck.lazy(matrixDrawableProvider));
      // The Lazy wraps a provider owned by the parent component. It is still memoised per theme
      // instance by this wrapper.
      SmartUiTheme_MembersInjector.injectMImageNotAvailableDrawables(instance, DoubleCheck.lazy(anywhereComponentImpl.imageNotAvailableDrawablesProvider));
      // A plain Provider, not a Lazy. Every get() the theme makes goes back to the provider, so no
      // builder is cached by this line.
      SmartUiTheme_MembersInjector.injectMSmartTextStyleBuilder(instance, smartTextStyleBuilderProvider);
      SmartUiTheme_MembersInjector.injectMContrastChecker(instance, DoubleCheck.lazy(contrastCheckerProvider));
      // Resolved eagerly, unlike the drawables around it.
      SmartUiTheme_MembersInjector.injectMColorHelper(instance, anywhereComponentImpl.colorHelperProvider.get());
      SmartUiTheme_MembersInjector.injectMMaxDiffPrevNextButtonDrawable(instance, DoubleCheck.lazy(maxDiffPrevNextButtonDrawableProvider));
      return instance;
    }

    /**
     * The Getter only needs the formatter, taken from this component's provider at injection time.
     */
    private FieldHtmlFormatter.Getter injectGetter(FieldHtmlFormatter.Getter instance) {
      FieldHtmlFormatter_Getter_MembersInjector.injectFormatter(instance, fieldHtmlFormatterProvider.get());
      return instance;
    }

    /**
     * The formatter and theme are set once per button instance.
     */
    private SingleChoiceButton injectSingleChoiceButton(SingleChoiceButton instance) {
      SingleChoiceButton_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SingleChoiceButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    private SingleChoiceImageButton injectSingleChoiceImageButton(SingleChoiceImageButton instance) {
      SingleChoiceImageButton_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SingleChoiceImageButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Runs the SingleChoiceButton injector on the instance first, then MultipleChoiceButton's own.
     * uiTheme() is called once per level, so both theme members are set. They refer to one object
     * only if uiTheme() returns a shared one.
     */
    private MultipleChoiceButton injectMultipleChoiceButton(MultipleChoiceButton instance) {
      SingleChoiceButton_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SingleChoiceButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      MultipleChoiceButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Same two-level order as injectMultipleChoiceButton, using the image-button injectors.
     */
    private MultipleChoiceImageButton injectMultipleChoiceImageButton(MultipleChoiceImageButton instance) {
      SingleChoiceImageButton_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SingleChoiceImageButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      MultipleChoiceImageButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Only the formatter is injected for FieldTextView.
     */
    private FieldTextView injectFieldTextView(FieldTextView instance) {
      FieldTextView_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      return instance;
    }

    /**
     * Runs the OtherOption injector first, then OtherChoiceOption's own. The theme and the
     * testing-identifier provider are requested again for the subclass level, so each level holds
     * what its own call returned.
     */
    private OtherChoiceOption injectOtherChoiceOption(OtherChoiceOption instance) {
      OtherOption_MembersInjector.injectMUiTheme(instance, uiTheme());
      // Theme utils come from the parent component.
      OtherOption_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      OtherOption_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      OtherOption_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      OtherChoiceOption_MembersInjector.injectMUiTheme(instance, uiTheme());
      OtherChoiceOption_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * The coordinator is given the flow container and the quality helper of this activity
     * component.
     */
    private EditTextCoordinator injectEditTextCoordinator(EditTextCoordinator instance) {
      EditTextCoordinator_MembersInjector.injectFlowContainer(instance, flowContainerProvider.get());
      EditTextCoordinator_MembersInjector.injectMQualityHelper(instance, qualityHelperProvider.get());
      return instance;
    }

    /**
     * The coordinator comes from editTextCoordinator() at the moment the panel is injected. It is
     * set after the theme and formatter.
     */
    private DropdownPanel injectDropdownPanel(DropdownPanel instance) {
      DropdownPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      DropdownPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      DropdownPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      DropdownPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }
  }
}
