/*
 * Contract for a view that renders one quiz item result, given a panel that supplies the hosting
 * activity and its layout inflater.
 */
package com.calrelor.nre.ui.quiz;

import android.app.Activity;
import android.view.LayoutInflater;

import com.calrelor.nre.data.quiz.QuizItem;

public interface QuizItemResultWidget {
  void bindItemResult(QuizItemResultWidget.Panel parentPanel, QuizItem.Result resultItem);

  interface Panel {
    LayoutInflater getLayoutInflater();
    Activity getActivity();
  }
}
