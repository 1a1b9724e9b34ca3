/*
 * Page logic bound to the SurveyPage config type, which it passes to PageLogic.
 */
package com.calrelor.coreext.data.logic;

public class SurveyPageLogic extends PageLogic {

    public SurveyPageLogic() {
        super(PageLogicConfig.SurveyPage.type);
    }

}
