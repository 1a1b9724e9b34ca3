/*
 * Room type converters that store a StringList in one delimited text column and the two status
 * enums as their integer codes, with one method for each direction.
 */
package com.calrelor.anywhere.db;

import androidx.room.TypeConverter;

public class SurveyTypeConverter {
    public static class StringListType {
        /**
         * Items are joined with this marker; on reading, the regex also absorbs whitespace around
         * it, so "a <<,,>> b" reads back as ["a", "b"], and an item's spaces next to the marker
         * are lost.
         */
        static final String DELIMITER = "<<,,>>";
        static final String DELIMITER_REGEX = "\\s*" + DELIMITER + "\\s*";
        @TypeConverter
        public static StringList toStringList(String stringList) {
            StringList list = new StringList();
            // String.split drops trailing empty items, and an empty column yields a one-element
            // list holding "", so an empty list does not read back empty.
            for (String s : stringList.split(DELIMITER_REGEX)) {
                list.add(s);
            }
            return list;
        }

        @TypeConverter
        public static String toString(StringList stringList) {
            StringBuilder builder = new StringBuilder();
            // Starting the separator as empty puts it only between items, so ["a","b"] becomes
            // "a<<,,>>b".
            String delimiter = "";
            for (String s : stringList) {
                builder.append(delimiter).append(s);
                delimiter = DELIMITER;
            }
            return builder.toString();
        }
    }

    public static class ResponseStatusType {
        @TypeConverter
        public static ResponseStatus toStatus(int status) {
            return ResponseStatus.fromInt(status);
        }

        @TypeConverter
        public static int toInt(ResponseStatus status) {
            return status.getStatus();
        }
    }

    public static class CollectorStatusType {
        @TypeConverter
        public static CollectorStatus toStatus(int status) {
            return CollectorStatus.fromInt(status);
        }

        @TypeConverter
        public static int toInt(CollectorStatus status) {
            return status.getStatus();
        }
    }
}
