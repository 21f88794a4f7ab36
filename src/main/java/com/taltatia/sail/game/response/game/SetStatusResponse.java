package com.taltatia.sail.game.response.game;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * Reply of a settings toggle.
 */
public class SetStatusResponse extends BaseResponse {
}
