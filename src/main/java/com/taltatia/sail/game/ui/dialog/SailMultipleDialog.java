/*
 * Shows a prompt offering to claim a spin's reward multiplied, with the multiplier text and image
 * shown when the response has multiply_type set and a multiply value. Tapping claim adds a loading
 * overlay and hands the response and that overlay to the host through OnShowHideDialogListener.
 * The prompt stays open until the host dismisses it. Tapping close reports a decline through
 * OnShowNoMultipleListener and then dismisses the prompt.
 */
package com.taltatia.sail.game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.response.game.LuckPanResponse;
import com.taltatia.sail.game.utils.CommonUtils;
import com.taltatia.sail.game.utils.MMKVUtil;

/**
 * 多倍领取弹框
 */
public class SailMultipleDialog extends Dialog {

    /**
     * May be null; onCreate then skips the multiplier views, and the null is still passed to both
     * listeners.
     */
    private LuckPanResponse mResponse;
    private Context mContext;
    public LinearLayout btn_get_reward;
    private RelativeLayout mRelativeLayout;

    public SailMultipleDialog(Context context, LuckPanResponse response) {
        super(context, R.style.customerDialog);
        mContext = context;
        mResponse = response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_multile);
        ImageView im_close = findViewById(R.id.im_close);
        TextView text_multile = findViewById(R.id.text_multile);
        ImageView im_multile = findViewById(R.id.im_multile);
        ImageView im_double = findViewById(R.id.im_double);
        TextView text_btn_multile = findViewById(R.id.text_btn_multile);
        btn_get_reward = findViewById(R.id.btn_get_reward);


        if (mResponse != null) {
            if (mResponse.isMultiply_type()) {
                // getMultiply returns an object, so it is checked for null before being unboxed in
                // the comparison below.
                if (mResponse.getMultiply() != null) {
                    String content = "<font color='#634322'>" + mContext.getString(R.string.next_reward) + "</font>" +
                            "<font color='#FC6E3E'>" + mResponse.getMultiply() + "</font>";
                    text_multile.setText("x " + mResponse.getMultiply());
                    text_btn_multile.setText(mContext.getString(R.string.get));
                    // Only a multiplier of exactly 5 shows the x5 image; any other value shows
                    // x10. For example, 3 shows the x10 image.
                    if (mResponse.getMultiply() == 5l) {
                        im_multile.setBackgroundResource(R.drawable.ic_x5);
                    } else {
                        im_multile.setBackgroundResource(R.drawable.ic_x10);
                    }
                    im_double.setVisibility(View.VISIBLE);
                }
            }
        }

        btn_get_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vibration setting is read at tap time, so it follows the current stored
                // value.
                CommonUtils.setVibrator(MMKVUtil.decodeBoolean("USER_SHOCK"));//震动

                // The overlay is created before the listener call so the host receives it as the
                // video container. Each tap adds another overlay.
                createLoading();
                onShowHideDialogListener.toImgView(mResponse, mRelativeLayout);
            }
        });

        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decline is reported before dismiss, while the prompt is still showing.
                onShowNoMultipleListener.toNoMultiple(mResponse);
                dismiss();

            }
        });

        // Centres the prompt window on screen.
        getWindow().setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Turning off outline clipping lets content draw past the decor view's outline.
            getWindow().getDecorView().setClipToOutline(false);
        }

    }

    /**
     * Inflates the loading layout, adds it full-width over the content and keeps the newest
     * overlay in mRelativeLayout.
     */
    public void createLoading() {
        mRelativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_show_loading, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addContentView(mRelativeLayout, params);
    }

    //显示广告
    private OnShowHideDialogListener onShowHideDialogListener;

    /**
     * Must be set before the claim button is tapped, since the click handler calls it without a
     * check.
     */
    public void setShowHideDialogListener(OnShowHideDialogListener onShowHideDialogListener) {
        this.onShowHideDialogListener = onShowHideDialogListener;
    }

    public interface OnShowHideDialogListener {
        void toImgView(LuckPanResponse response, RelativeLayout mRelativeLayout);//显示多倍领取
    }

    private OnShowNoMultipleListener onShowNoMultipleListener;

    /**
     * Must be set before the close icon is tapped, since the click handler calls it without a
     * check.
     */
    public void setOnShowNoMultipleListener(OnShowNoMultipleListener onShowNoMultipleListener) {
        this.onShowNoMultipleListener = onShowNoMultipleListener;
    }

    public interface OnShowNoMultipleListener {
        void toNoMultiple(LuckPanResponse response);//不显示多倍
    }

    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // Unlike the wheel dialog, the flags are applied directly, so show must be called on the
        // UI thread for them to land before focus is allowed.
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
