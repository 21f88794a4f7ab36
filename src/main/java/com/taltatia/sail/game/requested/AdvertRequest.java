package com.taltatia.sail.game.requested;

/**
 * An ad report: who served it, the network's id for the slot, the slot, show or click, the ad type
 * and the server's event id.
 */
public class AdvertRequest {
    private String advertiser;
    private String advertid;
    private String advertview;
    /**
     * Show or click, sent as a string.
     */
    private String mode;
    private String type;
    /**
     * The eventid from the AdvertResponse for this slot, passed back so the report matches the
     * server's choice.
     */
    private String eventid;

    public String getAdvertiser() {
        return advertiser;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public String getAdvertid() {
        return advertid;
    }

    public void setAdvertid(String advertid) {
        this.advertid = advertid;
    }

    public String getAdvertview() {
        return advertview;
    }

    public void setAdvertview(String advertview) {
        this.advertview = advertview;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }
}
