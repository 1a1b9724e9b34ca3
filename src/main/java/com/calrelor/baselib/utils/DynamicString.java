/*
 * A string whose value is worked out on each get() call. Dynamic wraps another DynamicString and
 * adds fixed text before and after it, reading the inner value fresh every time rather than fixing
 * it at construction.
 */
package com.calrelor.baselib.utils;

public interface DynamicString {
    String get();

    class Dynamic implements DynamicString {
        private final String prefix;
        private final String suffix;
        private final DynamicString dynamic;

        public Dynamic(String prefix, DynamicString dynamic, String suffix) {
            // A null prefix or suffix becomes an empty string, so the text "null" never appears
            // for them; the wrapped dynamic is not checked.
            this.prefix = prefix == null ? "" : prefix;
            this.suffix = suffix == null ? "" : suffix;
            this.dynamic = dynamic;
        }

        @Override
        public String get() {
            return prefix + dynamic.get() + suffix;
        }
    }
}
