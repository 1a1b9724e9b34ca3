/*
 * Builds a JSON description of a question's choices for use by the logic code. init stores the
 * question, and each subclass's init then calls the make helpers. These turn index/id maps and
 * choice texts into Entry objects holding id, position and text, gather them into ArrayEntry
 * arrays, and put them into the single root entry that getEntry returns. Subclasses must call
 * super.init before the helpers, because makeMixerArrayEntry reads the stored question. Any
 * failure to write a JSON value is raised as BuildException.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.IndexMixer;
import com.calrelor.coreext.data.question.Question;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class LogicQuestionBuilder {

    public static final String ANSWER_OPTIONS = "answer_options";
    public static final String OTHER = "other";
    public static final String ROWS = "rows";
    public static final String COLS = "cols";
    public static final String COL_CHOICES = "col_choices";
    public static final String TEXT = "text";
    public static final String ID = "id";
    public static final String POSITION = "position";
    public static final String DISPLAY_NUMBER = "display_number";

    private Question question;

    /**
     * Root object that subclasses fill during init. A key written twice replaces the earlier
     * value, because JSONObject.put overwrites.
     */
    final Entry entry = new Entry();

    public LogicQuestionBuilder() {
    }

    public void init(Question question) throws BuildException {
        this.question = question;
    }

    public Entry getEntry() {
        return entry;
    }

    /**
     * The children come in displayed (mixed) order. For each displayed position, the question's
     * IndexMixer gives the underlying data index, so id and position follow data order while the
     * text stays as shown. For example, if displayed position 0 maps to data index 2, the entry
     * gets the id at index 2, position 3 and the text shown first. Without a question id or a
     * mixer, it falls back to plain index pairing.
     */
    protected ArrayEntry makeMixerArrayEntry(IndexIdBiMap indexIdBiMap, List<String> mixedChildren) throws BuildException {
        Long questionId = Question.Context.id(question);
        IndexMixer indexMixer = question instanceof IndexMixer ? (IndexMixer) question : null;
        if (questionId == null || indexMixer == null) {
            return makeArrayEntry(indexIdBiMap, mixedChildren);
        }

        ArrayEntry arrayEntry = new ArrayEntry();
        for (int mixed = 0; mixed < mixedChildren.size(); mixed++) {
            String text = mixedChildren.get(mixed);
            final Entry entry;
            Integer dataIndex = indexMixer.getDataIndex(questionId, mixed);

            if (dataIndex != null) {
                entry = makeEntry(indexIdBiMap, dataIndex, mixedChildren.get(mixed));
            } else {
                // The placeholder keeps the array the same length as the displayed choices, and
                // position -1 marks it as unresolved.
                entry = new Entry()
                        .put(ID, "core-ext-unknown-data-id")
                        .put(POSITION, -1)
                        .put(TEXT, text);
                Timber.e("fail to retrieve data index and id for choices - mixed index: " + mixed + ", text: " + text);
            }
            arrayEntry.add(entry);
        }
        return arrayEntry;
    }

    protected ArrayEntry makeArrayEntry(IndexIdBiMap indexIdBiMap) throws BuildException {
        ArrayEntry arrayEntry = new ArrayEntry();
        for (int i = 0; i < indexIdBiMap.size(); i++) {
            arrayEntry.add(makeEntry(indexIdBiMap, i, null));
        }
        return arrayEntry;
    }

    protected ArrayEntry makeArrayEntry(IndexIdBiMap indexIdBiMap, List<String> children) throws BuildException {
        ArrayEntry arrayEntry = new ArrayEntry();
        // Only indexes present in both the map and the text list are emitted. For example, 5 ids
        // and 3 texts give 3 entries.
        int size = Math.min(indexIdBiMap.size(), children.size());
        for (int i = 0; i < size; i++) {
            arrayEntry.add(makeEntry(indexIdBiMap, i, children.get(i)));
        }
        return arrayEntry;
    }

    /**
     * Position is one-based. When no text is given, the zero-based index itself becomes the text,
     * so index 4 gives position 5 and text 4.
     */
    protected Entry makeEntry(IndexIdBiMap indexIdBiMap, int index, String text) throws BuildException {
        return new Entry()
                .put(ID, indexIdBiMap.getId(index))
                .put(POSITION, index + 1)
                .put(TEXT, text != null ? text : index);
    }

    protected Entry makeOtherEntry(String otherId) throws BuildException {
        return new Entry()
                .put(ID, otherId);
    }

    public static class Entry {
        JSONObject jsonObj = new JSONObject();

        /**
         * Nests the other entry's own JSONObject rather than a snapshot, so later puts into value
         * also show up here.
         */
        public Entry put(String key, Entry value) throws BuildException {
            return put(key, value.jsonObj);
        }

        public Entry put(String key, ArrayEntry value) throws BuildException {
            return put(key, value.jsonArray);
        }

        /**
         * Put a key/value pair in the Entry. Do nothing when value is null.
         */
        public Entry put(String key, Object value) throws BuildException {
            // Skipping nulls leaves optional keys out of the JSON instead of writing JSON null.
            if (value == null) {
                return this;
            }

            try {
                // org.json rejects, for example, a non-finite number. The checked JSONException is
                // wrapped with the key and value for context.
                jsonObj.put(key, value);
            } catch (JSONException e) {
                throw new BuildException("fail to put entry - name: " + key + ", value: " + value, e);
            }
            return this;
        }

        JSONObject getJsonObj() {
            return jsonObj;
        }
    }

    public static class ArrayEntry {
        JSONArray jsonArray = new JSONArray();

        /**
         * Appends the entry's JSON object as the next array element and returns this for chaining.
         */
        public ArrayEntry add(Entry entry) {
            jsonArray.put(entry.getJsonObj());
            return this;
        }

        JSONArray getJsonArray() {
            return jsonArray;
        }
    }

    public static class BuildException extends Exception {

        public BuildException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
