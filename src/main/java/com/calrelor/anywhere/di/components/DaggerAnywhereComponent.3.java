package com.calrelor.anywhere.di.components;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.view.ImageGalleryDialog;
import com.calrelor.nre.ui.view.VideoWebView;
import com.calrelor.nre.ui.view.VideoWebView_MembersInjector;
import com.calrelor.nre.ui.widget.BestWorstHeaderViewBuilder;
import com.calrelor.nre.ui.widget.BestWorstPanel;
import com.calrelor.nre.ui.widget.BestWorstPanel_MembersInjector;
import com.calrelor.nre.ui.widget.BestWorstTableViewBuilder;
import com.calrelor.nre.ui.widget.CheckboxImageView;
import com.calrelor.nre.ui.widget.CheckboxImageView_MembersInjector;
import com.calrelor.nre.ui.widget.ChoiceVideo;
import com.calrelor.nre.ui.widget.ChoiceVideo_MembersInjector;
import com.calrelor.nre.ui.widget.DateTimePanel;
import com.calrelor.nre.ui.widget.DateTimePanel_MembersInjector;
import com.calrelor.nre.ui.widget.DemographicPanel;
import com.calrelor.nre.ui.widget.DemographicPanel_MembersInjector;
import com.calrelor.nre.ui.widget.DisplayImagePanel;
import com.calrelor.nre.ui.widget.DisplayImagePanel_MembersInjector;
import com.calrelor.nre.ui.widget.DisplayTextPanel;
import com.calrelor.nre.ui.widget.DisplayTextPanel_MembersInjector;
import com.calrelor.nre.ui.widget.DropdownAdapter;
import com.calrelor.nre.ui.widget.DropdownAdapter_MembersInjector;
import com.calrelor.nre.ui.widget.FieldEditText;
import com.calrelor.nre.ui.widget.FieldEditText_MembersInjector;
import com.calrelor.nre.ui.widget.FieldTitle;
import com.calrelor.nre.ui.widget.FieldTitle_MembersInjector;
import com.calrelor.nre.ui.widget.MatrixButtonImageView;
import com.calrelor.nre.ui.widget.MatrixButtonImageView_MembersInjector;
import com.calrelor.nre.ui.widget.MatrixDropdown;
import com.calrelor.nre.ui.widget.MatrixDropdown_MembersInjector;
import com.calrelor.nre.ui.widget.MenuMatrixPanel;
import com.calrelor.nre.ui.widget.MenuMatrixPanel_MembersInjector;
import com.calrelor.nre.ui.widget.MultiChoicesMatrixPanel;
import com.calrelor.nre.ui.widget.MultiChoicesMatrixPanel_MembersInjector;
import com.calrelor.nre.ui.widget.MultiChoicesPanel;
import com.calrelor.nre.ui.widget.MultiChoicesPanel_MembersInjector;
import com.calrelor.nre.ui.widget.MultipleTextPanel;
import com.calrelor.nre.ui.widget.MultipleTextPanel_MembersInjector;
import com.calrelor.nre.ui.widget.NPSOption;
import com.calrelor.nre.ui.widget.NPSOption_MembersInjector;
import com.calrelor.nre.ui.widget.NPSPanel;
import com.calrelor.nre.ui.widget.NPSPanel_MembersInjector;
import com.calrelor.nre.ui.widget.OtherOption;
import com.calrelor.nre.ui.widget.OtherOption_MembersInjector;
import com.calrelor.nre.ui.widget.RankingListAdapter;
import com.calrelor.nre.ui.widget.RankingPanel;
import com.calrelor.nre.ui.widget.RankingPanel_MembersInjector;
import com.calrelor.nre.ui.widget.RatingIcon;
import com.calrelor.nre.ui.widget.RatingIcon_MembersInjector;
import com.calrelor.nre.ui.widget.RatingPanel;
import com.calrelor.nre.ui.widget.RatingPanel_MembersInjector;
import com.calrelor.nre.ui.widget.SingleChoiceMatrixPanel;
import com.calrelor.nre.ui.widget.SingleChoiceMatrixPanel_MembersInjector;
import com.calrelor.nre.ui.widget.SingleChoicePanel;
import com.calrelor.nre.ui.widget.SingleChoicePanel_MembersInjector;
import com.calrelor.nre.ui.widget.SliderPanel;
import com.calrelor.nre.ui.widget.SliderPanel_MembersInjector;
import com.calrelor.nre.ui.widget.TitleLogoBar;
import com.calrelor.nre.ui.widget.TitleLogoBar_MembersInjector;
import com.calrelor.nre.ui.widget.ValidationWarning;
import com.calrelor.nre.ui.widget.ValidationWarning_MembersInjector;
import com.calrelor.nre.ui.widget.accordion.MatrixAccordionCard_MembersInjector;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionCard;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionPanel;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionPanel_MembersInjector;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionCard;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionPanel;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionPanel_MembersInjector;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component for the Anywhere survey screens. The nested implementation below supplies
 * survey widgets with theme, formatting and coordination objects that belong to one hosting
 * activity.
 */
