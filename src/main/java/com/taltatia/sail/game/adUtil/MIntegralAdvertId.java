/*
 * Maps game placement names to Mintegral unit ids, along with a numeric type and the name string.
 * getByName returns the constant for a placement and falls back to Vother, so its result is never
 * null.
 */
package com.taltatia.sail.game.adUtil;

public enum MIntegralAdvertId {
    Vberth(1,"Vberth","YOUR_MINTEGRAL_UNIT_ID_1"),
    Vbuyship(2,"Vbuyship","YOUR_MINTEGRAL_UNIT_ID_2"),
    Vturntable(3,"Vturntable","YOUR_MINTEGRAL_UNIT_ID_3"),
    Vmerge(6,"Vmerge","YOUR_MINTEGRAL_UNIT_ID_4"),
    Vdoubleoutput(5,"Vdoubleoutput","YOUR_MINTEGRAL_UNIT_ID_5"),

    Vtaskachievement(9,"Vtaskachievement","YOUR_MINTEGRAL_UNIT_ID_6"),

    Vshop(11,"Vshop","YOUR_MINTEGRAL_UNIT_ID_7"),
    Vshipbox(12,"Vshipbox","YOUR_MINTEGRAL_UNIT_ID_8"),
    Vmapbox(13,"Vmapbox","YOUR_MINTEGRAL_UNIT_ID_9"),

    Vdriftingbottle(14,"Vdriftingbottle","YOUR_MINTEGRAL_UNIT_ID_10"),
    Vupgrade(15,"Vupgrade","YOUR_MINTEGRAL_UNIT_ID_11"),

    Voffline(16,"Voffline","YOUR_MINTEGRAL_UNIT_ID_12"),


    Vhaidao(17,"Vhaidao","YOUR_MINTEGRAL_UNIT_ID_13"),

    /**
     * Vother, Vfragment, Vcard and Vweather share one unit id; unlike the AdColony table, Voffline
     * has its own id instead of sharing Vupgrade's.
     */
    Vother(18,"Vother","YOUR_MINTEGRAL_UNIT_ID_14"),
    Vfragment(20,"Vfragment","YOUR_MINTEGRAL_UNIT_ID_14"),
    Vcard(19,"Vcard","YOUR_MINTEGRAL_UNIT_ID_14"),
    Vweather(21,"Vweather","YOUR_MINTEGRAL_UNIT_ID_14"),
    ;


    public int type;
    public String name;
    public String id;

    MIntegralAdvertId(int type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    public static MIntegralAdvertId getByName(String name){
        MIntegralAdvertId advertId;
        try {
            // valueOf needs the exact constant name; an unknown name throws
            // IllegalArgumentException and null throws NullPointerException, and both end in
            // Vother, e.g. "Vmerge" gives type 6 while "merge" gives Vother.
            advertId = MIntegralAdvertId.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            advertId = null;
        }
        return advertId==null?MIntegralAdvertId.Vother:advertId;
    }


}
