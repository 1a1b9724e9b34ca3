package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.List;
import java.util.Set;

public interface DemographicField extends Field, InputCapable {

    /**
     * Sentinel for getStateDropdownIndex; -1 can never be a list index.
     */
    int UNUSED_DROPDOWN = -1;

    List<String> getChoices();

    /** @return indices of demographic choices that are required
     */
    Set<Integer> getRequiredIndices();

    int getStateDropdownIndex();
}
