/*
 * Maps an ad slot name to a numeric type and to the Vungle placement id used when that slot plays
 * a video, mirroring UnityAdvertId with the same constants and type numbers.
 */
package com.taltatia.sail.game.adUtil;

public enum VungleAdvertId {
    Vberth(1, "Vberth", "YOUR_VUNGLE_PLACEMENT_VBERTH"),//金币
    Vbuyship(2, "Vbuyship", "YOUR_VUNGLE_PLACEMENT_VBUYSHIP"),//添加船只
    Vturntable(3, "Vturntable", "YOUR_VUNGLE_PLACEMENT_VTURNTABLE"),//转盘
    Vmerge(6, "Vmerge", "YOUR_VUNGLE_PLACEMENT_VMERGE"), // MERGE次数
    Vdoubleoutput(5, "Vdoubleoutput", "YOUR_VUNGLE_PLACEMENT_VDOUBLEOUTPUT"),// 双倍产出
    Vtaskachievement(9, "Vtaskachievement", "YOUR_VUNGLE_PLACEMENT_VTASKACHIEVEMENT"), //成就,
    Vshop(11, "Vshop", "YOUR_VUNGLE_PLACEMENT_VSHOP"), // 商城
    Vshipbox(12, "Vshipbox", "YOUR_VUNGLE_PLACEMENT_VSHIPBOX"), //航海王箱
    Vmapbox(13, "Vmapbox", "YOUR_VUNGLE_PLACEMENT_VMAPBOX"), //地图宝箱
    Vdriftingbottle(14, "Vdriftingbottle", "YOUR_VUNGLE_PLACEMENT_VDRIFTINGBOTTLE"), //漂流瓶
    Vupgrade(15, "Vupgrade", "YOUR_VUNGLE_PLACEMENT_VUPGRADE"), // 船只集成升级
    Voffline(16, "Voffline", "YOUR_VUNGLE_PLACEMENT_VOFFLINE"), // 离线产出
    Vhaidao(17, "Vhaidao", "YOUR_VUNGLE_PLACEMENT_VHAIDAO"), // 海岛奖励
    /**
     * Vother and the three slots after it share one placement id, so reports do not tell those
     * slots apart by placement.
     */
    Vother(18, "Vother", "YOUR_VUNGLE_PLACEMENT_VOTHER"),//其它
    Vfragment(20, "Vfragment", "YOUR_VUNGLE_PLACEMENT_VOTHER"),// 碎片
    Vcard(19, "Vcard", "YOUR_VUNGLE_PLACEMENT_VOTHER"), // 卡牌
    Vweather(21, "Vweather", "YOUR_VUNGLE_PLACEMENT_VOTHER"); // 天气

    /**
     * The lookup does not read type; it goes by constant name only.
     */
    public int type;
    public String name;
    public String id;

    VungleAdvertId(int type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    /**
     * Matches only an exact, case-sensitive constant name through valueOf; null or an unknown name
     * gives Vother, so the result is never null.
     */
    public static VungleAdvertId getByName(String adviewName) {
        VungleAdvertId tmp;
        try {
            tmp = valueOf(adviewName);
        } catch (IllegalArgumentException | NullPointerException e) {
            tmp = null;
        }
        return tmp == null ? Vother : tmp;
    }
}
