package com.calrelor.nre.ui.navigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.Quality;
import com.calrelor.nre.ui.segment.FlowSegment;

import java.util.List;

/**
 * Navigator that drives the flow of a document and its input
 */

public interface FlowNavigator {
    /**
     * Get the document that this navigator uses
     * @return document instance
     */
    Document getDocument();

    /**
     * Get the document input that this navigator uses
     * @return document input instance
     */
    DocumentInput getDocumentInput();

    /**
     * Get the UI Theme for this survey
     * @return ui theme instance
     */
    UiTheme getUiTheme();

    /**
     * Get the flow setting
     * @return flow setting
     */
    FlowSetting getFlowSetting();

    /**
     * Get the flow agent controller
     * @return agent controller for the flow segments
     */
    FlowAgent.Controller getFlowAgentController();

    /**
     * Get the input used by the field
     * @return the field input
     */
    FieldInput getFieldInput(Field field);

    /**
     * Get the document indexer that indexes the document
     * @return indexer for the document
     */
    DocumentIndexer getDocumentIndexer();

    /**
     * Get the widget layout id for a field
     * @param field the field to get the layout id
     * @return return the layout id based on the {@link Field}
     */
    int getFieldWidgetLayoutId(Field field);

    /**
     * Make the list of segments that we want in this FlowSequence
     * @return a list of segments
     */
    List<FlowSegment> makeSegments();

    /**
     * Prepare for save
     * @return {@link FlowContainer.DocumentInputStatus} describing the save
     */
    FlowContainer.DocumentInputStatus prepareForSave();

    /**
     * Save the document input
     */
    void saveDocumentInput();

    /**
     * Update the document input
     */
    void updateDocumentInput(boolean navigateToFirstBlock, List<String> blockSequence, boolean preserveAll);

    /**
     * Start the flow again with the given document and input
     */
    void onStartFlowAgain(Document document, DocumentInput inputSource);

    /**
     * Start just the same page flow without changing the document or docInput
     */
    void onStartFlowAgain();

    /**
     * Get if the document input is dirty
     */
    boolean isDocumentInputDirty();

    void touchDocumentInput(Block block, Field field, FieldInput fieldInput);

    void onBlockValidated(Block block);

    void onTapView(String role, View widgetView);

    void onActivityResume();

    void onActivitySaveInstanceState(Bundle outState);

    /**
     * Given the current segment list, returns the list to use for the new segment input.
     */
    List<FlowSegment> updateSegments(SegmentInput segmentInput, List<FlowSegment> currentSegmentList);

    /**
     * Takes the same request code, result code and Intent arguments as Activity.onActivityResult.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    AppCompatActivity getActivity();

    Quality.Controller getQualityController();
}
