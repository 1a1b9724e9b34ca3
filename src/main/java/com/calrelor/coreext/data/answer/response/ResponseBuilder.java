/*
 * Base for turning one question and its answer into a list of entries, each an ordered list of
 * name/value pairs. Every entry is tagged with the question id and, when the answer carries an A/B
 * title index, a random assignment id. init sets questionId, resets entries and checks emptiness.
 * Subclasses then call newEntry or the add helpers, which read questionId and abTitleId, so init
 * must run first; the caller then reads the result through getEntries.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.ABLabel;
import com.calrelor.coreext.data.question.ABTitle;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.data.input.OtherChoiceRowInput;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.ArrayList;
import java.util.List;

public class ResponseBuilder {
    /**
     * Key names used in each entry's name/value pairs.
     */
    public static final String QUESTION_ID = "question_id";
    public static final String ANSWER_ID = "answer_id";
    public static final String COLUMN_ID = "column_id";
    public static final String ANSWER_TEXT = "answer_text";
    public static final String SET_NUM = "set_num";
    public static final String PAGE_ID = "page_id";
    public static final String MENU_ID = "menu_id";
    public static final String RANDOM_ASSIGNMENT_ID = "random_assignment_id";

    private String questionId;
    /**
     * Set by initAnswer before any entry is made; each Entry copies it into its pairs when
     * constructed.
     */
    private String abTitleId;
    private List<Entry> entries;

    /**
     * Returns false when the answer is totally empty; entries has still been reset to an empty
     * list, so getEntries gives an empty list rather than a stale one.
     */
    public boolean init(Question question, Answer answer) {
        questionId = question.getId();
        entries = new ArrayList<>();
        if (!initAnswer(question, answer)) {
            return false;
        }
        return true;
    }

    /**
     * Resets state without an answer, so no emptiness check runs and abTitleId is left as it was.
     */
    public void init(Question question) {
        questionId = question.getId();
        entries = new ArrayList<>();
    }

    /**
     * Returns false when the answer is totally empty; otherwise resolves the A/B title id, if any.
     */
    boolean initAnswer(Question question, Answer answer) {
        if (isTotallyEmpty(answer)) {
            return false;
        }
        // Cleared first so a value from an earlier init on the same builder does not carry into
        // these entries.
        abTitleId = null;
        Integer abIndex = answer.getABTitleIndex();
        if (abIndex != null) {
            ABTitle abTitle = ABTitle.get(question);
            if (abTitle != null) {
                // abIndex must be a valid index into the question's A/B title data list, or
                // List.get throws.
                ABTitle.Data abTitleData = abTitle.getABTitleDataList().get(abIndex);
                abTitleId = abTitleData.id;
            }
        }
        return true;
    }

    /**
     * An answer is totally empty only if its main input is empty, its "other" text is missing or
     * empty, and the per-row "other" input is missing or has all values empty.
     */
    protected boolean isTotallyEmpty(Answer answer) {
        if (!answer.isEmpty()) {
            return false;
        }
        OtherChoiceInput otherChoiceInput = OtherChoiceInput.get(answer);
        if (otherChoiceInput != null && !Strings.isEmpty(otherChoiceInput.getOtherInput())) {
            return false;
        }
        OtherChoiceRowInput otherChoiceRowInput = OtherChoiceRowInput.get(answer);
        return (otherChoiceRowInput == null || Collectionz.areValuesEmpty(otherChoiceRowInput.getRowOtherInput()));
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /**
     * Each new entry is appended to entries and already holds the question id, plus the A/B title
     * id if set, so callers just chain the remaining pairs.
     */
    protected Entry newEntry() {
        Entry entry = new Entry(questionId);
        entries.add(entry);
        return entry;
    }

    /**
     * A matrix cell uses the row id as answer id and puts the column in a separate pair.
     */
    protected ResponseBuilder addMatrixIdEntry(String answerId, String columnId) {
        newEntry().addAnswerId(answerId).addColumnId(columnId);
        return this;
    }

    protected ResponseBuilder addMatrixTextEntry(String answerId, String text) {
        newEntry().addAnswerId(answerId).addAnswerText(text);
        return this;
    }

    protected ResponseBuilder addMatrixMenuIdEntry(String answerId, String columnId, String menuId) {
        newEntry().addAnswerId(answerId).addColumnId(columnId).addMenuId(menuId);
        return this;
    }

    /**
     * Adds nothing unless the question defines an "other" choice and the answer has "other" input.
     */
    protected ResponseBuilder addOtherChoiceEntry(Question question, Answer answer) {
        OtherChoice otherChoice = OtherChoice.get(question);
        OtherChoiceInput input = OtherChoiceInput.get(answer);
        if (otherChoice == null || input == null) {
            return this;
        }

        if (!otherChoice.asChoice()) { // not shown as a choice: write out the text whenever present
            return addOtherChoiceTextEntry(otherChoice, input);
        } else if (input.isOtherSelected()) { // shown as a choice: write out only when it is selected
            return addOtherChoiceSelectedEntry(otherChoice, input);
        }
        return this;
    }

    protected ResponseBuilder addOtherChoiceTextEntry(OtherChoice otherChoice, OtherChoiceInput input) {
        String otherText = input.getOtherInput();
        if (!Strings.isEmpty(otherText)) {
            newEntry().addAnswerId(otherChoice.getId()).addAnswerText(otherText);
        }
        return this;
    }

    /**
     * Hook for subclasses; by default a selected "other" choice is written the same way as free
     * text, and still only when its text is non-empty.
     */
    protected ResponseBuilder addOtherChoiceSelectedEntry(OtherChoice otherChoice, OtherChoiceInput input) {
        return addOtherChoiceTextEntry(otherChoice, input);
    }

    public static class NameValue {
        public final String name;
        public final String value;

        NameValue(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * Non-static so the constructor can read the builder's abTitleId; pairs go in order: question
     * id, optional assignment id, then whatever the add methods append.
     */
    public class Entry {

        List<NameValue> nameValueList;

        public Entry(String questionId) {
            nameValueList = new ArrayList<>();
            nameValueList.add(new NameValue(QUESTION_ID, questionId));
            if (abTitleId != null) {
                nameValueList.add(new NameValue(RANDOM_ASSIGNMENT_ID, abTitleId));
            }
        }

        public Entry addAnswerId(String answerId) {
            nameValueList.add(new NameValue(ANSWER_ID, answerId));
            return this;
        }

        public Entry addSetNum(String setNum) {
            nameValueList.add(new NameValue(SET_NUM, setNum));
            return this;
        }


        public Entry addAnswerText(String answerText) {
            nameValueList.add(new NameValue(ANSWER_TEXT, answerText));
            return this;
        }

        public Entry addColumnId(String columnId) {
            nameValueList.add(new NameValue(COLUMN_ID, columnId));
            return this;
        }

        public Entry addMenuId(String menuId) {
            nameValueList.add(new NameValue(MENU_ID, menuId));
            return this;
        }

        /**
         * Adds two pairs: the assignment's id under the random assignment key, and its page id.
         */
        public Entry addABLabelAssignment(ABLabel.Store.Assignment assignment) {
            nameValueList.add(new NameValue(RANDOM_ASSIGNMENT_ID, assignment.id));
            nameValueList.add(new NameValue(PAGE_ID, assignment.pageId));
            return this;
        }

        public Entry addRandomAssignmentId(String randomAssignmentId) {
            nameValueList.add(new NameValue(RANDOM_ASSIGNMENT_ID, randomAssignmentId));
            return this;
        }

        /**
         * Returns the entry's own list, not a copy.
         */
        public List<NameValue> getNameValueList() {
            return nameValueList;
        }
    }
}
