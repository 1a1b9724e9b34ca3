/*
 * Tests the coreext question and answer models. It covers how a sorted choice list maps shown
 * positions back to data positions, the default required-error text and the CSV widths for
 * multi-text and max-diff questions. It also checks that an unknown question family is rejected.
 * The nested Context stands in for the field and document-input context that a question and its
 * answer both reach through setContextProvider.
 */
package com.calrelor.coreext.data.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.ChoiceAnswer;
import com.calrelor.coreext.data.answer.MultiTextsAnswer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.answer.csv.CsvBuilder;
import com.calrelor.coreext.data.constraint.ConstraintHelper;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.InputCapable;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexMixingTest {

    @Test
    public void sortedChoicesMapBackToDataOrder() {
        SingleChoiceQuestion q = (SingleChoiceQuestion) QuestionConfig.SingleChoice.makeQuestion();
        // Choices are in data order (cherry, apple, banana), with ids c, a and b at indices 0, 1
        // and 2.
        q.choices = Arrays.asList("cherry", "apple", "banana");
        q.indexIdBiMap = new IndexIdBiMap().put(0, "c").put(1, "a").put(2, "b");
        SmQuestion.SmSorting sorting = new SmQuestion.SmSorting();
        sorting.enabled = true;
        // "textasc" sorting shows the choices as apple, banana, cherry, so shown index 2 is data
        // index 0.
        sorting.type = "textasc";
        q.sortingOptions = SortingOptions.get(sorting);
        ChoiceAnswer answer = (ChoiceAnswer) QuestionConfig.SingleChoice.makeAnswer();
        // The question and the answer share one context, which lets the answer translate its index
        // through the question's sorting.
        Context context = new Context(q, new SurveyResponse());
        q.setContextProvider(() -> context);
        answer.setContextProvider(() -> context);

        assertEquals(Arrays.asList("apple", "banana", "cherry"), q.getChoices());
        // setInput takes the shown index. With the context switched off, getInput returns the
        // stored data index, and switching it back on maps 0 back to the shown 2.
        answer.setInput(2); // "cherry", shown last
        answer.setContextEnabled(false);
        assertEquals(0, answer.getInput()); // stored at its data position
        answer.setContextEnabled(true);
        assertEquals(2, answer.getInput());
    }

    @Test
    public void requiredQuestionWithoutTextUsesDefaultError() {
        SmQuestion sm = new SmQuestion();
        sm.questionId = "q1";
        sm.required = new SmQuestion.SmRequired();
        sm.required.enabled = true;
        // Initialised from an SmQuestion whose required flag is on but which carries no message
        // text.
        InputQuestion q = (InputQuestion) QuestionConfig.SingleText.makeQuestion().init(sm);

        // Precondition: the question is required and a fresh answer is empty, so the required
        // error would apply.
        assertTrue(InputCapable.isRequired(q) && QuestionConfig.SingleText.makeAnswer().isEmpty());
        assertEquals(ConstraintHelper.REQUIRED_ERROR_MESSAGE, q.getRequiredErrorMessage());
    }

    @Test
    public void csvKeepsTextOfOnlyTheLastField() {
        MultiTextsQuestion q = (MultiTextsQuestion) QuestionConfig.MultiTexts.makeQuestion();
        q.choices = Arrays.asList("first", "second", "third");
        q.indexIdBiMap = new IndexIdBiMap().put(0, "a").put(1, "b").put(2, "c");
        MultiTextsAnswer answer = (MultiTextsAnswer) QuestionConfig.MultiTexts.makeAnswer();
        // Only field 2 is answered. The CSV row still has one cell per choice, with empty strings
        // for the unanswered fields.
        answer.setInput(Collections.singletonMap(2, "late"));

        assertEquals(Arrays.asList("", "", "late"),
                QuestionConfig.MultiTexts.makeCsvBuilder().build(CsvBuilder.Type.Answer, q, answer));
    }

    /** The survey-meta row and an unanswered response keep one cell per max-diff column, as the question-meta row has. */
    @Test
    public void maxDiffCsvRowsKeepTheQuestionsColumns() {
        // Two visible row options. The column options reuse the same JSON with the texts renamed,
        // so rows and columns share the ids r1 and r2.
        String rows = "{\"$items\":[{\"optionId\":\"r1\",\"text\":\"Price\",\"visible\":true},{\"optionId\":\"r2\",\"text\":\"Speed\",\"visible\":true}]}";
        // The single heading assigns variable v1 at 100 percent and holds two max-diff sets, which
        // gives the question-meta width asserted below.
        Question q = QuestionConfig.MaxDiff.makeQuestion().init(Configs.coreExtGson().fromJson("{\"questionId\":\"q1\",\"title\":\"Pick\","
                + "\"answerRows\":" + rows + ",\"answerCols\":" + rows.replace("Price", "Most").replace("Speed", "Least")
                + ",\"headings\":[{\"heading\":\"h\",\"randomAssignment\":{\"variableId\":\"v1\",\"percent\":100},\"maxDiff\":{\"maxDiffSets\":[[1,2],[2,1]]}}]}", SmQuestion.class));
        Answer unanswered = QuestionConfig.MaxDiff.makeAnswer();
        unanswered.setABTitleIndex(0); // shown, so its variant is known, but no variable index was stored
        CsvBuilder csv = QuestionConfig.MaxDiff.makeCsvBuilder();
        int columns = csv.build(CsvBuilder.Type.QuestionMeta, q, (Answer) null).size(); // the assignment, then 2 sets of 2 rows: 7

        // Survey-meta and answer rows must match the question-meta width, even when the answer
        // holds no choices.
        assertEquals(7, columns);
        assertEquals(columns, csv.build(CsvBuilder.Type.SurveyMeta, q, (Answer) null).size());
        assertEquals(columns, csv.build(CsvBuilder.Type.Answer, q, unanswered).size());
    }

    @Test
    public void questionOfUnknownFamilyIsUnsupported() {
        SmQuestion sm = new SmQuestion();
        sm.type = new SmQuestion.SmType();
        sm.type.family = "file_upload";

        // A family with no matching config gives a null config type, and detection does not throw.
        assertNull(new QuestionDetector(sm).getQuestionConfigType());
    }

    /**
     * A test context in which getDocument is null and getId is a fixed 7. Only the field and the
     * SurveyResponse, returned as the document input, carry data.
     */
    static class Context implements Field.Context, FieldInput.Context {
        final Field field;
        final SurveyResponse response;

        Context(Field field, SurveyResponse response) {
            this.field = field;
            this.response = response;
        }

        @Override public Document getDocument() { return null; }
        @Override public DocumentInput getDocumentInput() { return response; }
        @Override public long getId() { return 7; }
        @Override public Field getField() { return field; }
    }
}
