package com.calrelor.anywhere.di.components;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import com.calrelor.anywhere.application.AnywhereSmartUiTheme;
import com.calrelor.anywhere.application.AnywhereSmartUiTheme_Factory;
import com.calrelor.anywhere.di.modules.AnywhereModule;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule;
import com.calrelor.coreext.di.CoreExtModule;
import com.calrelor.foundation.di.FoundationModule;
import com.calrelor.nre.di.modules.NreActivityModule;
import com.calrelor.nre.di.modules.NreActivityModule_ActivityFactory;
import com.calrelor.nre.di.modules.NreActivityModule_ContextFactory;
import com.calrelor.nre.di.modules.NreActivityModule_FragmentManagerFactory;
import com.calrelor.nre.di.modules.NreNavigatorModule;
import com.calrelor.nre.di.modules.NreNavigatorModule_FlowContainerFactory;
import com.calrelor.nre.di.modules.NreNavigatorModule_PageFlowContainerFactory;
import com.calrelor.nre.di.modules.NreNavigatorModule_UiThemeFactory;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.BlockNavigationPath_Factory;
import com.calrelor.nre.ui.activity.FlowAgentController;
import com.calrelor.nre.ui.activity.FlowAgentController_Factory;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.FlowSession;
import com.calrelor.nre.ui.activity.FlowSession_Factory;
import com.calrelor.nre.ui.activity.FlowTitleBarHelper_Factory;
import com.calrelor.nre.ui.activity.FlowToolBarHelper_Factory;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.ui.activity.LocaleHelper_Factory;
import com.calrelor.nre.ui.activity.PageFlow;
import com.calrelor.nre.ui.activity.PageFlowActivity;
import com.calrelor.nre.ui.activity.PageFlowVerifier_Factory;
import com.calrelor.nre.ui.activity.QualityHelper;
import com.calrelor.nre.ui.activity.QualityHelper_Factory;
import com.calrelor.nre.ui.activity.ViewShaker_Factory;
import com.calrelor.nre.ui.navigator.ContextHelper_Factory;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.ui.navigator.PageFlowNavigator_Factory;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowSegment;
import com.calrelor.nre.ui.theme.CheckBoxDrawable;
import com.calrelor.nre.ui.theme.CheckBoxDrawable_Factory;
import com.calrelor.nre.ui.theme.CheckDrawable;
import com.calrelor.nre.ui.theme.CheckDrawable_Factory;
import com.calrelor.nre.ui.theme.ChoiceBoxDrawable;
import com.calrelor.nre.ui.theme.ChoiceBoxDrawable_Factory;
import com.calrelor.nre.ui.theme.ContrastChecker;
import com.calrelor.nre.ui.theme.ContrastChecker_Factory;
import com.calrelor.nre.ui.theme.DateTimeDrawable;
import com.calrelor.nre.ui.theme.DateTimeDrawable_Factory;
import com.calrelor.nre.ui.theme.DropdownDrawable;
import com.calrelor.nre.ui.theme.DropdownDrawable_Factory;
import com.calrelor.nre.ui.theme.InputTextDrawable;
import com.calrelor.nre.ui.theme.InputTextDrawable_Factory;
import com.calrelor.nre.ui.theme.MatrixDrawable;
import com.calrelor.nre.ui.theme.MatrixDrawable_Factory;
import com.calrelor.nre.ui.theme.MaxDiffPrevNextButtonDrawable;
import com.calrelor.nre.ui.theme.MaxDiffPrevNextButtonDrawable_Factory;
import com.calrelor.nre.ui.theme.NPSDrawable;
import com.calrelor.nre.ui.theme.NPSDrawable_Factory;
import com.calrelor.nre.ui.theme.NextButtonDrawable;
import com.calrelor.nre.ui.theme.NextButtonDrawable_Factory;
import com.calrelor.nre.ui.theme.PrevButtonDrawable;
import com.calrelor.nre.ui.theme.PrevButtonDrawable_Factory;
import com.calrelor.nre.ui.theme.SliderDrawable;
import com.calrelor.nre.ui.theme.SliderDrawable_Factory;
import com.calrelor.nre.ui.theme.SmartTextStyleBuilder;
import com.calrelor.nre.ui.theme.SmartTextStyleBuilder_Factory;
import com.calrelor.nre.ui.theme.SmartUiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.view.FieldHtmlFormatter_Factory;
import com.calrelor.nre.ui.view.ImageGalleryDialog;
import com.calrelor.nre.ui.view.ImageGalleryDialog_Factory;
import com.calrelor.nre.ui.view.ImageGalleryDialog_Launcher_Factory;
import com.calrelor.nre.ui.widget.BestWorstHeaderViewBuilder;
import com.calrelor.nre.ui.widget.BestWorstHeaderViewBuilder_Factory;
import com.calrelor.nre.ui.widget.BestWorstTableViewBuilder;
import com.calrelor.nre.ui.widget.BestWorstTableViewBuilder_Factory;
import com.calrelor.nre.ui.widget.DropdownPanel;
import com.calrelor.nre.ui.widget.EditTextCoordinator;
import com.calrelor.nre.ui.widget.EditTextCoordinator_Factory;
import com.calrelor.nre.ui.widget.FieldTextView;
import com.calrelor.nre.ui.widget.MultipleChoiceButton;
import com.calrelor.nre.ui.widget.MultipleChoiceImageButton;
import com.calrelor.nre.ui.widget.NPSOption;
import com.calrelor.nre.ui.widget.OtherChoiceOption;
import com.calrelor.nre.ui.widget.RankingListAdapter;
import com.calrelor.nre.ui.widget.RankingListAdapter_Factory;
import com.calrelor.nre.ui.widget.SingleChoiceButton;
import com.calrelor.nre.ui.widget.SingleChoiceImageButton;
import com.calrelor.nre.ui.widget.SliderPanel;
import com.calrelor.nre.util.AutoRestarter;
import com.calrelor.nre.util.AutoRestarter_Factory;
import com.calrelor.nre.util.TagMatcher_Factory;
import com.calrelor.nre.util.TestingIdentifier_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the application-level component. The constructor is private, so instances are
 * obtained only through builder().
 */
