/*
 * Shows what unlocking a map city requires, from a MapsCityResponse: the gold needed, the profit
 * value and the target city name, and for gold and gemstones either a check mark when the player
 * has enough or a row showing the current amount. The unlock button gives vibration feedback from
 * the stored USER_SHOCK value and passes the target city name to the listener without closing the
 * dialog; the close icon only dismisses. show adds the window without focus, applies immersive
 * flags, then restores focus.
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
import com.taltatia.sail.game.response.maps.MapsCityResponse;
import com.taltatia.sail.game.utils.CommonUtils;
import com.taltatia.sail.game.utils.MMKVUtil;

public class UnLockConditionDialog extends Dialog {
    private Context mContext;
    /**
     * Must be non-null with a non-null getCity, since onCreate reads both without checks.
     */
    private MapsCityResponse mCityResponse;
    private OnShowHideDialogListener onShowHideDialogListener;

    public UnLockConditionDialog(Context context, MapsCityResponse resp) {
        super(context, R.style.customerDialog);
        this.mContext = context;
        this.mCityResponse = resp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlock_condition);
        ImageView im_close = findViewById(R.id.im_close);
        TextView text_coin = findViewById(R.id.text_coin);
        TextView text_gem = findViewById(R.id.text_gem);
        TextView text_city_name = findViewById(R.id.text_city_name);
        LinearLayout btn_get_unlock = findViewById(R.id.btn_get_unlock);
        LinearLayout view_coin = findViewById(R.id.view_coin);
        LinearLayout view_gem = findViewById(R.id.view_gem);
        ImageView im_coin_check = findViewById(R.id.im_coin_check);
        ImageView im_gem_check = findViewById(R.id.im_gem_check);
        TextView text_curent_coin = findViewById(R.id.text_curent_coin);
        TextView text_curent_gem = findViewById(R.id.text_curent_gem);
        text_coin.setText(mCityResponse.getCity().getNeed_gold_str());
        // Concatenating with the empty string turns the profit value into its text form for
        // setText.
        text_gem.setText("" + mCityResponse.getCity().getProfit());
        text_city_name.setText(mCityResponse.getCity().getTarget_city_str());
        // Enough gold hides the current-amount row and shows the check; for example isGold_enough
        // false shows the row with getGold_str and hides the check.
        view_coin.setVisibility(mCityResponse.isGold_enough() ? View.GONE : View.VISIBLE);
        im_coin_check.setVisibility(mCityResponse.isGold_enough() ? View.VISIBLE : View.GONE);
        text_curent_coin.setText(mCityResponse.isGold_enough() ? "" : mCityResponse.getGold_str());
        view_gem.setVisibility(mCityResponse.isGemstone_enough() ? View.GONE : View.VISIBLE);
        im_gem_check.setVisibility(mCityResponse.isGemstone_enough() ? View.VISIBLE : View.GONE);
        // Same rule for gemstones with the ternary written the other way round: the current gem
        // count appears only when it is not enough.
        text_curent_gem.setText(!mCityResponse.isGemstone_enough() ? String.valueOf(mCityResponse.getGemstone()) : "");
        btn_get_unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.setVibrator(MMKVUtil.decodeBoolean("USER_SHOCK"));
                // The dialog stays open here; the listener receives the city name string and must
                // have been set beforehand, as there is no null check.
                onShowHideDialogListener.toImgView(mCityResponse.getCity().getTarget_city_str());
            }
        });
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing does not notify the listener.
                UnLockConditionDialog.this.dismiss();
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

    /**
     * The window is added while non-focusable so that showing it does not bring the system bars
     * back; the flag is cleared afterwards so the dialog can take focus again.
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
        // flags keep content from shifting when the bars are swiped in.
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
        void toImgView(String cityName);
    }


}
