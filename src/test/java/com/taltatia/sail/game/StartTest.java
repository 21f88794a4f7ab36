/*
 * Runs the splash screen against the test server. The tests cover a successful login that opens
 * the main screen, a refused login that leaves the splash open, and the built-in address used when
 * no host is stored. startSplash() clears the cached base host and stores the test server's
 * address under CommonUtil.Load_Host before building the activity. It then plays the splash video
 * to its end, which moves the login flow on.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.SailMainActivity;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.DeviceUtil;
import com.taltatia.sail.game.utils.MMKVUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    private SplashActivity startSplash() {
        // The cached host must be cleared first, or the splash would keep it and ignore the stored
        // address.
        CommonUtil.setBaseHost(null);
        MMKVUtil.encode(CommonUtil.Load_Host, server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(server.baseUrl(), CommonUtil.getBaseHost());
        Host.playToEnd(splash.findViewById(R.id.splash_video));
        return splash;
    }

    @Test
    public void splashLogsInAndOpensTheMainScreen() {
        SplashActivity splash = startSplash();
        // Host.follow returns the main activity the splash started, and the splash is then
        // finishing.
        SailMainActivity main = Host.follow(SailMainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(MMKVUtil.decodeBoolean("LOGIN_STATE"));
        assertFalse(MMKVUtil.decodeString("ACCESS_TOKEN").isEmpty());
        assertFalse(MMKVUtil.decodeString("LOGIN_FLAG ").isEmpty());
        assertEquals("Map", ((android.widget.Button) main.findViewById(R.id.btn_map)).getText().toString());
    }

    @Test
    public void aRefusedLoginLeavesTheSplashOpen() {
        // LOGIN_STATE is set to true first, so the refusal can be seen as it turning false.
        MMKVUtil.encode("LOGIN_STATE", true);
        // The blocked user is named from the device factory and name, with spaces replaced by
        // underscores.
        server.blockUser((DeviceUtil.getDeviceFactory() + DeviceUtil.getDeviceName()).replace(" ", "_"));
        SplashActivity splash = startSplash();
        Host.waitFor("the refusal", () -> !MMKVUtil.decodeBoolean("LOGIN_STATE"));
        assertEquals("login refused", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted());
        assertFalse(splash.isFinishing());
        assertNull(MMKVUtil.decodeString("ACCESS_TOKEN"));
    }

    @Test
    public void theShippedServerAddressIsUsedWithoutASetting() {
        // Nothing is stored under Load_Host here, so the splash falls back to its built-in
        // address.
        CommonUtil.setBaseHost(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("https://ship.sailhost.example", CommonUtil.getBaseHost());
    }
}