public final class DaggerAnywhereComponent {
  private DaggerAnywhereComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AnywhereModule anywhereModule;

    private BaseLibNoScopeModule baseLibNoScopeModule;

    private BaseLibNetworkModule baseLibNetworkModule;

    private BaseLibPerAppScopeModule baseLibPerAppScopeModule;

    private FoundationModule foundationModule;

    private Builder() {
    }

    public Builder anywhereModule(AnywhereModule anywhereModule) {
      // checkNotNull rejects null with a NullPointerException. Calling a setter again replaces the
      // earlier module.
      this.anywhereModule = Preconditions.checkNotNull(anywhereModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder coreExtModule(CoreExtModule coreExtModule) {
      // A null argument is still rejected, but the instance is never stored, so passing one has no
      // effect on the built component.
      Preconditions.checkNotNull(coreExtModule);
      return this;
    }

    public Builder foundationModule(FoundationModule foundationModule) {
      this.foundationModule = Preconditions.checkNotNull(foundationModule);
      return this;
    }

    public Builder baseLibNoScopeModule(BaseLibNoScopeModule baseLibNoScopeModule) {
      this.baseLibNoScopeModule = Preconditions.checkNotNull(baseLibNoScopeModule);
      return this;
    }

    public Builder baseLibNetworkModule(BaseLibNetworkModule baseLibNetworkModule) {
      this.baseLibNetworkModule = Preconditions.checkNotNull(baseLibNetworkModule);
      return this;
    }

    public Builder baseLibPerAppScopeModule(BaseLibPerAppScopeModule baseLibPerAppScopeModule) {
      this.baseLibPerAppScopeModule = Preconditions.checkNotNull(baseLibPerAppScopeModule);
      return this;
    }

    /**
     * Three modules fall back to a new default instance when unset. FoundationModule and
     * BaseLibNetworkModule have no default: checkBuilderRequirement throws IllegalStateException
     * naming the missing class, so both must be supplied before build().
     */
    public AnywhereComponent build() {
      if (anywhereModule == null) {
        this.anywhereModule = new AnywhereModule();
      }
      Preconditions.checkBuilderRequirement(foundationModule, FoundationModule.class);
      if (baseLibNoScopeModule == null) {
        this.baseLibNoScopeModule = new BaseLibNoScopeModule();
      }
      Preconditions.checkBuilderRequirement(baseLibNetworkModule, BaseLibNetworkModule.class);
      if (baseLibPerAppScopeModule == null) {
        this.baseLibPerAppScopeModule = new BaseLibPerAppScopeModule();
      }
      return new AnywhereComponentImpl(anywhereModule, foundationModule, baseLibNoScopeModule, baseLibNetworkModule, baseLibPerAppScopeModule);
    }
  }

  /**
   * Per-activity component. It keeps a reference to the parent component and reads shared
   * providers from it, such as the handler, app context and colour helper, so one parent can back
   * many activity components.
   */
  private static final class AnywhereNreActivityComponentImpl implements AnywhereNreActivityComponent {
    private final AnywhereComponentImpl anywhereComponentImpl;

    private final NreNavigatorModule nreNavigatorModule;

    private final AnywhereNreActivityComponentImpl anywhereNreActivityComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<LocaleHelper> localeHelperProvider;

    private Provider<PageFlowNavigator> pageFlowNavigatorProvider;

    private Provider contextHelperProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<FlowAgentController> flowAgentControllerProvider;

    private Provider flowTitleBarHelperProvider;

    private Provider<UiTheme> uiThemeProvider;

    private Provider flowToolBarHelperProvider;

    private Provider<FlowSession> flowSessionProvider;

    private Provider<ImageGalleryDialog> imageGalleryDialogProvider;

    private Provider<ImageGalleryDialog.Launcher> launcherProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<QualityHelper> qualityHelperProvider;

    private Provider<AutoRestarter> autoRestarterProvider;

    private Provider viewShakerProvider;

    private Provider pageFlowVerifierProvider;

    private Provider blockNavigationPathProvider;

    private Provider<PageFlow.Container> pageFlowContainerProvider;

    private Provider<ContrastChecker> contrastCheckerProvider;

    private Provider<FieldHtmlFormatter> fieldHtmlFormatterProvider;

    private Provider<FlowContainer> flowContainerProvider;

    private Provider<CheckDrawable> checkDrawableProvider;

    private Provider<ChoiceBoxDrawable> choiceBoxDrawableProvider;

    private Provider<NextButtonDrawable> nextButtonDrawableProvider;

    private Provider<PrevButtonDrawable> prevButtonDrawableProvider;

    private Provider<DropdownDrawable> dropdownDrawableProvider;

    private Provider<NPSDrawable> nPSDrawableProvider;

    private Provider<SliderDrawable> sliderDrawableProvider;

    private Provider<DateTimeDrawable> dateTimeDrawableProvider;

    private Provider<InputTextDrawable> inputTextDrawableProvider;

    private Provider<CheckBoxDrawable> checkBoxDrawableProvider;

    private Provider<MatrixDrawable> matrixDrawableProvider;

    private Provider<SmartTextStyleBuilder> smartTextStyleBuilderProvider;

    private Provider<MaxDiffPrevNextButtonDrawable> maxDiffPrevNextButtonDrawableProvider;

    private Provider<BestWorstHeaderViewBuilder> bestWorstHeaderViewBuilderProvider;

    private Provider<BestWorstTableViewBuilder> bestWorstTableViewBuilderProvider;

    private Provider<RankingListAdapter> rankingListAdapterProvider;

    private Provider<AnywhereSmartUiTheme> anywhereSmartUiThemeProvider;

    /**
     * anywhereComponentImpl must be assigned before initialize() runs, because initialize() reads
     * the parent's provider fields.
     */
    private AnywhereNreActivityComponentImpl(AnywhereComponentImpl anywhereComponentImpl, NreActivityModule nreActivityModuleParam) {
      this.anywhereComponentImpl = anywhereComponentImpl;
      // The navigator module is created here rather than passed in, so each activity component
      // gets its own instance and callers cannot replace it.
      this.nreNavigatorModule = new NreNavigatorModule();
      initialize(nreActivityModuleParam);

    }

    /**
     * Direct lookup that bypasses uiThemeProvider but follows the same path: one module call per
     * invocation.
     */
    private UiTheme uiTheme() {
      return NreNavigatorModule_UiThemeFactory.uiTheme(nreNavigatorModule, activityProvider.get());
    }

    /**
     * Returns a new coordinator each call, with its fields filled by injectEditTextCoordinator.
     */
    private EditTextCoordinator editTextCoordinator() {
      return injectEditTextCoordinator(EditTextCoordinator_Factory.newInstance());
    }

    /**
     * Same pattern as matrixDrawableProvider, but called directly. Each call yields a new drawable
     * after member injection.
     */
    private MatrixDrawable matrixDrawable() {
      return injectMatrixDrawable(MatrixDrawable_Factory.newInstance());
    }

    /**
     * Order matters throughout this method. Each create() call captures the provider objects it is
     * given at that moment. A field used before it is assigned would be captured as null and fail
     * on the first get(). For example, activityProvider must be set before the flowAgentController
     * line that uses it.
     */
    private void initialize(final NreActivityModule nreActivityModuleParam) {
      // DoubleCheck.provider builds the instance lazily on the first get() and then returns the
      // same object for the life of this component. Providers not wrapped this way build a new
      // object on every get().
      this.contextProvider = DoubleCheck.provider(NreActivityModule_ContextFactory.create(nreActivityModuleParam));
      this.localeHelperProvider = DoubleCheck.provider(LocaleHelper_Factory.create(contextProvider));
      // The navigator and its context helper depend on each other, so the navigator is bound later.
      this.pageFlowNavigatorProvider = new DelegateFactory<PageFlowNavigator>();
      this.contextHelperProvider = DoubleCheck.provider(ContextHelper_Factory.create(pageFlowNavigatorProvider));
      this.activityProvider = DoubleCheck.provider(NreActivityModule_ActivityFactory.create(nreActivityModuleParam));
      // Singleton per activity component, built from the parent's handler and this component's
      // activity.
      this.flowAgentControllerProvider = DoubleCheck.provider(FlowAgentController_Factory.create(anywhereComponentImpl.handlerProvider, activityProvider));
      // This must run before anything calls get() on pageFlowNavigatorProvider. Until the delegate
      // is set, DelegateFactory.get() throws IllegalStateException, and setDelegate accepts only
      // one delegate. Because the delegate is wrapped in DoubleCheck, the context helper,
      // FlowSession and the page-flow verifier all share one navigator per activity component.
      DelegateFactory.setDelegate(pageFlowNavigatorProvider, DoubleCheck.provider(PageFlowNavigator_Factory.create(localeHelperProvider, anywhereComponentImpl.checkroomProvider, contextHelperProvider, flowAgentControllerProvider)));
      this.flowTitleBarHelperProvider = DoubleCheck.provider(FlowTitleBarHelper_Factory.create(anywhereComponentImpl.handlerProvider));
      // The theme is not cached here. Every get() calls the module method again with the activity,
      // so each consumer asks the module separately.
      this.uiThemeProvider = NreNavigatorModule_UiThemeFactory.create(nreNavigatorModule, activityProvider);
      this.flowToolBarHelperProvider = DoubleCheck.provider(FlowToolBarHelper_Factory.create(anywhereComponentImpl.handlerProvider, uiThemeProvider));
      this.flowSessionProvider = DoubleCheck.provider(FlowSession_Factory.create(anywhereComponentImpl.flowSessionMonitorProvider, contextProvider, pageFlowNavigatorProvider));
      // The gallery dialog and its launcher depend on each other, so the launcher is bound later.
      this.launcherProvider = new DelegateFactory<ImageGalleryDialog.Launcher>();
      // This factory is not cached. Each get() creates a new dialog, while all dialogs share the
      // single cached launcher bound below.
      this.imageGalleryDialogProvider = ImageGalleryDialog_Factory.create(launcherProvider);
      this.fragmentManagerProvider = DoubleCheck.provider(NreActivityModule_FragmentManagerFactory.create(nreActivityModuleParam));
      // Same rule as the navigator: launcherProvider must receive its delegate before
      // FieldHtmlFormatter or any dialog asks for it.
      DelegateFactory.setDelegate(launcherProvider, DoubleCheck.provider(ImageGalleryDialog_Launcher_Factory.create(imageGalleryDialogProvider, activityProvider, fragmentManagerProvider)));
      // No constructor dependencies. The DoubleCheck wrapper still gives one instance per activity
      // component.
      this.qualityHelperProvider = DoubleCheck.provider(QualityHelper_Factory.create());
      this.autoRestarterProvider = DoubleCheck.provider(AutoRestarter_Factory.create());
      this.viewShakerProvider = DoubleCheck.provider(ViewShaker_Factory.create(contextProvider));
      this.pageFlowVerifierProvider = DoubleCheck.provider(PageFlowVerifier_Factory.create(viewShakerProvider, pageFlowNavigatorProvider, flowAgentControllerProvider, qualityHelperProvider, flowSessionProvider));
      this.blockNavigationPathProvider = DoubleCheck.provider(BlockNavigationPath_Factory.create());
      this.pageFlowContainerProvider = DoubleCheck.provider(NreNavigatorModule_PageFlowContainerFactory.create(nreNavigatorModule, activityProvider));
      // The checker is cached, so FieldHtmlFormatter, SmartTextStyleBuilder and
      // AnywhereSmartUiTheme share one instance.
      this.contrastCheckerProvider = DoubleCheck.provider(ContrastChecker_Factory.create(anywhereComponentImpl.colorHelperProvider, uiThemeProvider));
      this.fieldHtmlFormatterProvider = DoubleCheck.provider(FieldHtmlFormatter_Factory.create(contextProvider, launcherProvider, anywhereComponentImpl.themeUtilsProvider, anywhereComponentImpl.imageTagRakerProvider, uiThemeProvider, contrastCheckerProvider));
      this.flowContainerProvider = DoubleCheck.provider(NreNavigatorModule_FlowContainerFactory.create(nreNavigatorModule, activityProvider));
      // The drawable providers from here on are unscoped, so every get() builds a fresh drawable.
      // Some take contextProvider from the activity module and others take the parent's
      // appContextProvider. Switching one changes which context that drawable holds.
      this.checkDrawableProvider = CheckDrawable_Factory.create(contextProvider, uiThemeProvider);
      this.choiceBoxDrawableProvider = ChoiceBoxDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.nextButtonDrawableProvider = NextButtonDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.prevButtonDrawableProvider = PrevButtonDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.dropdownDrawableProvider = DropdownDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.nPSDrawableProvider = NPSDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.sliderDrawableProvider = SliderDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.dateTimeDrawableProvider = DateTimeDrawable_Factory.create(contextProvider, uiThemeProvider);
      this.inputTextDrawableProvider = InputTextDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.checkBoxDrawableProvider = CheckBoxDrawable_Factory.create(contextProvider, uiThemeProvider);
      this.matrixDrawableProvider = MatrixDrawable_Factory.create(contextProvider, uiThemeProvider);
      this.smartTextStyleBuilderProvider = SmartTextStyleBuilder_Factory.create(contrastCheckerProvider);
      this.maxDiffPrevNextButtonDrawableProvider = MaxDiffPrevNextButtonDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      // TagMatcher and TestingIdentifier factories are created inline and unscoped, so each
      // builder instance gets its own objects.
      this.bestWorstHeaderViewBuilderProvider = BestWorstHeaderViewBuilder_Factory.create(contextProvider, uiThemeProvider, fieldHtmlFormatterProvider, TagMatcher_Factory.create(), anywhereComponentImpl.themeUtilsProvider, TestingIdentifier_Factory.create());
      this.bestWorstTableViewBuilderProvider = BestWorstTableViewBuilder_Factory.create(contextProvider, uiThemeProvider, fieldHtmlFormatterProvider, TagMatcher_Factory.create(), anywhereComponentImpl.themeUtilsProvider, TestingIdentifier_Factory.create());
      this.rankingListAdapterProvider = RankingListAdapter_Factory.create(uiThemeProvider, contextProvider, anywhereComponentImpl.handlerProvider, fieldHtmlFormatterProvider, TestingIdentifier_Factory.create());
      // Cached once per activity component. It receives the unscoped drawable providers listed
      // above together with the shared contrast checker and colour helper.
      this.anywhereSmartUiThemeProvider = DoubleCheck.provider(AnywhereSmartUiTheme_Factory.create(contextProvider, flowContainerProvider, checkDrawableProvider, choiceBoxDrawableProvider, nextButtonDrawableProvider, prevButtonDrawableProvider, dropdownDrawableProvider, nPSDrawableProvider, sliderDrawableProvider, dateTimeDrawableProvider, inputTextDrawableProvider, checkBoxDrawableProvider, matrixDrawableProvider, anywhereComponentImpl.imageNotAvailableDrawablesProvider, smartTextStyleBuilderProvider, contrastCheckerProvider, anywhereComponentImpl.colorHelperProvider, maxDiffPrevNextButtonDrawableProvider));
    }

    /**
     * The inject methods fill the fields of an object that was constructed elsewhere. Call them
     * after construction and before those fields are read. Every target in one activity shares the
     * scoped objects above, such as the navigator and the launcher.
     */
    @Override
    public void inject(PageFlowActivity arg0) {
      injectPageFlowActivity(arg0);
    }

    @Override
    public void inject(PageFlowSegment arg0) {
      injectPageFlowSegment(arg0);
    }

    @Override
    public void inject(PageFlowBlockSegment arg0) {
      injectPageFlowBlockSegment(arg0);
    }

    @Override
    public void inject(SmartUiTheme arg0) {
      injectSmartUiTheme(arg0);
    }

    @Override
    public void inject(FieldHtmlFormatter.Getter arg0) {
      injectGetter(arg0);
    }

    @Override
    public void inject(SingleChoiceButton arg0) {
      injectSingleChoiceButton(arg0);
    }

    @Override
    public void inject(SingleChoiceImageButton arg0) {
      injectSingleChoiceImageButton(arg0);
    }

    @Override
    public void inject(MultipleChoiceButton arg0) {
      injectMultipleChoiceButton(arg0);
    }

    @Override
    public void inject(MultipleChoiceImageButton arg0) {
      injectMultipleChoiceImageButton(arg0);
    }

    @Override
    public void inject(FieldTextView arg0) {
      injectFieldTextView(arg0);
    }

    @Override
    public void inject(OtherChoiceOption arg0) {
      injectOtherChoiceOption(arg0);
    }

    @Override
    public void inject(DropdownPanel arg0) {
      injectDropdownPanel(arg0);
    }

    @Override
    public void inject(NPSOption arg0) {
      injectNPSOption(arg0);
    }

    @Override
    public void inject(SliderPanel arg0) {
      injectSliderPanel(arg0);
    }
  }
}
