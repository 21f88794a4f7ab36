/*
 * Request payload for a draw, carrying an item id, an advert flag and a multiplier on top of the
 * BaseSHA1Request fields.
 */
package com.taltatia.sail.game.requested;

public class RuckDrawRequest extends BaseSHA1Request{

    private static final long serialVersionUID = 8766937868539305557L;
    private String itemid;
    private boolean advert ;
    /**
     * Boxed, so it can stay null when unset, while advert defaults to false.
     */
    private Long multiply ;

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public boolean isAdvert() {
        return advert;
    }

    public void setAdvert(boolean advert) {
        this.advert = advert;
    }

    public Long getMultiply() {
        return multiply;
    }

    public void setMultiply(Long multiply) {
        this.multiply = multiply;
    }
}
