package com.calrelor.nre.data.input;

public interface InputCapable
{
    boolean isInputRequired();

    /**
     * Returns the message that should be displayed in the UI if the field is not
     * fulfilled.
     * 
     * @return the message that should be displayed in the UI if the field is
     *         not answered; if that is not the case will return an empty string.
     */
    String getRequiredErrorMessage();

    /**
     * Returns false for null or for any object not implementing InputCapable, so callers need no
     * instanceof check.
     */
    public static boolean isRequired(Object target)
    {
        return target instanceof InputCapable && ((InputCapable) target).isInputRequired();
    }
}
