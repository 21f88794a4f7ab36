/*
 * Lists the ad networks, each with a numeric type and a name string. The VideoPlayBase subclasses
 * return these constants from getAdvertiserEnum and failNext.
 */
package com.taltatia.sail.game.adUtil;

public enum AdvertiserEnum {
    AppLovin(1,"AppLovin"),
    IronSource(2,"IronSource"),
    UnityAds(3,"UnityAds"),
    Vungle(4,"Vungle"),
    Charboot(5,"Charboot"),
    Tapjoy(6,"Tapjoy"),
    Fb(7,"Fb"),
    Mintegral(8,"Mintegral"),
    AdColony(9,"AdColony"),
    Admob(10,"Admob"),
    Fyber(11,"Fyber"),
    ;


    public int type;
    public String name;

    AdvertiserEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
