package com.taltatia.sail.game.response.login;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * Reply of the current-user call.
 */
public class CurrentUserResponse extends BaseResponse {
}
