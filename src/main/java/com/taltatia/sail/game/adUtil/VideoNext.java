/*
 * Single callback accepted by setNext, whose base version ignores it.
 */
package com.taltatia.sail.game.adUtil;

public interface VideoNext {
    void onFirstCompleted();
}
