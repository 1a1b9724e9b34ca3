/*
 * Turns one question into a run of CSV cells for one of three row kinds: a survey header row, a
 * question header row, or one respondent's answer row. build stores the question and answer in
 * shared fields, starts a new list, adds the A/B title cell if the question has one, and then runs
 * the subclass hook for that kind. Cells enter through the add*Entry helpers, and each of them
 * ends in _addEntry and its CSV encoding. The second build overload instead writes the A/B label
 * column from a whole survey response.
 */
package com.calrelor.coreext.data.answer.csv;

import android.text.Html;
import android.text.TextUtils;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.question.ABLabel;
import com.calrelor.coreext.data.question.ABTitle;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.util.Strings;
import com.calrelor.nre.util.Tags;

import java.util.ArrayList;
import java.util.List;

public abstract class CsvBuilder {

    protected static final String ASSIGNMENT = "Assignment";
    protected static final String LABEL_AB_TEST = "Image or Text A/B Test";
    protected static final String QUESTION_TITLE_AB_TEST = "Question Title A/B Test";
    protected static final String OPEN_ENDED_RESPONSE = "Open-Ended Response";
    protected static final String RESPONSE = "Response";
    private Question mQuestion;
    private Answer mAnswer;
    List<String> mEntries;

    public enum Type {
        SurveyMeta,
        QuestionMeta,
        Answer
    }

    /**
     * Cell counts must agree across the three kinds so that columns line up. For example, a
     * subclass with 3 columns gives 1+2, 0+3 and 0+3 cells (base cells plus hook cells); with an
     * A/B title the base adds 2, 1 and 1 instead, so each row has 4 cells.
     */
    public List<String> build(Type type, Question question, Answer answer) {
        mQuestion = question;
        mAnswer = answer;

        mEntries = new ArrayList<>();
        switch (type) {
            case SurveyMeta:
                addTitleSurveyMeta();
                buildSurveyMeta();
                break;
            case QuestionMeta:
                addTitleQuestionMeta();
                buildQuestionMeta();
                break;
            case Answer:
                addTitleAssignment();
                buildAnswer();
                break;
        }
        return mEntries;
    }

    /**
     * Adds one cell for whichever row kind is asked for when the question has an A/B label, and no
     * cell otherwise.
     */
    public List<String> build(Type type, Question question, SurveyResponse surveyResponse) {
        mQuestion = question;
        mEntries = new ArrayList<>();

        ABLabel abLabel = ABLabel.get(getQuestion());
        switch (type) {
            case SurveyMeta:
                if (abLabel != null) {
                    addEntry(LABEL_AB_TEST);
                }
                break;
            case QuestionMeta:
                if (abLabel != null) {
                    addEntry(ASSIGNMENT);
                }
                break;
            case Answer:
                if (abLabel != null) {
                    // A response without an assignment still gets an empty cell, which keeps the
                    // row width.
                    ABLabel.Store.Assignment assignment = surveyResponse.getABLabelAssignment(question.getId());
                    if (assignment == null)
                        addEntry(null);
                    else {
                        // The assigned index picks the label variant; a variant with an image URL
                        // becomes an image tag carrying its text.
                        ABLabel.Data data = abLabel.getABLabelDataList().get(assignment.index);
                        String value = (TextUtils.isEmpty(data.url) ? data.text : Tags.toImageTag(data.url, data.text));
                        addTagEntry(value);
                    }
                }
                break;
        }
        return mEntries;
    }

    /**
     * With an A/B title, the header text and an empty cell fill two cells, matching the Assignment
     * cell plus the subclass's first column in the question header row.
     */
    void addTitleSurveyMeta() {
        ABTitle abTitle = ABTitle.get(mQuestion);
        if (abTitle == null)
            addTagEntry(mQuestion.getTitle());
        else {
            addEntry(QUESTION_TITLE_AB_TEST);
            addEntry(null);
        }
    }

    void addTitleQuestionMeta() {
        ABTitle abTitle = ABTitle.get(mQuestion);
        if (abTitle == null)
            return;
        addEntry(ASSIGNMENT);
    }

