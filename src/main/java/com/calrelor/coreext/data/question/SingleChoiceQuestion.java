/*
 * Builds a single-choice question from an SmQuestion. init picks text or image mode from the
 * display type. It then walks the answer rows through SmAnswerHelper, which fills either choices
 * or figureChoices, the index-to-optionId map, the logic list and the quiz points, and moves a
 * none-of-the-above row behind all the others. The displayed choices and their order come from a
 * ListMixerHelper that is built on first use from whichever list was filled, plus the sorting
 * options. The formatting hooks rewrite a stored choice text or image URL by index, and getInput
 * reads the raw, unmixed choice index.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.ChoiceAnswer;
import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmLogic;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.coreext.data.quiz.QuestionQuizHelper;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.ImageData;
import com.calrelor.nre.data.field.ImageOption;
import com.calrelor.nre.data.field.NoneOfTheAbove;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.field.SingleChoiceField;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.quiz.QuizItem;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class SingleChoiceQuestion extends InputQuestion implements SingleChoiceField, OtherChoice.Capable, IndexIdBiMap.Getter, IndexMixer, FunnelChoicesCounter, ImageOption.Capable, QuizItem.Capable, QuizItem, QuestionQuizHelper.Handler, NoneOfTheAbove {
    /**
     * Maps each data index, counted over the rows SmAnswerHelper accepted, to that row's optionId;
     * a new map is made on every init.
     */
    IndexIdBiMap indexIdBiMap;
    QuestionOtherChoice otherChoice;
    //start ImageChoice extra fields
    transient boolean imageChoiceCapable;
    /**
     * Non-null only in image mode; in text mode choices is filled instead, so exactly one of the
     * two lists exists after init.
     */
    List<Figure> figureChoices;
    //end ImageChoice extra fields
    List<String> choices;
    /**
     * Built lazily by getMixerHelper and reused after that.
     */
    transient ListMixerHelper mixerHelper;
    /**
     * Null when sorting is absent or disabled, because SortingOptions.get returns null in both
     * cases.
     */
    SortingOptions sortingOptions;
    /**
     * Created only when scoring is enabled and at least one row carries quiz options; null means
     * the question is not a quiz item.
     */
    QuestionQuizHelper quizHelper;
    boolean lastChoiceNOTA;

    public SingleChoiceQuestion(String type) {
        super(type);
    }

    @Override
    public ImageOption getImageOption() {
        // figureChoices exists only in image mode, so text questions get null here.
        if (figureChoices != null) {
            return new _ImageOption();
        }
        return null;
    }

    @Override
    public List<String> getChoices() {
        // The list comes from the mixer, so it is in mixed (sorted or shuffled) order rather than
        // the order of the stored choices.
        return getMixerHelper().getStrings();
    }

    @Override
    public Integer getDataIndex(long contextId, int mixedIndex) {
        return getMixerHelper().getDataIndex(contextId, mixedIndex);
    }

    @Override
    public Integer getMixedIndex(long contextId, int dataIndex) {
        return getMixerHelper().getMixedIndex(contextId, dataIndex);
    }

    @Override
    public boolean isOptionVisible(long contextId, String optionId) {
        return getMixerHelper().isOptionVisible(contextId, optionId);
    }

    @Override
    public QuizItem getQuizItem() {
        // The question serves as its own QuizItem, but only when some row assigned points.
        return quizHelper == null ? null : this;
    }

    @Override
    public QuizItem.Result getQuizItemResult(FieldInput fi) {
        // Needs a non-null quizHelper, so call this only after getQuizItem returned non-null; fi
        // must be an Answer.
        return quizHelper.getResult(this, (Answer) fi, this);
    }

    /**
     * Call after init finishes, since the helper captures sortingOptions, and init sets that field
     * last.
     */
    ListMixerHelper getMixerHelper() {
        if (mixerHelper != null) {
            return mixerHelper;
        }

        if (choices != null) {
            mixerHelper = new ListMixerHelper(this, choices, indexIdBiMap, sortingOptions);
        } else {

            // Image mode: wraps each figure as an entry holding its text, its optionId (looked up
            // by the same index) and its URL as data.
            final List<ListMixerHelper.StringData> stringDataList = new ArrayList<>();
            for (int i = 0; i < figureChoices.size(); i++) {
                final Figure figure = figureChoices.get(i);
                stringDataList.add(new ImageStringData(figure.text, indexIdBiMap.getId(i), figure.url));
            }

            // Lets the mixer make a copy of an entry with a new string while keeping its optionId
            // and URL.
            final ListMixerHelper.StringDataCopier imageCopier = (data, string) -> new ImageStringData(string, data.optionId, (String) data.data);
            mixerHelper = new ListMixerHelper(this, stringDataList, imageCopier, sortingOptions);
        }

        return mixerHelper;
    }

    @Override
    public OtherChoice getOtherChoice() {
        return OtherChoiceWrapper.get(otherChoice, this);
    }

    @Override
    public Question init(SmQuestion smQuestion) {
        super.init(smQuestion);
        // Any other display type, or none, keeps text mode.
        if (smQuestion.displayOptions != null && "image_choice".equals(smQuestion.displayOptions.displayType)) {
            imageChoiceCapable = true;
        }
        indexIdBiMap = new IndexIdBiMap();
        if (imageChoiceCapable) {
            figureChoices = new ArrayList<>();
        } else {
            choices = new ArrayList<>();
        }
        if (smQuestion.answerRows != null) {
            final List<SmAnswer> sas = smQuestion.answerRows.items;
            if (!Collectionz.isEmpty(sas)) {
                // Quiz points are read only when scoringEnabled is true; otherwise quizHelper
                // stays null.
                boolean scoringEnabled = smQuestion.options != null && smQuestion.options.quizOptions != null && Booleans.isTrue(smQuestion.options.quizOptions.scoringEnabled);
                SmAnswerHelper helper = new SmAnswerHelper(scoringEnabled);
                final int len = sas.size();
                for (int i = 0; i < len; ++i) {
                    // The last flag lets the helper append a deferred none-of-the-above row after
                    // every other row.
                    helper.init(sas.get(i), i == len - 1);
                }

                // Non-null here implies scoring was enabled, which already checked that
                // smQuestion.options.quizOptions is non-null.
                if (quizHelper != null) {
                    quizHelper.initFeedback(smQuestion.options.quizOptions);
                }
                // The list passed in is null when no accepted row had logic.
                initLogic(helper.logicList);
                this.lastChoiceNOTA = helper.notaAnswer != null;
            }
        }

        // The other-choice field is created only when answerOther.visible is true.
        if (smQuestion.answerOther != null && Booleans.isTrue(smQuestion.answerOther.visible)) {
            otherChoice = new QuestionOtherChoice();
            otherChoice.init(smQuestion.answerOther, smQuestion.validation, this);
        }

        sortingOptions = SortingOptions.get(smQuestion.sorting);

        return this;
    }

    private void populateAnswerChoice(SmAnswer sa) {
        final String choice = sa.text;
        final String optionId = sa.optionId;
        extractPipingVariables(optionId, choice);

        //image choice: extract data from the given answer object
        if (imageChoiceCapable) {
            String figureUrl;
            // With no URL, an empty one is stored so that figureChoices stays index-aligned with
            // indexIdBiMap.
            if (sa.options == null || sa.options.image == null || sa.options.image.url == null) {
                Timber.e("Invalid image url for optionId: %s", sa.optionId);
                figureUrl = "";
            } else {
                figureUrl = sa.options.image.url;
            }

            figureChoices.add(new Figure(figureUrl, choice));

        } else {
            choices.add(choice);
        }
    }

    private void populateQuizItem(SmAnswer sa, int answerIndex) {
        // A row without quiz options gets no points and does not create quizHelper.
        SmAnswer.SmOptions.SmQuizOptions smQuizOptions = sa.options == null ? null : sa.options.quizOptions;
        if (smQuizOptions == null) {
            return;
        }
        if (quizHelper == null) {
            quizHelper = new QuestionQuizHelper(this);
        }
        // Points are keyed by the same answerIndex that is used in indexIdBiMap.
        quizHelper.assignPoints(answerIndex, smQuizOptions.score);
    }

    @Override
    public List<HtmlFormattable> getAllHtmlFormattable() {
        // Each added entry reads and writes its choice by index, one entry per stored choice.
        List<HtmlFormattable> hfs = super.getAllHtmlFormattable();
        if (imageChoiceCapable) {
            for (int i = 0; i < figureChoices.size(); ++i) {
                hfs.add(new ChoiceImageUrl(i));
            }
        } else {
            for (int i = 0; i < choices.size(); ++i) {
                hfs.add(new ChoiceHtmlFormattable(i));
            }
        }
        return hfs;
    }

    @Override
    public IndexIdBiMap getIndexIdBiMap() {
        return indexIdBiMap;
    }

    @Override
    public int getFunnelChoiceCount() {
        return getChoices().size();
    }

    @Override
    public Set<Integer> getInput(Answer a) {
        // The set holds at most one index, and it is empty when a is null.
        Set<Integer> input = new HashSet<>();
        if (a != null) {
            ChoiceAnswer ca = (ChoiceAnswer) a;
            //need the raw unmixed data
            boolean contextEnabled = ca.setContextEnabled(false);
            // The finally block restores the previous context flag even if getInput throws.
            try {
                input.add(ca.getInput());
            } finally {
                ca.setContextEnabled(contextEnabled);
            }
        }
        return input;
    }

    @Override
    public boolean lastChoiceNOTA() {
        return lastChoiceNOTA;
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }

    class ChoiceHtmlFormattable implements HtmlFormattable {
        final int choiceIndex;

        ChoiceHtmlFormattable(int choiceIndex) {
            this.choiceIndex = choiceIndex;
        }

        @Override
        public String getString() {
            return choices.get(choiceIndex);
        }

        @Override
        public void setString(String string) {
            // Both the new and the old text go to addImageTag.
            String previous = choices.get(choiceIndex);
            choices.set(choiceIndex, string);
            addImageTag(string, previous);
        }
    }

    /**
     * Gives consecutive indexes to the visible rows and keeps the none-of-the-above row for last.
     * Example: A visible, B hidden, C flagged isNa, D visible gives A=0, D=1, C=2. If several rows
     * are flagged, only the last one flagged is kept.
     */
    class SmAnswerHelper {

        List<SmLogic> logicList;
        SmAnswer notaAnswer;
        final boolean quizEnabled;

        SmAnswerHelper(boolean quizEnabled) {
            this.quizEnabled = quizEnabled;
        }

        /**
         * One counter shared by the choice list, the quiz points and indexIdBiMap, so all three
         * stay aligned.
         */
        int answerIndex;

        void init(SmAnswer sa, boolean last) {
            _init(sa, true);
            // The deferred row is added only once, when the final row has been processed.
            if (last && notaAnswer != null) {
                _init(notaAnswer, false);
            }
        }

        private void _init(SmAnswer sa, boolean checkIsNA) {
            if (!Booleans.isTrue(sa.visible)) {
                return;
            }
            // The second pass sets checkIsNA to false, so the deferred row is added instead of
            // being stored again.
            if (checkIsNA && sa.options != null && Booleans.isTrue(sa.options.isNa)) {
                notaAnswer = sa;
                return;
            }
            populateAnswerChoice(sa);
            if (quizEnabled) {
                populateQuizItem(sa, answerIndex);
            }
            indexIdBiMap.put(answerIndex, sa.optionId);
            if (sa.options != null && sa.options.logic != null) {
                if (logicList == null) {
                    logicList = new ArrayList<>();
                }
                logicList.add(sa.options.logic);
            }
            // Counts only the rows that reached this point; hidden rows and a deferred row do not
            // take an index.
            answerIndex++;
        }
    }

    class _ImageOption implements ImageOption {
        @Override
        public List<ImageData> getImageChoices() {
            // The entries are in mixed order; in image mode they are the ImageStringData made in
            // getMixerHelper.
            return (List<ImageData>) (List) getMixerHelper().getStringDataList();
        }
    }

    class ChoiceImageUrl implements HtmlFormattable.ImageUrl {
        final int choiceIndex;

        public ChoiceImageUrl(int choiceIndex) {
            this.choiceIndex = choiceIndex;
        }

        @Override
        public String getString() {
            return figureChoices.get(choiceIndex).getUrl();
        }

        @Override
        public void setString(String string) {
            final ImageData imageData = figureChoices.get(choiceIndex);
            // Keeps the choice text and swaps in the new URL by replacing the Figure rather than
            // changing it.
            Figure newOne = new Figure(string, imageData.getText());
            figureChoices.set(choiceIndex, newOne);
            // The tags of the new and old figures are passed so that addImageTag sees both.
            addImageTag(newOne.tag(), imageData.tag());
        }
    }
}
