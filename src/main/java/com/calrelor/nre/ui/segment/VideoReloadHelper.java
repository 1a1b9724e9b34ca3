/*
 * Keeps video reload listeners per block in a map stored as a tag on the DocumentInput, keyed by
 * block id, so every helper built for the same document input shares one registry. register
 * creates the map and the block's set lazily. reloadVideo notifies the listeners of every block,
 * not just this one, and onDestroySegment removes only this block's entry. Lookups with
 * createIfMissing false never create anything and return null when the entry is absent.
 */
package com.calrelor.nre.ui.segment;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.ui.view.VideoReload;
import com.calrelor.nre.util.Collectionz;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class VideoReloadHelper {
    /**
     * Tag key under which the shared map is stored on the document input.
     */
    static final String ALL_BLOCK_LISTENERS = "_AllBlockVideoReloadListeners_";

    private final DocumentInput documentInput;
    private final Block block;

    VideoReloadHelper(DocumentInput documentInput, Block block) {
        this.documentInput = documentInput;
        this.block = block;
    }

    void register(VideoReload.Listener listener) {
        Set<VideoReload.Listener> videoReloadListeners = getBlockListeners(true);
        // The HashSet ignores a listener registered twice for the same block, so that listener is
        // called once per reload.
        videoReloadListeners.add(listener);
    }

    void reloadVideo() {
        Map<String, Set<VideoReload.Listener>> allBlockListeners = getAllBlockListeners(false);
        if (Collectionz.isEmpty(allBlockListeners)) {
            return;
        }

        // Walks every block's set; for example, with block A holding two listeners and block B
        // one, a single call fires three onReloadVideo callbacks.
        for (Set<VideoReload.Listener> listeners : allBlockListeners.values()) {
            for (VideoReload.Listener videoReloadListeners : listeners) {
                videoReloadListeners.onReloadVideo();
            }
        }
    }

    void onDestroySegment() {
        Map<String, Set<VideoReload.Listener>> allBlockListeners = getAllBlockListeners(false);
        if (Collectionz.isEmpty(allBlockListeners)) {
            return;
        }

        allBlockListeners.remove(block.getId());
    }

    Set<VideoReload.Listener> getBlockListeners(boolean createIfMissing) {
        Map<String, Set<VideoReload.Listener>> allBlockListeners = getAllBlockListeners(createIfMissing);
        if (allBlockListeners == null) {
            return null;
        }

        Set<VideoReload.Listener> listeners = allBlockListeners.get(block.getId());
        if (listeners == null) {
            if (createIfMissing) {
                listeners = new HashSet<>();
                allBlockListeners.put(block.getId(), listeners);
            } else {
                return null;
            }
        }
        return listeners;
    }

    Map<String, Set<VideoReload.Listener>> getAllBlockListeners(boolean createIfMissing) {
        Map<String, Set<VideoReload.Listener>> blockListeners = (Map<String, Set<VideoReload.Listener>>) documentInput.getTag(ALL_BLOCK_LISTENERS);
        if (blockListeners == null) {
            if (createIfMissing) {
                blockListeners = new HashMap<>();
                documentInput.setTag(ALL_BLOCK_LISTENERS, blockListeners);
            } else {
                return null;
            }
        }
        return blockListeners;
    }
}
