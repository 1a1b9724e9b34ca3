package com.calrelor.nre.data.input;

/**
 * Marks an input as disabling the "is not empty" check by its immediate container.
 * <p>
 * Input implementing or having this interface in its inheritance tree will be ignored during field
 * input "is not empty" validation when it is the exact field's input. By marking it we override the
 * user input's required field check.
 */
public interface SkipEmptyInputCheck
{
}
