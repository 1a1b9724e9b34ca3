/*
 * Pairs a registry that triggers video reloads with listeners that carry them out.
 */
package com.calrelor.nre.ui.view;

public interface VideoReload {

    interface Listener {
        void onReloadVideo();
    }

    interface Registry {
        void reloadVideo();
        void registerListener(Listener l);
    }
}
