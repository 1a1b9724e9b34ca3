/*
 * Gives logic code the document, the user's input to it, and the controller that carries out
 * actions.
 */
package com.calrelor.nre.data.logic;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.input.DocumentInput;

public interface LogicContext
{
	Document getDocument();

	DocumentInput getDocumentInput();

	LogicActionController getActionController();
}
