package com.calrelor.anywhere.db;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An ArrayList of strings under its own class name, which can be built empty or copied from any
 * collection.
 */
public class StringList extends ArrayList<String> {
    public StringList() {
        super();
    }
    public StringList(Collection<? extends String> c) {
        super(c);
    }
}
