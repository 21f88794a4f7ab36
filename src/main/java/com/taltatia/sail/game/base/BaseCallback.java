package com.taltatia.sail.game.base;

/**
 * Result of a model call: success with the reply, or failed with a message.
 */
public interface BaseCallback<T> {
    void success(T t);

    /**
     * Called instead of success, and carries only a message.
     */
    void failed(String msg);
}
