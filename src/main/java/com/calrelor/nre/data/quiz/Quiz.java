/*
 * Scores a document input as a quiz, giving total and maximum points, per-item results and
 * feedback; Capable.get yields null for any object without a quiz.
 */
package com.calrelor.nre.data.quiz;

import com.calrelor.nre.data.input.DocumentInput;

import java.util.List;

public interface Quiz
{

	ResultsSummary getResultsSummary(DocumentInput documentInput);

	interface ResultsSummary
	{

		Points getTotalScore();

		Points getMaximumPossibleTotal();

		List<QuizItem.Result> getAllItemResults();

		Feedback getFeedback();
	}

	interface Feedback
	{
	}

	interface Points
	{
	}

	interface Capable
	{

		Quiz getQuiz();

		static Quiz get(Object target)
		{
			return (target instanceof Capable) ? ((Capable)target).getQuiz() : null;
		}
	}

}
