package com.taltatia.sail.game.response.cash;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * A page of withdrawal records.
 */
public class CashListResponse extends BaseResponse {
}
