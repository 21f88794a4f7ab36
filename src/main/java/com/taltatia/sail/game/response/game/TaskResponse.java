package com.taltatia.sail.game.response.game;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * Plain result reply, as the ad report answers.
 */
public class TaskResponse extends BaseResponse {
}
