package com.taltatia.sail.game.response;

/**
 * What every result reply carries: whether it succeeded and the server's message.
 */
public class BaseResponse {
    /**
     * Defaults to false when never set, so a reply without the field reads as a failure.
     */
    private boolean success;
    /**
     * May be null when no message was set.
     */
    private String rtnMsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getRtnMsg() {
        return rtnMsg;
    }

    public void setRtnMsg(String rtnMsg) {
        this.rtnMsg = rtnMsg;
    }
}
