/*
 * Lists the objects that the combined coreext and survey-engine graph can fill after they already
 * exist. Each inject method sets the @Inject fields of the instance passed in and leaves its
 * constructor alone.
 */
package com.calrelor.coreext.di;

import com.calrelor.coreext.data.Randomization;
import com.calrelor.coreext.data.logic.PageLogic;
import com.calrelor.coreext.data.logic.PipingHelper;
import com.calrelor.coreext.data.logic.QuestionLogic;
import com.calrelor.coreext.data.question.SortMixerFunc;
import com.calrelor.coreext.ui.SurveyUiTheme;
import com.calrelor.nre.di.NreComponent;

/**
 * coreext's graph; it is also the survey engine's (NreComponent).
 */
public interface CoreExtComponent extends NreComponent {

    /**
     * The object must go through its inject call before any of its injected fields are read, or
     * those fields are still null.
     */
    void inject(PageLogic pageLogic);

    void inject(PipingHelper pipingHelper);

    void inject(QuestionLogic questionLogic);

    void inject(Randomization randomization);

    void inject(SortMixerFunc sortMixerFunc);

    void inject(SurveyUiTheme surveyUiTheme);
}
