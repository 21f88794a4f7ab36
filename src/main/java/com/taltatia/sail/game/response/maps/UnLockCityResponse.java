package com.taltatia.sail.game.response.maps;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * Reply of unlocking the next city.
 */
public class UnLockCityResponse extends BaseResponse {
}
