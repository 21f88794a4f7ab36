/*
 * Callback contract that delivers a message count, extending BaseCallback.
 */
package com.taltatia.sail.game.interfaces.callbacks;

import com.taltatia.sail.game.base.BaseCallback;

public interface MessageNumCallback extends BaseCallback {
       void  getMessageNumSuccess(int num) ;
}
