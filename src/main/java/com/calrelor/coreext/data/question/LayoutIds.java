package com.calrelor.coreext.data.question;

/**
 * The widget layout of a question type. The second id of the two-argument form is kept as given
 * (every constant passes 0); nothing reads it.
 */
class LayoutIds {
    final int widget;
    final int secondWidget;

    LayoutIds(int widget) {
        this(widget, 0);
    }

    LayoutIds(int widget, int secondWidget) {
        this.widget = widget;
        this.secondWidget = secondWidget;
    }

    int getWidget(Question question) {
        return widget;
    }
}
