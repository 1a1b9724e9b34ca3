/*
 * Horizontal alignment choices: left, centered, or right.
 */
package com.calrelor.nre.data;

public enum LayoutAlignment {
    Left,
    Center,
    Right
}
