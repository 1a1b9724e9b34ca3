package com.calrelor.surveymonkeyandroidsdk;

public final class R {

    private R() {
    }

    public static final class layout {

        private layout() {
        }

        public static final int fragment_dialog = 2131492947;
        public static final int fragment_smfeedback = 2131492957;
        public static final int overlay_offline = 2131493154;
        public static final int overlay_survey_closed = 2131493155;
        public static final int overlay_survey_ended = 2131493156;
    }

    public static final class string {

        private string() {
        }

        public static final int sm_action_give_feedback = 2131886593;
        public static final int sm_action_not_now = 2131886594;
        public static final int sm_action_settings = 2131886595;
        public static final int sm_app_name = 2131886596;
        public static final int sm_loading_status = 2131886597;
        public static final int sm_no_connection_description = 2131886598;
        public static final int sm_no_connection_title = 2131886599;
        public static final int sm_prompt_message_text = 2131886600;
        public static final int sm_prompt_title_text = 2131886601;
        public static final int sm_survey_closed_title = 2131886602;
        public static final int sm_survey_ended_title = 2131886603;
    }

    public static final class id {
        public static final int dialog_first_text_line = 2131296505;
        public static final int dialog_header_text_line = 2131296506;
        public static final int no_network_title = 2131296829;
        public static final int sm_feedback_no_network = 2131297062;
        public static final int sm_feedback_survey_closed = 2131297063;
        public static final int sm_feedback_survey_ended = 2131297064;
        public static final int sm_feedback_webview = 2131297065;

        private id() {
        }
    }
}
