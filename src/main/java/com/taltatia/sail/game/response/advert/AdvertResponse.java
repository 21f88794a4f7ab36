package com.taltatia.sail.game.response.advert;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * The server's ad choice for a slot: the advertiser's type (-1 for none), its ad id and the event id the reports carry.
 */
public class AdvertResponse extends BaseResponse {
    /**
     * -1 means no advertiser. Check for it before using advert_id.
     */
    private int advert;
    private String advert_id;
    /**
     * Each AdvertRequest for this slot carries this value back.
     */
    private String eventid;

    public int getAdvert() {
        return advert;
    }

    public void setAdvert(int advert) {
        this.advert = advert;
    }

    public String getAdvert_id() {
        return advert_id;
    }

    public void setAdvert_id(String advert_id) {
        this.advert_id = advert_id;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }
}
