/*
 * Maps an ad slot name to a numeric type and to the Unity Ads placement id used when that slot
 * plays a video.
 */
package com.taltatia.sail.game.adUtil;

public enum UnityAdvertId {
    Vberth(1, "Vberth", "Vberth"),//金币
    Vbuyship(2, "Vbuyship", "Vbuyship"),//添加船只
    Vturntable(3, "Vturntable", "Vturntable"),//转盘
    Vmerge(6, "Vmerge", "Vmerge"), // MERGE次数
    Vdoubleoutput(5, "Vdoubleoutput", "Vdoubleoutput"),// 双倍产出
    Vtaskachievement(9, "Vtaskachievement", "Vtaskachievement"), //成就,
    Vshop(11, "Vshop", "Vshop"), // 商城
    Vshipbox(12, "Vshipbox", "Vshipbox"), //航海王箱
    Vmapbox(13, "Vmapbox", "Vmapbox"), //地图宝箱
    Vdriftingbottle(14, "Vdriftingbottle", "Vdriftingbottle"), //漂流瓶
    Vupgrade(15, "Vupgrade", "Vupgrade"), // 船只集成升级
    Voffline(16, "Voffline", "Voffline"), // 离线产出
    Vhaidao(17, "Vhaidao", "Vhaidao"), // 海岛奖励
    Vother(18, "Vother", "Vother"),
    /**
     * Vfragment, Vcard and Vweather reuse the Vother placement id; their type numbers are not in
     * declaration order, which lookup by name does not depend on.
     */
    Vfragment(20, "Vfragment", "Vother"),// 碎片
    Vcard(19, "Vcard", "Vother"), // 卡牌
    Vweather(21, "Vweather", "Vother"); // 天气
    public int type;
    public String name;
    public String id;

    UnityAdvertId(int type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    /**
     * Lookup uses valueOf, so only an exact, case-sensitive constant name matches; null or an
     * unknown name, such as "vshop", falls back to Vother, so the result is never null.
     */
    public static UnityAdvertId getByName(String adviewName) {
        UnityAdvertId tmp;
        try {
            tmp = valueOf(adviewName);
        } catch (IllegalArgumentException | NullPointerException e) {
            tmp = null;
        }
        return tmp == null ? Vother : tmp;
    }
}
