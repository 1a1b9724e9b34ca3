/*
 * Model of a font entry with file, name, variant and topLevel strings, plus an Input pair of a
 * name and an optional variant.
 */
package com.calrelor.coreext.data.model;

public class SmFont {
    public String file;
    public String name;
    public String variant;
    public String topLevel;

    public static class Input {
        public String name;
        public String variant;

        public Input(String name, String variant) {
            this.name = name;
            this.variant = variant;
        }

        /**
         * Leaves variant null when only the name is given.
         */
        public Input(String name) {
            this(name, null);
        }
    }
}
