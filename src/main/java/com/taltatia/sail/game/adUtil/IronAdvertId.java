/*
 * Maps game placement names to IronSource placement names, which IronSrcVideoPlay stores as the ad
 * id. Most placements map to their own name, while Vcard, Vfragment and Vweather share the Vother
 * placement.
 */
package com.taltatia.sail.game.adUtil;

public enum  IronAdvertId {
    Vberth(1,"Vberth","Vberth"),
    Vbuyship(2,"Vbuyship","Vbuyship"),
    Vturntable(3,"Vturntable","Vturntable"),
    Vmerge(6,"Vmerge","Vmerge"),
    Vdoubleoutput(5,"Vdoubleoutput","Vdoubleoutput"),

    Vtaskachievement(9,"Vtaskachievement","Vtaskachievement"),

    Vshop(11,"Vshop","Vshop"),
    Vshipbox(12,"Vshipbox","Vshipbox"),
    Vmapbox(13,"Vmapbox","Vmapbox"),

    Vdriftingbottle(14,"Vdriftingbottle","Vdriftingbottle"),
    Vupgrade(15,"Vupgrade","Vupgrade"),

    Voffline(16,"Voffline","Voffline"),


    Vhaidao(17,"Vhaidao","Vhaidao"),


    Vother(18,"Vother","Vother"),
    Vcard(19,"Vcard","Vother"),
    Vfragment(20,"Vfragment","Vother"),
    Vweather(21,"Vweather","Vother"),
    ;

    public int type;
    public String name;
    public String id;

    IronAdvertId(int type, String name,String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    public static IronAdvertId getByName(String name){
        IronAdvertId advertId;
        try {
            advertId = IronAdvertId.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            advertId = null;
        }
        // Lookup uses the exact constant name; null or an unknown name falls back to Vother, so
        // e.g. "vshop" gives Vother with id "Vother".
        return advertId==null?IronAdvertId.Vother:advertId;
    }
}
