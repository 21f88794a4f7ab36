package com.taltatia.sail.game.network;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebSettings;

import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.utils.StringUtil;

public class RequestHeaders {

    private static String sUserAgent;

    public static String getAppendedUserAgent() {
        if (StringUtil.isEmpty(sUserAgent)) {
            // Example: default agent "Mozilla/5.0 (Linux...)" and channel "abc" give "Mozilla/5.0
            // (Linux...) abc bolo-android-app-v1.2.5". An empty channel leaves two spaces before
            // the tag. The appended tag means the cached value is never empty, so it is built only
            // once.
            sUserAgent = getDefaultUserAgent() + " " + getChannel() + " bolo-android-app-v1.2.5";
        }
        return sUserAgent;
    }

    public static String getDefaultUserAgent() {
        String userAgent = "";
        // WebSettings.getDefaultUserAgent exists from API 17. On older devices, or if that call
        // throws, the http.agent system property is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(AppApplication.getInstance());
            }catch (Exception e){
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        // 非可打印 ASCII 字符转成 \\uXXXX 形式
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 返回 UMENG_CHANNEL 渠道值
     */
    public static String getChannel() {
        try {
            ApplicationInfo appInfo = AppApplication.getInstance().getPackageManager()
                    .getApplicationInfo(AppApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the manifest has no UMENG_CHANNEL entry, and that
            // null is concatenated as "null" in the agent.
            return appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reached only when the package lookup fails; the channel part is then empty.
        return "";
    }


}
