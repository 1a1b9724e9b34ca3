/*
 * Indexes a document's blocks and fields by id and caches one index on the document under a tag.
 * get builds the index on the first request and returns the cached one afterwards; clear drops it,
 * so the next get rebuilds from the current blocks. The constructor walks the blocks in order,
 * recording each block's position and, for each field, its owning block, document-wide position
 * and block index.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.InputCapable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentIndexer {

    private static final String INDEXER_KEY = "_DocumentIndexer_";

    private Map<String, FieldInfo> fieldIdToInfo = new HashMap<>();
    private Map<String, Integer> blockIdToIndex = new HashMap<>();
    private Map<String, Block> blockIdToBlock = new HashMap<>();

    private List<Field> inputFields = new ArrayList<>();

    private DocumentIndexer(Document document) {
        List<Block> blocks = document.getBlocks();
        // fieldIndex is not reset per block: with two fields in block 0 and three in block 1,
        // block 1's fields get positions 2, 3 and 4.
        int fieldIndex = 0;
        for (int i = 0; i < blocks.size(); i++) {
            Block block = blocks.get(i);
            blockIdToIndex.put(block.getId(), i);
            blockIdToBlock.put(block.getId(), block);
            List<Field> fields = block.getFields();
            for (int j = 0, size = fields.size(); j < size; j++) {
                Field field = fields.get(j);
                FieldInfo fieldInfo = new FieldInfo(block, fieldIndex, field, i);
                // A repeated field id overwrites the earlier entry.
                fieldIdToInfo.put(field.getId(), fieldInfo);
                fieldIndex++;
                if (field instanceof InputCapable) {
                    inputFields.add(field);
                }
            }
        }
    }

    public static DocumentIndexer get(Document document) {
        DocumentIndexer indexer = (DocumentIndexer) document.getTag(INDEXER_KEY);
        if (indexer == null) {
            indexer = new DocumentIndexer(document);
            document.setTag(INDEXER_KEY, indexer);
        }
        return indexer;
    }

    public static void clear(Document document) {
        document.setTag(INDEXER_KEY, null);
    }

    /**
     * For an id not in the index, fieldIdToInfo.get returns null, so this and the other field
     * getters throw NullPointerException; getBlockIndex throws the same when unboxing a missing
     * id.
     */
    public Block getFieldBlock(String fieldId) {
        return fieldIdToInfo.get(fieldId).block;
    }

    public Block getBlock(String blockId) {
        return blockIdToBlock.get(blockId);
    }

    public int getBlockIndex(String blockId) {
        return blockIdToIndex.get(blockId);
    }

    public Field getField(String fieldId) {
        return fieldIdToInfo.get(fieldId).field;
    }

    public int getFieldBlockIndex(String fieldId) {
        return fieldIdToInfo.get(fieldId).blockIndex;
    }

    // returns a list containing all fields that implement InputCapable
    public List<Field> getInputFields() {
        // Returns a copy, so callers can change it without touching the cached list.
        return new ArrayList<>(inputFields);
    }

    public ModificationTracker getModificationTracker(DocumentInput documentInput) {
        return ModificationTracker.get(documentInput, this);
    }
}
