/*
 * Declares the per-activity injection scope for the page-flow UI: a subcomponent built from
 * NreActivityModule and NreNavigatorModule, so injected objects can receive the host activity, its
 * Context, FragmentManager and DisposableBag, plus the PageFlow.Container, FlowContainer and
 * UiTheme looked up from that activity. Each inject overload fills the injected members of one
 * concrete type, from the activity and its segments to the theme, formatter getter, web view and
 * survey widgets. Because the navigator module throws when the activity is not a container or
 * theme provider, any target that asks for those bindings fails to inject unless the host activity
 * implements those providers.
 */
package com.calrelor.nre.di;

import com.calrelor.nre.di.modules.NreActivityModule;
import com.calrelor.nre.di.modules.NreNavigatorModule;
import com.calrelor.nre.ui.activity.PageFlowActivity;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowSegment;
import com.calrelor.nre.ui.theme.SmartUiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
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
import com.calrelor.nre.ui.widget.FieldEditText;
import com.calrelor.nre.ui.widget.FieldTextView;
import com.calrelor.nre.ui.widget.FieldTitle;
import com.calrelor.nre.ui.widget.InputTextPanel;
import com.calrelor.nre.ui.widget.MatrixButtonImageView;
import com.calrelor.nre.ui.widget.MatrixDropdown;
import com.calrelor.nre.ui.widget.MaxDiffPanel;
import com.calrelor.nre.ui.widget.MenuMatrixPanel;
import com.calrelor.nre.ui.widget.MultiChoicesMatrixPanel;
import com.calrelor.nre.ui.widget.MultiChoicesPanel;
import com.calrelor.nre.ui.widget.MultipleChoiceButton;
import com.calrelor.nre.ui.widget.MultipleChoiceImageButton;
import com.calrelor.nre.ui.widget.MultipleTextPanel;
import com.calrelor.nre.ui.widget.NPSOption;
import com.calrelor.nre.ui.widget.NPSPanel;
import com.calrelor.nre.ui.widget.OtherChoiceOption;
import com.calrelor.nre.ui.widget.OtherOption;
import com.calrelor.nre.ui.widget.RankingPanel;
import com.calrelor.nre.ui.widget.RatingIcon;
import com.calrelor.nre.ui.widget.RatingNAImageView;
import com.calrelor.nre.ui.widget.RatingPanel;
import com.calrelor.nre.ui.widget.SingleChoiceButton;
import com.calrelor.nre.ui.widget.SingleChoiceImageButton;
import com.calrelor.nre.ui.widget.SingleChoiceMatrixPanel;
import com.calrelor.nre.ui.widget.SingleChoicePanel;
import com.calrelor.nre.ui.widget.SliderPanel;
import com.calrelor.nre.ui.widget.TitleLogoBar;
import com.calrelor.nre.ui.widget.ValidationWarning;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionCard;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionPanel;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionCard;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionPanel;

import dagger.Subcomponent;

/**
 * Being a subcomponent, it has no builder of its own: NreComponent.getNreActivityComponent creates
 * it from a module instance, and it inherits the parent's bindings. The module methods carry no
 * scope annotation, so each lookup runs the provider method again.
 */
@Subcomponent(modules = {NreActivityModule.class, NreNavigatorModule.class})
public interface NreActivityComponent {

    // Overloads are chosen by the static type of the argument, so a subclass of a listed type gets
    // only the members visible on the listed type unless it has its own overload.
    void inject(PageFlowActivity activity);

    void inject(PageFlowBlockSegment fragment);

    void inject(PageFlowSegment fragment);

    void inject(SmartUiTheme theme);

    // Takes the nested Getter type, not FieldHtmlFormatter itself, so only Getter instances are
    // filled.
    void inject(FieldHtmlFormatter.Getter g);

    void inject(VideoWebView view);

    void inject(BestWorstPanel panel);

    void inject(CheckboxImageView view);

    void inject(ChoiceVideo view);

    void inject(DateTimePanel panel);

    void inject(DemographicPanel panel);

    void inject(DisplayImagePanel panel);

    void inject(DisplayTextPanel panel);

    void inject(DropdownAdapter adapter);

    void inject(DropdownPanel panel);

    void inject(FieldEditText editText);

    void inject(FieldTextView textView);

    void inject(FieldTitle title);

    void inject(InputTextPanel panel);

    void inject(MatrixButtonImageView view);

    void inject(MatrixDropdown dropdown);

    void inject(MaxDiffPanel panel);

    void inject(MenuMatrixPanel panel);

    void inject(MultiChoicesMatrixPanel panel);

    void inject(MultiChoicesPanel panel);

    void inject(MultipleChoiceButton button);

    void inject(MultipleChoiceImageButton button);

    void inject(MultipleTextPanel panel);

    void inject(NPSOption view);

    void inject(NPSPanel panel);

    void inject(OtherChoiceOption view);

    void inject(OtherOption view);

    void inject(RankingPanel panel);

    void inject(RatingIcon view);

    void inject(RatingNAImageView view);

    void inject(RatingPanel panel);

    void inject(SingleChoiceButton button);

    void inject(SingleChoiceImageButton button);

    void inject(SingleChoiceMatrixPanel panel);

    void inject(SingleChoicePanel panel);

    void inject(SliderPanel panel);

    void inject(TitleLogoBar bar);

    void inject(ValidationWarning warning);

    // The accordion cards and panels need their own overloads even if they share supertypes with
    // the matrix panels above, since inject targets are matched by declared type.
    void inject(MultiChoicesMatrixAccordionCard card);

    void inject(MultiChoicesMatrixAccordionPanel panel);

    void inject(SingleChoiceMatrixAccordionCard card);

    void inject(SingleChoiceMatrixAccordionPanel panel);
}
