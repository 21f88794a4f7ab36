/*
 * Opens the settings dialog from the main screen after logging in. The tests check the version and
 * user id shown, the shake and voice toggles, the links to the privacy and protocol pages, and
 * copying the support email. openSettings() logs in, keeps the server's player record and the main
 * activity in fields for later asserts, taps the settings button and waits until
 * Host.showingDialog() is a SettingDialog. art() reads which drawable resource a view's background
 * was created from, so each toggle's state is checked by resource id.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.taltatia.sail.game.response.game.SetUpResponse;
import com.taltatia.sail.game.server.GameServer;
import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.SailMainActivity;
import com.taltatia.sail.game.ui.dialog.SettingDialog;
import com.taltatia.sail.game.ui.user.WebViewActivity;
import com.taltatia.sail.game.utils.MMKVUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {
    /**
     * Set by openSettings and null until it runs. It is the server's own record of the logged-in
     * player.
     */
    private GameServer.Player player;
    private SailMainActivity main;

    private Dialog openSettings() {
        player = server.player(login());
        main = Robolectric.buildActivity(SailMainActivity.class).setup().get();
        main.findViewById(R.id.btn_settings).performClick();
        Host.waitFor("the settings", () -> Host.showingDialog() instanceof SettingDialog);
        return Host.showingDialog();
    }

    private static int art(Dialog dialog, int id) {
        return shadowOf(dialog.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void aToggleGoesToTheServerAndComesBackAsIconAndStoredFlag() {
        Dialog settings = openSettings();
        assertEquals("Version: 1.2.5", ((TextView) settings.findViewById(R.id.text_set_version)).getText().toString());
        assertEquals(player.userId, ((TextView) settings.findViewById(R.id.text_set_id)).getText().toString());
        assertEquals(R.drawable.ic_set_shake, art(settings, R.id.im_set_shake));
        // Shake starts on. Tapping it sends the change to the server, whose reply switches the
        // icon and clears player.shock.
        settings.findViewById(R.id.im_set_shake).performClick();
        Host.waitFor("the shake icon to close", () -> art(settings, R.id.im_set_shake) == R.drawable.ic_set_shake_close);
        assertFalse(player.shock);
        // The shake toggle leaves the stored USER_SOUND flag untouched.
        assertTrue(MMKVUtil.decodeBoolean("USER_SOUND"));
        settings.findViewById(R.id.im_set_voice).performClick();
        // The voice toggle clears USER_SOUND, while the music icon stays unchanged.
        Host.waitFor("the voice icon to close", () -> art(settings, R.id.im_set_voice) == R.drawable.ic_set_voice_close);
        assertFalse(MMKVUtil.decodeBoolean("USER_SOUND"));
        assertEquals(R.drawable.ic_set_music, art(settings, R.id.im_set_music));
        settings.findViewById(R.id.im_close).performClick();
        assertFalse(settings.isShowing());
    }

    @Test
    public void thePrivacyPageOpensInAWebView() {
        Dialog settings = openSettings();
        settings.findViewById(R.id.im_set_pre).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(server.baseUrl() + "/help/user_privacy_clause", intent.getStringExtra("url"));
        // Building WebViewActivity from the intent the dialog started checks the title and the URL
        // loaded into the WebView, which is the first child of mWebContainer.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(main.getString(R.string.privacy_policy), page.getTitle().toString());
        WebView webView = (WebView) ((ViewGroup) page.findViewById(R.id.mWebContainer)).getChildAt(0);
        assertEquals(server.baseUrl() + "/help/user_privacy_clause", shadowOf(webView).getLastLoadedUrl());
        settings.findViewById(R.id.im_set_aula).performClick();
        assertEquals(server.baseUrl() + "/help/protocol", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void copyPutsTheEmailOnTheClipboardOrSaysItFailed() {
        Dialog settings = openSettings();
        settings.findViewById(R.id.text_set_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The address comes from the setup reply loaded when the dialog opened.
        assertEquals("support@sailhost.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Success", ShadowToast.getTextOfLatestToast());

        SetUpResponse noEmail = new SetUpResponse();
        // A SetUp with no fields set gives the dialog no email. Copying then puts "Copy Failed" on
        // the clipboard.
        noEmail.setSetUp(new SetUpResponse.SetUp());
        SettingDialog dialog = new SettingDialog(main, noEmail);
        dialog.show();
        dialog.findViewById(R.id.text_set_copy).performClick();
        assertEquals("Copy Failed", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
