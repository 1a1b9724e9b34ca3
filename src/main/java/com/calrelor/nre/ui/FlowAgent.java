package com.calrelor.nre.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.ui.activity.Quality;

/**
 * FlowAgent is a customization point for a Flow implementation.
 */
public interface FlowAgent {

    /**
     * Fixed tag strings for the abort, report and more toolbar buttons; compare tags by value, not
     * by reference.
     */
    String ABORT_TOOLBAR_BUTTON = "NreAbortToolbarButton";
    String REPORT_TOOLBAR_BUTTON = "NreReportToolbarButton";
    String MORE_TOOLBAR_BUTTON = "NreMoreToolbarButton";

    DocumentInput makeDocumentInput(Context context);

    void saveDocumentInput(Context context, DocumentInput documentInput);


    UiTheme getUiTheme(Context context);

    FlowSetting getFlowSetting(Context context);

    PageFlowUiBuilder getUiBuilder(Context context);

    UiListener getUiListener(Context context);

    /**
     * Make an input holder for a field.
     */
    FieldInput makeFieldInput(Context context, Field field);

    /**
     * Defaults to null, so callers must handle an agent that has no quality controller.
     */
    default Quality.Controller getQualityController(Context context) {
        return null;
    }

    /**
     * This nested Context hides android.content.Context inside FlowAgent, so every method here
     * takes this holder, not an Android context.
     */
    class Context {

        public final Document document;
        public final DocumentInput documentInput;
        public final AppCompatActivity activity;

        /**
         * The three references are stored as passed, with no null checks.
         */
        public Context(Document document, DocumentInput documentInput, AppCompatActivity activity) {

            this.document    = document;
            this.documentInput = documentInput;
            this.activity      = activity;
        }
    }

    /**
     * Each callback also gets a Controller, so the listener can restart, resume or end the flow in
     * response.
     */
    interface UiListener {

        // callback for when an UI element is clicked
        void onTapView(String tag, View view, Controller controller);

        // callback for an activity result delivered to the flow
        void onFlowActivityResult(int requestCode, int resultCode, Intent data, Controller controller);
    }

    /**
     * Controller is used by the Agent to send commands to the FlowUi.
     */
    interface Controller {

        /**
         * Start the flow again.
         * @param document The document to run.
         * @param input Document input for that document.
         */

        void startFlowAgain(Document document, DocumentInput input);

        /**
         * If a Flow is in "pause" state, resume it.
         */
        void continueFlow();


        /**
         * Hosting activity should be notified to end its life.
         */
        void endFlow();
    }
}
