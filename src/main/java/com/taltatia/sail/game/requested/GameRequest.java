package com.taltatia.sail.game.requested;

/**
 * Signed request of the task, flop and achievement calls.
 */
public class GameRequest extends BaseSHA1Request {
    private static final long serialVersionUID = 1L;
    /**
     * Signed along with the base fields, so it must be set before the sign.
     */
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
