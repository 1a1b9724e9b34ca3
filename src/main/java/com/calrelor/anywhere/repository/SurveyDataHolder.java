/*
 * Carries the per-language surveys plus their advanced logic and optional theme between download
 * pipeline steps; setTheme returns the same holder so a map step can return it directly.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.coreext.data.model.SmAdvancedLogics;
import com.calrelor.coreext.data.model.SmDataSurvey;
import com.calrelor.coreext.data.model.SmTheme;

import java.util.List;

class SurveyDataHolder {
    final SmAdvancedLogics logic;
    final List<SmDataSurvey> list;
    SmTheme theme;

    SurveyDataHolder(final List<SmDataSurvey> list, final SmAdvancedLogics logic) {
        this.list = list;
        this.logic = logic;
    }

    public SurveyDataHolder setTheme(SmTheme theme) {
        this.theme = theme;
        return this;
    }
}
