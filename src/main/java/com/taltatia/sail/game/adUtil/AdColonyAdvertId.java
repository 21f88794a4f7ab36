/*
 * Maps each game ad placement name to an AdColony zone id, along with a numeric type and the name
 * string. getByName turns a placement string into its constant and falls back to Vother, so
 * AdcolonyVideoPlay always gets a non-null constant with a zone id.
 */
package com.taltatia.sail.game.adUtil;

public enum AdColonyAdvertId {
    Vberth(1,"Vberth","YOUR_ADCOLONY_ZONE_ID_1"),
    Vbuyship(2,"Vbuyship","YOUR_ADCOLONY_ZONE_ID_2"),
    Vturntable(3,"Vturntable","YOUR_ADCOLONY_ZONE_ID_3"),
    Vmerge(6,"Vmerge","YOUR_ADCOLONY_ZONE_ID_4"),
    Vdoubleoutput(5,"Vdoubleoutput","YOUR_ADCOLONY_ZONE_ID_5"),

    Vtaskachievement(9,"Vtaskachievement","YOUR_ADCOLONY_ZONE_ID_6"),

    Vshop(11,"Vshop","YOUR_ADCOLONY_ZONE_ID_7"),
    Vshipbox(12,"Vshipbox","YOUR_ADCOLONY_ZONE_ID_8"),
    Vmapbox(13,"Vmapbox","YOUR_ADCOLONY_ZONE_ID_9"),

    Vdriftingbottle(14,"Vdriftingbottle","YOUR_ADCOLONY_ZONE_ID_10"),
    Vupgrade(15,"Vupgrade","YOUR_ADCOLONY_ZONE_ID_11"),

    /**
     * Voffline reuses Vupgrade's zone id, and the last four constants share one zone id, so those
     * placements all request the same zone.
     */
    Voffline(16,"Voffline","YOUR_ADCOLONY_ZONE_ID_11"),


    Vhaidao(17,"Vhaidao","YOUR_ADCOLONY_ZONE_ID_12"),

    Vother(18,"Vother","YOUR_ADCOLONY_ZONE_ID_13"),
    Vcard(19,"Vcard","YOUR_ADCOLONY_ZONE_ID_13"),
    Vfragment(20,"Vfragment","YOUR_ADCOLONY_ZONE_ID_13"),
    Vweather(21,"Vweather","YOUR_ADCOLONY_ZONE_ID_13"),
    ;


    public int type;
    public String name;
    public String id;

    AdColonyAdvertId(int type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    public static AdColonyAdvertId getByName(String name){
        AdColonyAdvertId advertId;
        try {
            advertId = AdColonyAdvertId.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            advertId = null;
        }
        return advertId==null?AdColonyAdvertId.Vother:advertId;
    }
}
