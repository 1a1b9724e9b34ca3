package com.calrelor.coreext.data;

import com.calrelor.coreext.data.model.SmSurvey;
import com.calrelor.nre.util.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents one of many localization of survey titles in the survey.
 */
public class LocaleTitle {

    /**
     * The first group is greedy, so with several "&title-:-" markers the split happens at the last
     * one.
     */
    static final Pattern PATTERN = Pattern.compile("id-:-(.+)&title-:-(.+)");
    static String EMPTY_STRING_GUARD = "<t>";
    /**
     * The guard keeps the title group non-empty, so "(.+)" still matches an empty title, e.g. id
     * "5" with title "" encodes as "id-:-5&title-:-<t>".
     */
    static String ENCODED_TITLE = "id-:-%s&title-:-" + EMPTY_STRING_GUARD + "%s";

    public final String languageId;
    public final String title;

    LocaleTitle(String languageId, String title) {
        this.languageId = languageId;
        // A null title is stored as "".
        this.title = title == null ? "" : title;
    }

    /**
     * The first and default location from which a title is fetched is the default survey title.
     * @param survey Survey
     */
    public static LocaleTitle fromSmSurvey(SmSurvey survey) {
        return new LocaleTitle(survey.languageId, survey.title);
    }

    /**
     * Other titles are available with the survey localized title set. They are fetched here and
     * converted to local objects.
     *
     * @param encodedTitleString Title from the survey title set.
     */
    public static LocaleTitle fromEncodedTitle(String encodedTitleString) {
        // Returns null for null, empty or unmatched input, and for an empty id.
        if (Strings.isEmpty(encodedTitleString)) {
            return null;
        }
        Matcher matcher = PATTERN.matcher(encodedTitleString);
        if (!matcher.find()) {
            return null;
        }
        String languageId = matcher.group(1);
        String title = matcher.groupCount() >= 2 ? matcher.group(2) : null;
        if (Strings.isEmpty(languageId)) {
            return null;
        }
        if (title != null) {
            // Drops the guard's length from the front, e.g. "<t>Hello" becomes "Hello".
            title = title.substring(EMPTY_STRING_GUARD.length());
        }

        return new LocaleTitle(languageId, title);
    }

    public static List<LocaleTitle> fromEncodedTitles(List<String> encodedTitleStrings) {
        List<LocaleTitle> titles = new ArrayList<>();
        // Invalid entries are skipped rather than failing the whole list.
        for (String encodedTitleString : encodedTitleStrings) {
            LocaleTitle title = fromEncodedTitle(encodedTitleString);
            if (title != null) {
                titles.add(title);
            }
        }
        return titles;
    }

    /**
     * The output is in the format fromEncodedTitle reads back.
     */
    public String getEncodedTitle() {
        return String.format(ENCODED_TITLE, languageId, title);
    }

    @Override
    public String toString(){
        return "LocaleTitle{" +
                "languageId=" + languageId +
                ", title='" + title + '\'' +
                '}';
    }
}
