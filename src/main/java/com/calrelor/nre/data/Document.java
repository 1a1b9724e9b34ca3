/*
 * Read-only view of a whole document: id, type, title, logo, blocks, document-level constraints,
 * and welcome and thank-you texts. Tagging and JSON output come from the extended interfaces. The
 * nested context pairs an id with the input, reached through a provider handed to aware objects.
 */
package com.calrelor.nre.data;

import com.calrelor.nre.data.constraint.DocumentConstraint;
import com.calrelor.nre.data.input.DocumentInput;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface Document extends Taggable, Jsonable {
    String getId();
    String getType(); // Document type
    String getTitle(); // Document title
    String getLogo();

    List<Block> getBlocks();
    List<DocumentConstraint> getConstraints();

    String getWelcomeMessage();
    String getThankMessage();

    interface Context {
        long getId();

        DocumentInput getDocumentInput();

        interface Aware {
            void setContextProvider(Provider provider);
        }

        interface Provider {
            Context getDocumentContext();
        }
    }
}
