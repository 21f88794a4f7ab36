/*
 * Single callback the controller installs to forward a no-ad signal as onNoReady.
 */
package com.taltatia.sail.game.adUtil;

public interface VideoAdReady {
    void onNoReady();
}
