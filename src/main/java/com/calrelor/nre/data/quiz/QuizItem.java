/*
 * Per-field quiz scoring turns one field input into a Result with its score, maximum, feedback,
 * field and input; Capable.get returns null otherwise.
 */
package com.calrelor.nre.data.quiz;

import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.FieldInput;

public interface QuizItem
{

	Result getQuizItemResult(FieldInput fieldInput);

	interface Result
	{
		Quiz.Points getScore();

		Quiz.Points getMaximumPossibleScore();

		Feedback getFeedback();

		Field getField();

		FieldInput getFieldInput();
	}

	interface Feedback
	{
	}

	interface Capable
	{

		QuizItem getQuizItem();

		static QuizItem get(Object target)
		{
			return (target instanceof Capable) ? ((Capable)target).getQuizItem() : null;
		}

	}
}
