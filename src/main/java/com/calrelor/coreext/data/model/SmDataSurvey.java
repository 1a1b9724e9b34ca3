/*
 * Top-level model pairing one survey with its list of collectors.
 */
package com.calrelor.coreext.data.model;

import java.util.List;

public class SmDataSurvey {

    public SmSurvey survey;
    public List<SmCollector> collectors;

}
