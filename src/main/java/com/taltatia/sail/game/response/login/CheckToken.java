package com.taltatia.sail.game.response.login;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * Reply of the test login.
 */
public class CheckToken extends BaseResponse {
}
