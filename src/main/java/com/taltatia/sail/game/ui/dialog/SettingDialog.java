/*
 * Shows the settings panel for a SetUpResponse: contact email with a copy action, user id, version
 * label, privacy and EULA links, and three toggles for sound, music and vibration. A toggle tap
 * does not flip its icon locally; getSetUpStatus sends the setting name to SailModel, re-fetches
 * the whole setup on success, and only then hands it to the listener, redraws all three icons and
 * stores the sound and vibration flags in MMKV. If either request fails, nothing changes. show
 * adds the window without focus, applies immersive system-bar flags, then restores focus.
 */
package com.taltatia.sail.game.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.response.game.SetStatusResponse;
import com.taltatia.sail.game.response.game.SetUpResponse;
import com.taltatia.sail.game.ui.sailModel.SailModel;
import com.taltatia.sail.game.ui.user.WebViewActivity;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.CommonUtils;
import com.taltatia.sail.game.utils.MMKVUtil;

public class SettingDialog extends Dialog {
    private Context mContext;
    /**
     * Must be non-null with a non-null getSetUp, since onCreate reads the email, user id and all
     * three flags from it without checks.
     */
    private SetUpResponse mResponse;
    private OnShowHideDialogListener onShowHideDialogListener;

    public SettingDialog(Context context, SetUpResponse resp) {
        super(context, R.style.customerDialog);
        this.mContext = context;
        this.mResponse = resp;
    }

    /**
     * Kept as fields rather than locals because the network callbacks in getSetUpStatus redraw
     * them after onCreate has returned.
     */
    private ImageView im_set_voice, im_set_music, im_set_shake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_up);
        ImageView im_close = findViewById(R.id.im_close);
        im_set_voice = findViewById(R.id.im_set_voice);
        im_set_music = findViewById(R.id.im_set_music);
        im_set_shake = findViewById(R.id.im_set_shake);
        ImageView im_set_pre = findViewById(R.id.im_set_pre);
        ImageView im_set_aula = findViewById(R.id.im_set_aula);
        TextView text_set_email = findViewById(R.id.text_set_email);
        TextView text_set_copy = findViewById(R.id.text_set_copy);
        TextView text_set_id = findViewById(R.id.text_set_id);
        TextView text_set_version = findViewById(R.id.text_set_version);
        // The label is the version string resource with the fixed literal appended directly, with
        // no separator added here.
        text_set_version.setText(mContext.getString(R.string.version) + "1.2.5");
        text_set_email.setText(mResponse.getEmail());
        text_set_id.setText(mResponse.getSetUp().getUserid());
        // Each icon picks its on or off drawable from the server flag; for example isSound false
        // shows ic_set_voice_close.
        im_set_voice.setBackgroundResource(mResponse.getSetUp().isSound() ? R.drawable.ic_set_voice : R.drawable.ic_set_voice_close);
        im_set_music.setBackgroundResource(mResponse.getSetUp().isMusic() ? R.drawable.ic_set_music : R.drawable.ic_set_music_close);
        im_set_shake.setBackgroundResource(mResponse.getSetUp().isShock() ? R.drawable.ic_set_shake : R.drawable.ic_set_shake_close);

        im_set_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is the setting name sent to the server; the icon changes only after
                // the follow-up fetch succeeds.
                getSetUpStatus("sound");
            }
        });
        im_set_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSetUpStatus("music");
            }
        });
        im_set_shake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSetUpStatus("shock");
            }
        });

        im_set_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.setVibrator(MMKVUtil.decodeBoolean("USER_SHOCK"));
                // The cast requires the dialog to be built with an Activity context; any other
                // Context throws ClassCastException on tap. The URL is the base host plus a fixed
                // help path.
                WebViewActivity.start((Activity) mContext, CommonUtil.getBaseHost() + "/help/user_privacy_clause", mContext.getString(R.string.privacy_policy));
            }
        });
        im_set_aula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.setVibrator(MMKVUtil.decodeBoolean("USER_SHOCK"));
                WebViewActivity.start((Activity) mContext, CommonUtil.getBaseHost() + "/help/protocol", mContext.getString(R.string.eula));
            }
        });
        text_set_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = mResponse.getEmail();
                ClipboardManager mClipboardManager =
                        (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // A null or empty email puts the placeholder text on the clipboard rather than an
                // empty clip.
                ClipData mClipData = ClipData.newPlainText("newPlainTextLabel",
                        TextUtils.isEmpty(content) ? "Copy Failed" : content);
                mClipboardManager.setPrimaryClip(mClipData);
                Toast.makeText(mContext, "Copy Success", Toast.LENGTH_SHORT).show();
            }
        });
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingDialog.this.dismiss();
            }
        });
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);             // 此处可以设置dialog显示的位置为居中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().getDecorView().setClipToOutline(false);
    }

    /**
     * Two chained requests: the first reports the toggled setting by name, the second re-reads the
     * full setup, so the dialog shows whatever state the server now holds rather than computing
     * the new value itself.
     */
    public void getSetUpStatus(String entity) {
        SailModel.getInstance().getSetUpStatus(entity, new BaseCallback<SetStatusResponse>() {
            @Override
            public void success(SetStatusResponse model) {
                // Only reached once the status change has succeeded.
                SailModel.getInstance().getSetUp(new BaseCallback<SetUpResponse>() {
                    @Override
                    public void success(SetUpResponse model) {
                        // The listener is called before the icons are redrawn and without a null
                        // check, so setShowHideDialogListener must have been called before any
                        // toggle is tapped.
                        SettingDialog.this.onShowHideDialogListener.toImgView(model);
                        im_set_voice.setBackgroundResource(model.getSetUp().isSound() ? R.drawable.ic_set_voice : R.drawable.ic_set_voice_close);
                        im_set_music.setBackgroundResource(model.getSetUp().isMusic() ? R.drawable.ic_set_music : R.drawable.ic_set_music_close);
                        im_set_shake.setBackgroundResource(model.getSetUp().isShock() ? R.drawable.ic_set_shake : R.drawable.ic_set_shake_close);
                        // Only sound and vibration are persisted; the other dialogs read
                        // USER_SHOCK to decide on vibration feedback, while music goes only to the
                        // icon and the listener.
                        MMKVUtil.encode("USER_SOUND", model.getSetUp().isSound());
                        MMKVUtil.encode("USER_SHOCK", model.getSetUp().isShock());
                    }

                    // A failed re-fetch is ignored, so the icons keep their previous state even
                    // though the first request succeeded.
                    @Override
                    public void failed(String errMsg) {

                    }
                });
            }

            // A failed status change is ignored: no icon, listener call or stored value changes.
            @Override
            public void failed(String errMsg) {

            }
        });

    }

    public void setShowHideDialogListener(OnShowHideDialogListener showHideDialogListener) {
        onShowHideDialogListener = showHideDialogListener;
    }


    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    public void dismiss() {


        super.dismiss();
    }

    /**
     * The window is added while non-focusable so that showing it does not bring the system bars
     * back; once the immersive flags are on the decor view, the flag is cleared so the dialog can
     * take focus and key input again.
     */
    @Override
    public void show() {
        // set dialog non-focusable
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();

        fullScreenImmersive(getWindow().getDecorView());

        // Once the dialog is shown, the window is clear
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    // Set the dialog to immersive
    private void fullScreenImmersive(View view) {
        // IMMERSIVE_STICKY needs API 19, so older devices keep the default system bars; with it,
        // bars swiped in by the user hide again on their own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    public interface OnShowHideDialogListener {
        void toImgView(SetUpResponse resp);
    }


}
