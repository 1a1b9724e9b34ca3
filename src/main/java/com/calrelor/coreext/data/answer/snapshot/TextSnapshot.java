/*
 * Snapshot for text questions that records "text_typed" as the input method once its panel is
 * created.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.Question;

public class TextSnapshot extends Snapshot implements Snapshot.Answerable<String> {

    public TextSnapshot(String type) {
        super(type);
    }

    @Override
    protected void onPanelCreated(Question question, int panelOrder) {
        super.onPanelCreated(question, panelOrder);
        setInputMethod("text_typed");
    }

    /**
     * Answer updates leave this snapshot unchanged.
     */
    @Override
    public void setAnswer(Answer answer, String answerText) {
    }
}
