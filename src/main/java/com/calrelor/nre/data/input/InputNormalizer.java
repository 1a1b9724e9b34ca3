package com.calrelor.nre.data.input;

/**
 * Represents a field input that can normalize its own input.
 * <p>
 * Implementing this allows inputs of hidden fields to be deleted, so that such a field is
 * treated as unanswered.
 */

public interface InputNormalizer
{
    /**
     * Clears a hidden field's input so the field reads as unanswered.
     */
    void normalizeInput();
}
