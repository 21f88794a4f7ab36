/*
 * Shows a reward popup built from a LuckPanResponse, displaying its times value with a "Min"
 * suffix and one collect button. onCreate binds the views and wires both the collect button and
 * the close icon to hand the same response to the OnShowHideDialogListener and then dismiss, so
 * setShowHideDialogListener must be called before the user can tap. show adds the window without
 * focus, applies full-screen immersive flags to the decor view, then restores focus.
 */
package com.taltatia.sail.game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.response.game.LuckPanResponse;
import com.taltatia.sail.game.utils.CommonUtils;
import com.taltatia.sail.game.utils.MMKVUtil;

public class SailRewardDialog extends Dialog {
    private Context mContext;
    /**
     * Public so callers can reach the collect button, but it is only assigned in onCreate and
     * stays null until the dialog has been created.
     */
    public LinearLayout btn_get_reward;
    private OnShowHideDialogListener onShowHideDialogListener;
    private OnShowNoMultipleListener onShowNoMultipleListener;
    /**
     * May be null; onCreate then leaves the times text at its layout default, and the listener
     * receives null.
     */
    private LuckPanResponse mResponse;

    public SailRewardDialog(Context context, LuckPanResponse resp) {
        super(context, R.style.customerDialog);
        this.mContext = context;
        this.mResponse = resp;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_reward);
        ImageView im_close = findViewById(R.id.im_close);
        TextView textMultile = findViewById(R.id.text_multile);
        ImageView imDouble = findViewById(R.id.im_double);
        TextView textBtnMultile = findViewById(R.id.text_btn_multile);
        btn_get_reward = findViewById(R.id.btn_get_reward);
        if (mResponse != null) {
            String col = "<font color='#634322'>" + mContext.getString(R.string.earn) + "</font><font color='#FC6E3E'>" + mResponse.getTimes() + "</font><font color='#634322'>" + mContext.getString(R.string.earn_1);
            // For example a times value of 30 is shown as "30Min".
            textMultile.setText(mResponse.getTimes() + "Min");
        }
        textBtnMultile.setText(mContext.getString(R.string.get_1));
        // The double icon is hidden in every case, whatever the response holds.
        imDouble.setVisibility(View.GONE);
        btn_get_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored USER_SHOCK value, which SettingDialog rewrites after each settings
                // change, decides the vibration feedback.
                CommonUtils.setVibrator(MMKVUtil.decodeBoolean("USER_SHOCK"));
                onShowHideDialogListener.toImgView(mResponse);
                SailRewardDialog.this.dismiss();
            }
        });
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing reports the response exactly like collecting, only without the vibration
                // feedback.
                onShowHideDialogListener.toImgView(mResponse);
                SailRewardDialog.this.dismiss();
            }
        });

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);             // 此处可以设置dialog显示的位置为居中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().getDecorView().setClipToOutline(false);
    }

    public void setShowHideDialogListener(OnShowHideDialogListener showHideDialogListener) {
        onShowHideDialogListener = showHideDialogListener;
    }

    public void setOnShowNoMultipleListener(OnShowNoMultipleListener noMultipleListener) {
        onShowNoMultipleListener = noMultipleListener;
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
        // IMMERSIVE_STICKY needs API 19, so older devices keep the default system bars; the LAYOUT
        // flags size content as if the bars were hidden, so it does not shift when they are swiped
        // in.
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

    @Override
    public void dismiss() {


        super.dismiss();
    }

    public interface OnShowHideDialogListener {
        void toImgView(LuckPanResponse resp);
    }

    public interface OnShowNoMultipleListener {
        void toNoMultiple(LuckPanResponse resp);
    }


}
