/*
 * Static checks for usernames, emails and passwords that each take strings and return a boolean. A
 * null argument throws NullPointerException, except currentPassword in doesPasswordMatch, which
 * gives false.
 */
package com.calrelor.anywhere.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

public class TextValidationUtils {

    /**
     * Public and non-final, so assigning either bound changes isPasswordLengthValid for every
     * caller.
     */
    public static int PASSWORD_MIN_LENGTH = 8;
    public static int PASSWORD_MAX_LENGTH = 25;
    /**
     * One or more Unicode letters, ASCII letters, digits or any of . _ % -. For example,
     * "jean.dupont" matches, while "a b" and the empty string do not.
     */
    private static final String USERNAME_PATTERN = "[\\p{L}A-Z0-9a-z._%-]+";

    public static boolean isUsernameValid(String username) {
        Pattern pattern = Pattern.compile(USERNAME_PATTERN);

        return pattern.matcher(username).matches();
    }

    public static boolean isEmailValid(String email) {
        // matches() requires the whole string to fit Android's email pattern, so surrounding
        // spaces make it fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPasswordLengthValid(String password) {
        // Bounds are inclusive: 8 and 25 characters pass, while 7 and 26 fail.
        return password.length() >= PASSWORD_MIN_LENGTH && password.length() <= PASSWORD_MAX_LENGTH;
    }

    public static boolean isPasswordStrong(String password) {
        return !(password.equals("1234567") || password.equals("12345678") || password.equals("123456789"));
    }

    public static boolean doesPasswordMatch(String currentPassword, String newPassword) {
        return newPassword.equals(currentPassword);
    }

    public static boolean doesPasswordContainSpaces(String password) {
        // Only space and tab count, so a newline or other whitespace is not detected.
        return  password.contains(" ") || password.contains("\t");
    }
}