public final class DaggerAnywhereComponent {
    /**
     * Per-activity graph. Provider fields resolve objects tied to the current AppCompatActivity
     * and FlowContainer. Objects shared beyond the activity (theme utils, icon font, handler) are
     * read through anywhereComponentImpl. Each inject method fills the members of an existing
     * instance and returns that same instance, so callers can inject inline.
     */
    private static final class AnywhereNreActivityComponentImpl implements AnywhereNreActivityComponent {

        /**
         * Parent graph. Its themeUtilsProvider, iconFontProvider and handlerProvider are read on
         * every injection, so how widely those objects are shared is decided there, not here.
         */
        private final AnywhereComponentImpl anywhereComponentImpl;

        /**
         * The provider fields are not final and are read without null checks. They must all be
         * assigned before any inject method runs, or the get() calls throw NullPointerException.
         */
        private Provider<AppCompatActivity> activityProvider;

        private Provider<FlowContainer> flowContainerProvider;

        /**
         * Kept apart from activityProvider. RatingPanel and DateTimePanel only receive the
         * Context, while VideoWebView receives both the Context and the AppCompatActivity.
         */
        private Provider<Context> contextProvider;

        private Provider<UiTheme> uiThemeProvider;

        private Provider<FieldHtmlFormatter> fieldHtmlFormatterProvider;

        private Provider<BestWorstHeaderViewBuilder> bestWorstHeaderViewBuilderProvider;

        private Provider<BestWorstTableViewBuilder> bestWorstTableViewBuilderProvider;

        private Provider<RankingListAdapter> rankingListAdapterProvider;

        private Provider<ImageGalleryDialog.Launcher> launcherProvider;

        /**
         * The only widget that receives the theme as a Lazy instead of calling uiTheme(). The
         * UiTheme is looked up on the first get() of that Lazy and cached inside it, so an
         * NPSOption never reads the theme unless it asks for it.
         */
        private NPSOption injectNPSOption(NPSOption instance) {
            NPSOption_MembersInjector.injectMUiTheme(instance, DoubleCheck.lazy(uiThemeProvider));
            return instance;
        }