    /**
     * Looks up the variant by the answer's title index, so an answer must be present when the
     * question has an A/B title.
     */
    void addTitleAssignment() {
        ABTitle abTitle = ABTitle.get(mQuestion);
        if (abTitle == null)
            return;
        Integer index = mAnswer.getABTitleIndex();
        String value = abTitle.getABTitleDataList().get(index).title;
        addTagEntry(value);
    }

    // add an entry for 'other choice' in meta data
    protected void addOtherChoiceSurveyMeta() {
        OtherChoice otherChoice = OtherChoice.get(mQuestion);
        if (otherChoice != null) {
            addEntry(null);
        }
    }

    // add an entry for other choice in question meta data
    protected void addOtherChoiceQuestionMeta() {
        OtherChoice otherChoice = OtherChoice.get(mQuestion);
        if (otherChoice != null) {
            addHtmlEncodedEntry(otherChoice.getTitle());
        }
    }

    // add an entry for other choice in answer
    protected void addOtherChoiceAnswer() {
        OtherChoice otherChoice = OtherChoice.get(mQuestion);
        if (otherChoice != null) {
            // Adds one cell whenever the question has an other option, matching the two meta
            // methods above. With no answer or no input, the text is null and the option counts as
            // unselected; when the option is a real choice, text left over while it is unselected
            // is dropped.
            OtherChoiceInput otherInput = mAnswer != null ? OtherChoiceInput.get(mAnswer) : null;
            String text = otherInput != null ? otherInput.getOtherInput() : null;
            boolean selected = otherInput != null ? otherInput.isOtherSelected() : false;
            if (!otherChoice.asChoice()) // always required -- text an only text allowed
                addEntry(text);
            else {
                text = selected ? text : null; // ok to be null
                addEntry(text);
            }
        }
    }

    protected abstract void buildSurveyMeta();

    protected abstract void buildQuestionMeta();

    protected abstract void buildAnswer();

    protected CsvBuilder addEntry(String value) {
        return _addEntry(value);
    }

    protected CsvBuilder addTagEntry(String value) {
        if (Strings.isEmpty(value)) {
            return _addEntry(value);
        }

        String html = getQuestion().getRemoteImageTag(value);
        if (html == null) {
            return addHtmlEncodedEntry(value);
        }

        // keep <img> tags intact while decoding the rest of the html
        html = html.replace("<img ", "###img---");
        // Html.fromHtml does not keep img markup as text, so the placeholder hides it during
        // decoding and the next line puts it back.
        String s = Html.fromHtml(html).toString();
        return _addEntry(s.replace("###img---", "<img "));
    }


    protected CsvBuilder addHtmlEncodedEntry(String value) {
        String s = value != null ? Html.fromHtml(value).toString() : null;
        return _addEntry(s);
    }

    protected Question getQuestion() {
        return mQuestion;
    }

    protected Answer getAnswer() {
        return mAnswer;
    }

    private CsvBuilder _addEntry(String value) {
        mEntries.add(csvEncodeValue(value));
        return this;
    }

    /**
     * Null or empty gives an empty cell. A comma or double quote wraps the value in quotes with
     * each inner quote doubled; a line feed on its own just wraps the value. For example, say "hi"
     * becomes "say ""hi""".
     */
    public static String csvEncodeValue(String value) {
        if (Strings.isEmpty(value))
            return "";
        String cvsEncodedValue = value;
        int commaIndex = value.indexOf(',');
        int quoteIndex = value.indexOf('"');
        if (commaIndex != -1 || quoteIndex != -1) {
            StringBuilder sb = new StringBuilder("\"");
            for (int i = 0; i < value.length(); i++) {
                char ch = value.charAt(i);
                if (ch == '"')
                    sb.append('"');
                sb.append(ch);
            }
            sb.append('"');
            cvsEncodedValue = sb.toString();
        } else {
            // If there aren't any double-quotes or commas, but
            // there is a linebreak, we need to quote the value for
            // a proper CSV format.
            int lineFeedIndex = value.indexOf('\n');
            if (lineFeedIndex != -1) {
                cvsEncodedValue = "\"" + value + '"';
            }
        }
        return cvsEncodedValue;
    }
}
