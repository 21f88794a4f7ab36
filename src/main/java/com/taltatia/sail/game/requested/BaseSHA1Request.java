package com.taltatia.sail.game.requested;

import java.io.Serializable;

/**
 * Fields of a signed request: the sign is AESUtil.sign over the request's fields, nonce and
 * timestamp.
 */
public class BaseSHA1Request implements Serializable {
    /**
     * Kept at 1 so forms serialized earlier stay readable; changing it breaks them.
     */
    private static final long serialVersionUID = 1L;
    private String nonce;
    /**
     * Must be set last, after the other fields, nonce and timestamp, because it covers all of
     * them.
     */
    private String sign;
    private String timestamp;

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
