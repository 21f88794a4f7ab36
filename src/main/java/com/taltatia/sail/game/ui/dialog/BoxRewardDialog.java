/*
 * Reward dialog for a claimed map box. It shows the gemstone count from the reply with a leading
 * plus sign. When the button is tapped it runs the vibration helper with the stored shake setting,
 * notifies the listener, and then dismisses itself.
 */
package com.taltatia.sail.game.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.response.maps.BoxRewardResponse;
import com.taltatia.sail.game.utils.CommonUtils;
import com.taltatia.sail.game.utils.MMKVUtil;

/**
 * Shows what a map box gave; its button tells the listener, which reloads the map, and dismisses.
 */
public class BoxRewardDialog extends Dialog {
    /**
     * Read only in onCreate, so it must be non-null by the time the dialog is shown.
     */
    private BoxRewardResponse mResponse;
    /**
     * Must be set before the button is tapped, or the click throws a NullPointerException.
     */
    private OnShowHideDialogListener onShowHideDialogListener;

    public BoxRewardDialog(Activity activity, BoxRewardResponse resp) {
        super(activity, R.style.customerDialog);
        this.mResponse = resp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_box_reward);
        TextView text_reward = findViewById(R.id.text_reward);
        // Concatenates the int directly, so a gemstone count of 5 shows as "+5".
        text_reward.setText("+" + mResponse.getGemstone());
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            // Passes the stored USER_SHOCK flag to the vibration helper.
            CommonUtils.setVibrator(MMKVUtil.decodeBoolean("USER_SHOCK"));
            // The listener is notified before dismiss, while the dialog is still showing.
            onShowHideDialogListener.toImgView();
            BoxRewardDialog.this.dismiss();
        });
        // Set after setContentView, once the window has its content.
        getWindow().setGravity(Gravity.CENTER);
    }

    public void setShowHideDialogListener(OnShowHideDialogListener showHideDialogListener) {
        onShowHideDialogListener = showHideDialogListener;
    }

    public interface OnShowHideDialogListener {
        void toImgView();
    }
}
