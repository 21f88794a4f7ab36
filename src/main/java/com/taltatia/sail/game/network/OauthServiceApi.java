/*
 * Interface in the network package that declares no methods.
 */
package com.taltatia.sail.game.network;

public interface OauthServiceApi {
}
