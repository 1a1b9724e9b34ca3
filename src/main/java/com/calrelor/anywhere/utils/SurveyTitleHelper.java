/*
 * Chooses a survey's display title: a nickname when set, otherwise a locale-matched title from the
 * collector survey or the survey's own title, with HTML markup turned into plain text. Locale
 * choices are cached per survey id for the life of the helper, so the first choice is reused even
 * if the device locale later changes.
 */
package com.calrelor.anywhere.utils;

import android.text.Html;
import android.text.TextUtils;

import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.LocaleHelper;
import com.calrelor.coreext.data.LocaleTitle;
import com.calrelor.nre.util.Strings;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class SurveyTitleHelper {

    @Inject
    LanguageDetails mLanguageDetails;

    @Inject
    LocaleHelper mLocaleHelper;

    @Inject
    public SurveyTitleHelper() {

    }

    /**
     * Not synchronized and never cleared; keyed by survey id.
     */
    Map<String, LocaleTitle> mLocaleTitles = new HashMap<>();

    public String getTitle(SurveyRepository.SurveyEntry entry) {
        String title = _getTitle(entry);
        // Html.fromHtml decodes markup and entities, so Q&amp;A becomes Q&A; empty or null titles
        // are returned as they are.
        if (!TextUtils.isEmpty(title)) {
            return Html.fromHtml(title).toString();
        }

        return title;
    }

    /**
     * Order: survey nickname, then the survey title when there is no collector survey, else the
     * collector survey's title.
     */
    private String _getTitle(SurveyRepository.SurveyEntry entry) {
        if (!Strings.isEmpty(entry.survey.nickname)) {
            return entry.survey.nickname;
        }

        if (entry.collectorSurvey == null) {
            return entry.survey.title;
        }

        return getTitle(entry.collectorSurvey);
    }

    public String getTitle(CollectorSurvey survey) {
        String title = _getTitle(survey);
        if (!TextUtils.isEmpty(title)) {
            return Html.fromHtml(title).toString();
        }

        return title;
    }

    private String _getTitle(CollectorSurvey survey) {
        if (!Strings.isEmpty(survey.surveyNickname)) {
            return survey.surveyNickname;
        }

        return getLocaleTitle(survey).title;
    }

    public LocaleTitle getLocaleTitle(CollectorSurvey survey) {
        LocaleTitle localeTitle = mLocaleTitles.get(survey.surveyId);

        if (localeTitle != null) {
            return localeTitle;
        }

        List<LocaleTitle> localeTitles = survey.getSurveyLocaleTitles();

        // A single title is used without scoring.
        if (localeTitles.size() == 1) {
            localeTitle = localeTitles.get(0);
        } else {
            // pick the title whose language best matches the device locale
            String defaultLocaleName = Locale.getDefault().toString();
            // Only a score above 0 wins, and ties keep the earlier title: scores 0, 3, 3 pick the
            // second. If all score 0 the first title is used; an empty list reaches get(0) and
            // throws.
            int biggestScore = 0;
            for (LocaleTitle lt : localeTitles) {
                String languageCode = mLocaleHelper.getLocalizedLanguageCode(lt.languageId);
                int score = mLocaleHelper.match(languageCode, defaultLocaleName);
                if (score > biggestScore) {
                    localeTitle = lt;
                    biggestScore = score;
                }
            }

            if (localeTitle == null) {
                localeTitle = localeTitles.get(0);
            }
        }

        mLocaleTitles.put(survey.surveyId, localeTitle);

        return localeTitle;
    }
}
