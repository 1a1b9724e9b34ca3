/*
 * Classifies a survey question model and maps it to a QuestionConfig type string. The constructor
 * looks up the model's family, subtype and name strings in static maps built from the three enums.
 * An unrecognized family or subtype becomes null, while an unrecognized name becomes
 * QUESTION_NAME_UNKNOWN. getQuestionConfigType then checks the display type and a family and
 * subtype decision table, and logs an error with the survey id, first heading and question id
 * whenever no type fits.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.util.Collectionz;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class QuestionDetector {

    /**
     * Each constant's name string is the key matched against the model's family; the int value
     * plays no part in the lookup.
     */
    public enum QuestionFamily{
        QUESTION_FAMILY_SINGLE_CHOICE(0, "single_choice"),
        QUESTION_FAMILY_MULTIPLE_CHOICE(1,"multiple_choice"),
        QUESTION_FAMILY_MATRIX(2,"matrix"),
        QUESTION_FAMILY_OPEN_ENDED(3,"open_ended"),
        QUESTION_FAMILY_DEMOGRAPHIC(4,"demographic"),
        QUESTION_FAMILY_DATETIME(5,"datetime"),
        QUESTION_FAMILY_PRESENTATION(6,"presentation"),
        QUESTION_FAMILY_BANK(7, "???bank???");
        private final int mValue;
        private final String mName;
        QuestionFamily(int value, String name){
            mValue = value;
            mName = name;
        }

        public int getValue() {
            return mValue;
        }

        public String getName() {
            return mName;
        }
    }
    /**
     * Subtype strings are unique across constants, so each lookup yields at most one subtype.
     * Which subtypes matter depends on the family being decided.
     */
    public enum QuestionSubtype{
        QUESTION_SUBTYPE_VERTICAL(0, "vertical"),
        QUESTION_SUBTYPE_VERTICAL_TWO_COLUMNS(1, "vertical_two_col"),
        QUESTION_SUBTYPE_VERTICAL_THREE_COLUMNS(2, "vertical_three_col"),
        QUESTION_SUBTYPE_HORIZONTAL(3, "horiz"),
        QUESTION_SUBTYPE_MENU(4, "menu"),
        QUESTION_SUBTYPE_SINGLE_ANSWER(5, "single"),
        QUESTION_SUBTYPE_MULTIPLE_ANSWER(6, "multi"),
        QUESTION_SUBTYPE_MATRIX_RATING(7, "rating"),
        QUESTION_SUBTYPE_MATRIX_RANKING(8, "ranking"),
        QUESTION_SUBTYPE_NUMERICAL(9, "numerical"),
        QUESTION_SUBTYPE_ESSAY(10, "essay"),
        QUESTION_SUBTYPE_DEMOGRAPHIC_US(11, "us"),
        QUESTION_SUBTYPE_DEMOGRAPHIC_INTERNATIONAL(12, "international"),
        QUESTION_SUBTYPE_DATETIME_DATE_ONLY(13, "date_only"),
        QUESTION_SUBTYPE_DATETIME_TIME_ONLY(14, "time_only"),
        QUESTION_SUBTYPE_DATETIME_BOTH(15, "both"),
        QUESTION_SUBTYPE_PRESENTATION_IMAGE(16, "image"),
        QUESTION_SUBTYPE_PRESENTATION_DESCRIPTIVE_TEXT(17, "descriptive_text"),
        QUESTION_SUBTYPE_MATRIX_BEST_WORST(18, "best_worst"),
        QUESTION_SUBTYPE_MATRIX_MAX_DIFF(19, "max_diff");

        private final int mValue;
        private final String mName;
        QuestionSubtype(int value, String name){
            mValue = value;
            mName = name;
        }

        public int getValue() {
            return mValue;
        }

        public String getName() {
            return mName;
        }
    }


    /**
     * Only the NPS name changes a result. An empty name string maps to QUESTION_NAME_UNKNOWN.
     */
    public enum QuestionName {
        QUESTION_NAME_UNKNOWN(0, ""),
        QUESTION_NAME_NPS(1, "net_promoter_score");
        final int mValue;
        final String mName;
        QuestionName(int value, String name){
            mValue = value;
            mName = name;
        }

        public int getValue() {
            return mValue;
        }

        public String getName() {
            return mName;
        }
    }

    private QuestionFamily mQuestionFamily;
    private QuestionSubtype mQuestionSubtype;
    private QuestionName mQuestionName;
    private String mDisplayType;
    private String mFamilyString;
    private String mSubtypeString;
    private String mNameString;
    private String mQuestionInfo;
    /**
     * Filled once in the static block below and only read afterwards; the keys are the enum name
     * strings.
     */
    final static Map<String, QuestionDetector.QuestionFamily> gQuestionFamilyMap =
            new HashMap();
    final static Map<String, QuestionDetector.QuestionSubtype> gQuestionSubtypeMap =
            new HashMap();
    final static Map<String, QuestionDetector.QuestionName> gQuestionNameMap =
            new HashMap();

    static {
        //Add family info
        QuestionDetector.QuestionFamily[] questionTypeFamilies =  QuestionDetector.QuestionFamily.values();
        for(QuestionDetector.QuestionFamily questionFamily: questionTypeFamilies){
            gQuestionFamilyMap.put(questionFamily.getName(), questionFamily);
        }
        //Add subtype info
        QuestionDetector.QuestionSubtype[] questionSubtypes =  QuestionDetector.QuestionSubtype.values();
        for(QuestionDetector.QuestionSubtype questionSubtype: questionSubtypes){
            gQuestionSubtypeMap.put(questionSubtype.getName(), questionSubtype);
        }
        //Add name info
        QuestionDetector.QuestionName[] questionNames =  QuestionDetector.QuestionName.values();
        for(QuestionDetector.QuestionName questionName: questionNames){
            gQuestionNameMap.put(questionName.getName(), questionName);
        }
    }

    /**
     * The model's type must be non-null, since its family is read without a check. displayOptions
     * may be null, which leaves the display type null.
     */
    public QuestionDetector(SmQuestion question){
        //Family type info
        SmQuestion.SmType type = question.type;
        mFamilyString = type.family;
        mQuestionFamily = gQuestionFamilyMap.get(mFamilyString);
        //Subtype info
        mSubtypeString = type.subtype;
        mQuestionSubtype = gQuestionSubtypeMap.get(mSubtypeString);
        //Name info
        mNameString = type.name;
        mQuestionName = gQuestionNameMap.get(mNameString);
        // A null or unknown name string gets null from the map and falls back here, so
        // mQuestionName is never null after construction.
        if (mQuestionName == null){
            mQuestionName = QuestionName.QUESTION_NAME_UNKNOWN;
        }
        if (question.displayOptions != null) {
            mDisplayType = question.displayOptions.displayType;
        }

        String questionTitle = null;
        if(!Collectionz.isEmpty(question.headings)) {
            questionTitle = question.headings.get(0).heading;
        }
        // Built last so that toString includes every field set above; it is used only in the
        // unsupported-question log.
        mQuestionInfo = "survey id: " + question.surveyId + ", question title: "+ questionTitle + ", question id: " + question.questionId + ", " + toString();
    }

    /**
     * Maps the question's family, subtype, name and display type to a question config type,
     * or null if the question is not supported.
     */
    public String getQuestionConfigType() {
        // The slider display type wins over family and subtype. The constant is on the left, so a
        // null display type simply fails the check. Example: a matrix rating question shown as a
        // slider yields Slider, not NPS.
        String type = SLIDER_DISPLAY_TYPE.equals(mDisplayType) ? QuestionConfig.Slider.type : _getQuestionConfigType();
        if(type == null){
            Timber.e("unsupported question: " + mQuestionInfo);
        }
        return type;
    }

    private String _getQuestionConfigType() {
        // A family string absent from the map stops here, because switching on a null enum would
        // throw.
        if (mQuestionFamily == null) {
            return null;
        }
        switch(mQuestionFamily){

            case QUESTION_FAMILY_SINGLE_CHOICE:
            {
                // Any other subtype, including a null or unknown one, gives SingleChoice.
                if (mQuestionSubtype == QuestionSubtype.QUESTION_SUBTYPE_MENU ) {
                    return QuestionConfig.Dropdown.type;
                }
                else{
                    return QuestionConfig.SingleChoice.type;
                }
            }
            case QUESTION_FAMILY_MULTIPLE_CHOICE:
            {
                // The menu subtype gives the same Dropdown type as in single choice; every other
                // subtype gives MultiChoices.
                if (mQuestionSubtype == QuestionSubtype.QUESTION_SUBTYPE_MENU ) {
                    return QuestionConfig.Dropdown.type;
                }
                else{
                    return QuestionConfig.MultiChoices.type;
                }
            }
            case QUESTION_FAMILY_MATRIX:
                // This guard is needed because switching on a null enum throws
                // NullPointerException. A matrix with no known subtype is treated as a single
                // choice matrix.
                if (mQuestionSubtype == null) {
                    return QuestionConfig.SingleChoiceMatrix.type;
                }
                switch(mQuestionSubtype){
                    case QUESTION_SUBTYPE_MENU:
                        return QuestionConfig.MenuMatrix.type;
                    case QUESTION_SUBTYPE_MATRIX_RANKING:
                        return QuestionConfig.Ranking.type;
                    case QUESTION_SUBTYPE_MULTIPLE_ANSWER:
                        return QuestionConfig.MultiChoicesMatrix.type;
                    case QUESTION_SUBTYPE_MATRIX_RATING:
                        // Example: family matrix, subtype rating and name net_promoter_score gives
                        // NPS even with the emoji display type. Without that name, emoji gives
                        // Rating and any other display type gives SingleChoiceMatrix.
                        if (mQuestionName == QuestionName.QUESTION_NAME_NPS) {
                            return QuestionConfig.NPS.type;
                        }
                        else if (EMOJI_DISPLAY_TYPE.equals(mDisplayType)) {
                            return QuestionConfig.Rating.type;
                        }
                        return QuestionConfig.SingleChoiceMatrix.type;
                    case QUESTION_SUBTYPE_MATRIX_BEST_WORST:
                        return QuestionConfig.BestWorst.type;
                    case QUESTION_SUBTYPE_MATRIX_MAX_DIFF:
                        return QuestionConfig.MaxDiff.type;
                    default:
                        return QuestionConfig.SingleChoiceMatrix.type;
                }
            case QUESTION_FAMILY_OPEN_ENDED:
                // Unlike the matrix case, an open ended question with a null or unlisted subtype
                // is unsupported.
                if (mQuestionSubtype == null) {
                    return null;
                }
                switch(mQuestionSubtype){
                    case QUESTION_SUBTYPE_MULTIPLE_ANSWER:
                        return QuestionConfig.MultiTexts.type;
                    case QUESTION_SUBTYPE_SINGLE_ANSWER:
                        return QuestionConfig.SingleText.type;
                    case QUESTION_SUBTYPE_ESSAY:
                        return QuestionConfig.CommentBox.type;
                    // Numerical answers share the config type of multiple answer text boxes.
                    case QUESTION_SUBTYPE_NUMERICAL:
                        return QuestionConfig.MultiTexts.type;
                    default:
                        return null;
                }
            case QUESTION_FAMILY_DATETIME:
                // Datetime and demographic questions ignore the subtype entirely.
                return QuestionConfig.DateTime.type;
            case QUESTION_FAMILY_DEMOGRAPHIC:
                return QuestionConfig.Demographic.type;
            case QUESTION_FAMILY_PRESENTATION:
                // Only the image subtype gives ImageLabel; every other subtype, including null,
                // gives TextLabel.
                if(mQuestionSubtype == QuestionSubtype.QUESTION_SUBTYPE_PRESENTATION_IMAGE){
                    return QuestionConfig.ImageLabel.type;
                }else{
                    return QuestionConfig.TextLabel.type;
                }
            default:
                // The bank family lands here and ends up reported as unsupported.
                break;
        }
        return null;
    }

    /**
     * Shows both the resolved enums and the raw strings, so a log line reveals which string failed
     * to match.
     */
    public String toString() {
        return "QuestionDetector{" +
                "mQuestionFamily=" + mQuestionFamily +
                ", mQuestionSubtype=" + mQuestionSubtype +
                ", mQuestionName=" + mQuestionName +
                ", mDisplayType=\'" + mDisplayType + '\'' +
                ", mFamilyString=\'" + mFamilyString + '\'' +
                ", mSubtypeString=\'" + mSubtypeString + '\'' +
                ", mNameString=\'" + mNameString + '\'' +
                '}';
    }

    private static final String EMOJI_DISPLAY_TYPE = "emoji";
    private static final String SLIDER_DISPLAY_TYPE = "slider";

}
