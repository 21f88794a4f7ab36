/*
 * The run command's host part (see README): starts the game-server stand-in, points the app at it,
 * starts the splash screen, plays its video to the end, follows the login into the main screen and
 * prints the screen reached with its texts and a PNG of it. The system property "taps" may name
 * main-screen buttons to tap in turn, comma-separated; each screen or dialog reached is printed and
 * saved as well. It asserts nothing, so the plain test run leaves it out.
 */
package com.taltatia.sail.game.server;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.taltatia.sail.game.SplashActivity;
import com.taltatia.sail.game.ui.SailMainActivity;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppHost {

    @Test
    public void run() throws Exception {
        GameServer server = new GameServer();
        Host.playMedia();
        try {
            MMKVUtil.encode(CommonUtil.Load_Host, server.baseUrl());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Host.idle(500);
            Host.playToEnd(splash.findViewById(com.taltatia.sail.game.R.id.splash_video));
            SailMainActivity main = Host.follow(SailMainActivity.class);
            Host.idle(500);
            show(main, null, "main");
            String taps = System.getProperty("taps", "");
            int step = 0;
            for (String label : taps.split(",")) {
                if (label.trim().isEmpty()) {
                    continue;
                }
                View button = Host.findByText(main.getWindow().getDecorView(), label.trim());
                if (button == null) {
                    System.out.println("no button labelled " + label.trim());
                    continue;
                }
                Dialog before = Host.showingDialog();
                button.performClick();
                Host.idle(1500);
                Intent next = Host.nextStarted();
                String name = ++step + "-" + label.trim().toLowerCase().replace(' ', '_');
                if (next != null) {
                    Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    Host.idle(2000);
                    Dialog dialog = Host.showingDialog();
                    show(screen, dialog != before ? dialog : null, name);
                    screen.finish();
                } else {
                    Dialog dialog = Host.showingDialog();
                    show(main, dialog != before ? dialog : null, name);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                Host.idle(500);
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity, Dialog dialog, String name) throws Exception {
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + (dialog != null ? " + " + dialog.getClass().getSimpleName() : ""));
        System.out.println("   texts: " + Host.texts(root));
        File png = Host.screenshot(root, new File("target/screens/" + name + ".png"));
        System.out.println("   screen: " + png.getPath());
    }
}
