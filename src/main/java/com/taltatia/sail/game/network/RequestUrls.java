/*
 * Constants for the backend: an app key, a base address, two full addresses and relative endpoint
 * paths that are appended to a host. Some names share one path: AUTO_LOGIN_URL and CURRENT_USER,
 * SAIL_PROFIT_LIST and SAIL_SHIP_LIST, and SAIL_ACTIVE_LIST and CASH_LIST.
 */
package com.taltatia.sail.game.network;

import com.taltatia.sail.game.utils.CommonUtil;

public class RequestUrls {

    public  static final  String APP_KEY = "sail";

    /**
     * Not final and read from CommonUtil.getBaseHost once, when the class is initialised. A host
     * change after that is not reflected here unless the field is reassigned. TokenAuthenticator,
     * by contrast, calls getBaseHost directly for each refresh.
     */
    public static  String BASE_URL = CommonUtil.getBaseHost();

    /**
     * Full address used as is, unlike the relative paths that follow.
     */
    public static final String BASE_HOST = "https://ship.sailhost.example/help/gethost";
    public static final String BASE_CONFIG = "https://cdn.sailhost.example/nts2/app/luck-ship.json";

    /**
     * From here on, paths are relative and must be prefixed with a host.
     */
    public static final String LOGIN_URL = "/api/user/login";
    public static final String LOGIN_TEST = "/api/user/test_login";

    /**
     * Posted as a form with a refresh_token grant by TokenAuthenticator.
     */
    public static final String REFRESH_TOKEN_URL = "/api/oauth/refresh_token";

    //自动登录
    public static final String AUTO_LOGIN_URL = "/api/user/currentUser";
    //设置
    public static final String SET_UP = "/api/user/setup";
    //声音的开启关闭
    public static final String SET_UP_STATUS ="/api/user/alterSound" ;
    //获取设备信息并上传
    public static final String PHONE_INFO = "/api/user/device_report";
    //用户数据
    public static final String CURRENT_USER = "/api/user/currentUser";

    //抽奖的接口
    //1.初始化
    public  final static String LOTT_INIT = "/api/product/lotterdraw/getlist";
    //2.刷新
    public  final static String LOTT_REFRESH = "/api/product/lotterdraw/get_new_draw";
    //3.增加抽奖次数
    public  final static String LOTT_ADD_NUM = "/api/product/lotterdraw/ruck_drawa_add";
    //4.抽奖结果
    public  final static String LOTT_RESULT = "/api/product/lotterdraw/ruck_draw";


    //main
    //1.基础数据
    public static final String SAIL_DATA = "/api/product/public/public_main";
    //2.利润排行列
    public static final String SAIL_PROFIT_LIST = "/api/product/ranking/list";
    //3.活动列表
    public static final String SAIL_ACTIVE_LIST = "/api/product/ranking/money_list";
    //4.游戏 城市
    public static final String SAIL_MAPS_CITY = "/api/product/city/progress/getlist";
    //5.游戏 对应的奖励
    public static final String SAIL_MAPS_REWARD = "/api/product/city/progress/getreward";
    //6.游戏 解锁城市
    public static final String SAIL_MAPS_UNLOCK = "/api/product/city/progress/next_city";
    //7.排行榜的
    public  static final String SAIL_SHIP_LIST = "/api/product/ranking/list";
    //8.上报广告的
    public final static String SAIL_ADVERT_REPORT = "/api/advert/reports";
    //9.获取广告
    public final static String SAIL_GET_ADVERT = "/api/advert/get_advertv2";
    //10.股份,利润
    public final static String  SAIL_PROFIT = "/api/product/shipsbonus/data";
    //11.主页面任务
    public final static String  TASK = "/api/product/task/public_main";
    //12.主页面翻牌
    public final static String  FLOP = "/api/product/flop/public_main";
    //13.主页面提现卡
    public final static String  CASH_CARD = "/api/cash/card";
    //14.提现的排行榜
    public final static String  CASH_LIST = "/api/product/ranking/money_list";
    //15.成就
    public final static String  ACHIEVEMENT = "/api/product/achievement/public_main";

}
