/*
 * Holds a shared, mutable map of question configs keyed by string.
 */
package com.calrelor.coreext.data.question;

import java.util.HashMap;
import java.util.Map;

class _QuestionConfig {
    static Map<String, QuestionConfig> map = new HashMap<String, QuestionConfig>();
}
