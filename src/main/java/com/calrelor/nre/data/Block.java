/*
 * Read-only view of a block: id, title, description and ordered field list, plus a nested context
 * linking it to its document, the document input and an id.
 */
package com.calrelor.nre.data;

import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface Block {
    String getId();
    String getTitle();
    String getDescription();
    List<Field> getFields();

    interface Context {
        Document getDocument();
        DocumentInput getDocumentInput();

        long getId();

        interface Aware {
            void setContextProvider(Provider provider);
        }
        interface Provider {
            Context getBlockContext();
        }
    }
}
