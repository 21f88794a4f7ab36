/*
 * Confirms that a city was unlocked, showing the city name passed to the constructor. Both the
 * confirm button and the close icon call the listener's no-argument toImgView and then dismiss, so
 * setShowHideDialogListener must be called before the user can tap; only the confirm button gives
 * vibration feedback from the stored USER_SHOCK value. show adds the window without focus, applies
 * immersive flags, then restores focus.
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
import com.taltatia.sail.game.utils.CommonUtils;
import com.taltatia.sail.game.utils.MMKVUtil;

public class UnLockSuccessDialog extends Dialog {
    private Context mContext;
    /**
     * Shown as given; a null value leaves the TextView empty.
     */
    private String cityName;
    private OnShowHideDialogListener onShowHideDialogListener;

    public UnLockSuccessDialog(Context context, String resp) {
        super(context, R.style.customerDialog);
        this.mContext = context;
        this.cityName = resp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlock_success);
        ImageView im_close = findViewById(R.id.im_close);
        LinearLayout btn_success = findViewById(R.id.btn_success);
        TextView text_city_name = findViewById(R.id.text_city_name);
        text_city_name.setText(cityName);
        btn_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.setVibrator(MMKVUtil.decodeBoolean("USER_SHOCK"));
                // The listener is notified before dismiss, so its work runs while this dialog is
                // still showing.
                onShowHideDialogListener.toImgView();
                UnLockSuccessDialog.this.dismiss();
            }
        });
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowHideDialogListener.toImgView();
                UnLockSuccessDialog.this.dismiss();
            }
        });

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);             // 此处可以设置dialog显示的位置为居中
        // setClipToOutline exists only from API 21, so older devices skip it; with it off, content
        // may draw outside the decor view's outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().getDecorView().setClipToOutline(false);
    }

    public void setShowHideDialogListener(OnShowHideDialogListener showHideDialogListener) {
        onShowHideDialogListener = showHideDialogListener;
    }

    /**
     * The window is added while non-focusable so that showing it does not bring the system bars
     * back; the flag is cleared afterwards so the dialog can take focus and key input again.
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

    @Override
    public void dismiss() {


        super.dismiss();
    }

    public interface OnShowHideDialogListener {
        void toImgView();
    }


}
