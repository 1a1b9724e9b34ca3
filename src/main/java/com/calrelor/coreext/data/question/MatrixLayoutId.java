package com.calrelor.coreext.data.question;

/**
 * A matrix shows as a panel, or as an accordion when QuestionConfig prefers it for the question.
 */
class MatrixLayoutId extends LayoutIds {
    final int accordionWidget;

    MatrixLayoutId(int panelWidget, int accordionWidget) {
        super(panelWidget);
        this.accordionWidget = accordionWidget;
    }

    @Override
    int getWidget(Question question) {
        return QuestionConfig.isMatrixAccordionLayoutPreferred(question) ? accordionWidget : widget;
    }
}
