package com.taltatia.sail.game.response.login;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * Reply of the fallback host call.
 */
public class BaseHostResponse extends BaseResponse {
}
