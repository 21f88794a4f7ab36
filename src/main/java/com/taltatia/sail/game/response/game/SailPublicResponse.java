package com.taltatia.sail.game.response.game;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * Reply of the task, flop and achievement calls.
 */
public class SailPublicResponse extends BaseResponse {
}
