package com.calrelor.anywhere.repository;

/**
 * Model to represent a collector.
 */
class SurveyCollector {
    /**
     * Both fields are final and set once; neither is checked for null.
     */
    final String id;
    final String title;

    SurveyCollector(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