        /**
         * Field-by-field injection. Each value is obtained at call time, so widgets injected later
         * see whatever the providers return then.
         */
        private SliderPanel injectSliderPanel(SliderPanel instance) {
            SliderPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            SliderPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            SliderPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
            SliderPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
            // Hands over a provider, not a TestingIdentifier. The panel decides when, and how many
            // times, an identifier is created.
            SliderPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private FieldTitle injectFieldTitle(FieldTitle instance) {
            FieldTitle_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            FieldTitle_MembersInjector.injectMUiTheme(instance, uiTheme());
            // A fresh TagMatcher is constructed for every injected instance. No two widgets share
            // one, so per-instance state in a matcher cannot leak between widgets.
            FieldTitle_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
            FieldTitle_MembersInjector.injectMFlowContainer(instance, flowContainerProvider.get());
            FieldTitle_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private RatingPanel injectRatingPanel(RatingPanel instance) {
            RatingPanel_MembersInjector.injectMContext(instance, contextProvider.get());
            RatingPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            RatingPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            RatingPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
            RatingPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private MenuMatrixPanel injectMenuMatrixPanel(MenuMatrixPanel instance) {
            MenuMatrixPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            MenuMatrixPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            MenuMatrixPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
            MenuMatrixPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            MenuMatrixPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
            return instance;
        }

        private DemographicPanel injectDemographicPanel(DemographicPanel instance) {
            DemographicPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            DemographicPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            DemographicPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
            DemographicPanel_MembersInjector.injectThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
            DemographicPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private RatingIcon injectRatingIcon(RatingIcon instance) {
            // Needs only the icon font, which comes from the parent graph rather than the activity
            // graph.
            RatingIcon_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
            return instance;
        }

        private MatrixDropdown injectMatrixDropdown(MatrixDropdown instance) {
            MatrixDropdown_MembersInjector.injectMUiTheme(instance, uiTheme());
            return instance;
        }

        private SingleChoiceMatrixPanel injectSingleChoiceMatrixPanel(
                SingleChoiceMatrixPanel instance) {
            SingleChoiceMatrixPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            SingleChoiceMatrixPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            SingleChoiceMatrixPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
            SingleChoiceMatrixPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
            SingleChoiceMatrixPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private MultiChoicesMatrixPanel injectMultiChoicesMatrixPanel(
                MultiChoicesMatrixPanel instance) {
            MultiChoicesMatrixPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            MultiChoicesMatrixPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            MultiChoicesMatrixPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
            MultiChoicesMatrixPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        /**
         * The single- and multi-choice accordion cards both go through
         * MatrixAccordionCard_MembersInjector. They receive the same three members, so a member
         * added to that injector applies to both card types.
         */
        private MultiChoicesMatrixAccordionCard injectMultiChoicesMatrixAccordionCard(
                MultiChoicesMatrixAccordionCard instance) {
            MatrixAccordionCard_MembersInjector.injectHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            MatrixAccordionCard_MembersInjector.injectUiTheme(instance, uiTheme());
            MatrixAccordionCard_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        /**
         * Unlike the cards, the accordion panels get the edit-text coordinator and no
         * testing-identifier provider.
         */
        private MultiChoicesMatrixAccordionPanel injectMultiChoicesMatrixAccordionPanel(
                MultiChoicesMatrixAccordionPanel instance) {
            MultiChoicesMatrixAccordionPanel_MembersInjector.injectHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            MultiChoicesMatrixAccordionPanel_MembersInjector.injectUiTheme(instance, uiTheme());
            MultiChoicesMatrixAccordionPanel_MembersInjector.injectCoordinator(instance, editTextCoordinator());
            return instance;
        }

        private SingleChoiceMatrixAccordionPanel injectSingleChoiceMatrixAccordionPanel(
                SingleChoiceMatrixAccordionPanel instance) {
            SingleChoiceMatrixAccordionPanel_MembersInjector.injectUiTheme(instance, uiTheme());
            SingleChoiceMatrixAccordionPanel_MembersInjector.injectCoordinator(instance, editTextCoordinator());
            return instance;
        }

        private SingleChoiceMatrixAccordionCard injectSingleChoiceMatrixAccordionCard(
                SingleChoiceMatrixAccordionCard instance) {
            MatrixAccordionCard_MembersInjector.injectHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            MatrixAccordionCard_MembersInjector.injectUiTheme(instance, uiTheme());
            MatrixAccordionCard_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        /**
         * Receives the builder providers themselves rather than built objects. The panel can ask
         * for a builder whenever it lays out, and each get() may return a new builder or a shared
         * one, depending on how the provider was set up.
         */
        private BestWorstPanel injectBestWorstPanel(BestWorstPanel instance) {
            BestWorstPanel_MembersInjector.injectHeaderViewBuilder(instance, bestWorstHeaderViewBuilderProvider);
            BestWorstPanel_MembersInjector.injectTableViewBuilder(instance, bestWorstTableViewBuilderProvider);
            return instance;
        }

        private MultipleTextPanel injectMultipleTextPanel(MultipleTextPanel instance) {
            MultipleTextPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            MultipleTextPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            MultipleTextPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
            MultipleTextPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
            MultipleTextPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private NPSPanel injectNPSPanel(NPSPanel instance) {
            NPSPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            NPSPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            NPSPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private RankingPanel injectRankingPanel(RankingPanel instance) {
            // Passes the Provider of RankingListAdapter, so the panel controls when an adapter is
            // obtained and whether it asks more than once.
            RankingPanel_MembersInjector.injectMAdapter(instance, rankingListAdapterProvider);
            return instance;
        }

        private DisplayImagePanel injectDisplayImagePanel(DisplayImagePanel instance) {
            DisplayImagePanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            DisplayImagePanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            DisplayImagePanel_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
            DisplayImagePanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private DisplayTextPanel injectDisplayTextPanel(DisplayTextPanel instance) {
            DisplayTextPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
            DisplayTextPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            DisplayTextPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            DisplayTextPanel_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
            DisplayTextPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private OtherOption injectOtherOption(OtherOption instance) {
            OtherOption_MembersInjector.injectMUiTheme(instance, uiTheme());
            OtherOption_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
            OtherOption_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            OtherOption_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private ValidationWarning injectValidationWarning(ValidationWarning instance) {
            ValidationWarning_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            ValidationWarning_MembersInjector.injectMUiTheme(instance, uiTheme());
            return instance;
        }

        private ChoiceVideo injectChoiceVideo(ChoiceVideo instance) {
            ChoiceVideo_MembersInjector.injectMUiTheme(instance, uiTheme());
            return instance;
        }

        /**
         * Single- and multi-choice panels are injected with the same four members. Keep the two
         * methods in step when a dependency is added to either panel.
         */
        private SingleChoicePanel injectSingleChoicePanel(SingleChoicePanel instance) {
            SingleChoicePanel_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
            SingleChoicePanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
            SingleChoicePanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            SingleChoicePanel_MembersInjector.injectUiTheme(instance, uiTheme());
            return instance;
        }

        /**
         * Gets the widest set of dependencies of any widget. These include the shared handler from
         * the parent graph and both the Context and the AppCompatActivity for the same screen.
         */
        private VideoWebView injectVideoWebView(VideoWebView instance) {
            VideoWebView_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
            VideoWebView_MembersInjector.injectMContext(instance, contextProvider.get());
            VideoWebView_MembersInjector.injectMActivity(instance, activityProvider.get());
            // Same FlowContainer source as FieldTitle and DateTimePanel.
            VideoWebView_MembersInjector.injectMContainer(instance, flowContainerProvider.get());
            VideoWebView_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
            VideoWebView_MembersInjector.injectMUiTheme(instance, uiTheme());
            VideoWebView_MembersInjector.injectTagMatcher(instance, new TagMatcher());
            return instance;
        }

        private MultiChoicesPanel injectMultiChoicesPanel(MultiChoicesPanel instance) {
            MultiChoicesPanel_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
            MultiChoicesPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
            MultiChoicesPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            MultiChoicesPanel_MembersInjector.injectUiTheme(instance, uiTheme());
            return instance;
        }

        /**
         * The handler comes from the parent graph, while the Context and FlowContainer come from
         * this activity graph.
         */
        private DateTimePanel injectDateTimePanel(DateTimePanel instance) {
            DateTimePanel_MembersInjector.injectMContext(instance, contextProvider.get());
            DateTimePanel_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
            DateTimePanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            DateTimePanel_MembersInjector.injectMUiTheme(instance, uiTheme());
            DateTimePanel_MembersInjector.injectMFlowContainer(instance, flowContainerProvider.get());
            DateTimePanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            return instance;
        }

        private TitleLogoBar injectTitleLogoBar(TitleLogoBar instance) {
            TitleLogoBar_MembersInjector.injectMUiTheme(instance, uiTheme());
            TitleLogoBar_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            // The gallery launcher is resolved at injection time, so the TitleLogoBar keeps the
            // launcher that existed when it was injected.
            TitleLogoBar_MembersInjector.injectMGalleryDialogLauncher(instance, launcherProvider.get());
            return instance;
        }

        private DropdownAdapter injectDropdownAdapter(DropdownAdapter instance) {
            DropdownAdapter_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
            DropdownAdapter_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
            DropdownAdapter_MembersInjector.injectMUiTheme(instance, uiTheme());
            return instance;
        }

        /**
         * Theme-only injection, like CheckboxImageView, MatrixButtonImageView, ChoiceVideo and
         * MatrixDropdown. These views get no formatter or coordinator, so they must not depend on
         * one.
         */
        private FieldEditText injectFieldEditText(FieldEditText instance) {
            FieldEditText_MembersInjector.injectMUiTheme(instance, uiTheme());
            return instance;
        }

        private CheckboxImageView injectCheckboxImageView(CheckboxImageView instance) {
            CheckboxImageView_MembersInjector.injectMUiTheme(instance, uiTheme());
            return instance;
        }

        private MatrixButtonImageView injectMatrixButtonImageView(MatrixButtonImageView instance) {
            MatrixButtonImageView_MembersInjector.injectMUiTheme(instance, uiTheme());
            return instance;
        }
    }
}
