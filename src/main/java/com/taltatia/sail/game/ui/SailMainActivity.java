/*
 * Main sailing screen. It shows the current city and progress published on the bus under
 * "upProfit", and routes each button either to a screen or to a dialog. The wheel and settings
 * buttons first fetch their data through the singleton models and open the dialog only when that
 * request succeeds. On failure, or when no base host is set, nothing appears.
 */
package com.taltatia.sail.game.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.BaseActivity;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.databinding.ActivitySailMainBinding;
import com.taltatia.sail.game.event.GameProgress;
import com.taltatia.sail.game.event.LiveDataBus;
import com.taltatia.sail.game.response.game.LuckPanResponse;
import com.taltatia.sail.game.response.game.SetUpResponse;
import com.taltatia.sail.game.ui.cash.CashDrawActivity;
import com.taltatia.sail.game.ui.dialog.NewLuckLotteryDialog;
import com.taltatia.sail.game.ui.dialog.SettingDialog;
import com.taltatia.sail.game.ui.list.SailRankActivity;
import com.taltatia.sail.game.ui.lottery.LotteryActivity;
import com.taltatia.sail.game.ui.map.MapsActivity;
import com.taltatia.sail.game.ui.profit.SailProfitActivity;
import com.taltatia.sail.game.ui.sailModel.SailLottModel;
import com.taltatia.sail.game.ui.sailModel.SailModel;
import com.taltatia.sail.game.ui.sailModel.SailViewModel;

/**
 * 航海主界面: the city and progress the map reports, and a button for each screen and dialog.
 */
public class SailMainActivity extends BaseActivity<ActivitySailMainBinding, SailViewModel> {

    /**
     * Opens the screen from any activity with a plain intent.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SailMainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sail_main;
    }

    @Override
    protected SailViewModel createViewModel() {
        return new SailViewModel();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // The key and the GameProgress type must match what the publisher uses on the bus. Because
        // LiveData keeps its latest value, a progress posted before this screen opened is
        // delivered as soon as the screen starts observing.
        LiveDataBus.getInstance().with("upProfit", GameProgress.class).observe(this, progress -> {
            mBinding.textCity.setText(progress.getCurrentCity());
            // Scales the fraction to a percentage as a float, so 0.375 shows as "37.5%" and 0.5 as
            // "50.0%".
            mBinding.textProgress.setText((float) (progress.getProgress() * 100) + "%");
        });
        // Each screen button calls that screen's own start method with this activity.
        mBinding.btnMap.setOnClickListener(v -> MapsActivity.start(this));
        mBinding.btnLottery.setOnClickListener(v -> LotteryActivity.start(this));
        mBinding.btnProfit.setOnClickListener(v -> SailProfitActivity.start(this));
        mBinding.btnRank.setOnClickListener(v -> SailRankActivity.start(this));
        mBinding.btnWithdraw.setOnClickListener(v -> CashDrawActivity.start(this));
        mBinding.btnWheel.setOnClickListener(v -> showLuckLottery());
        mBinding.btnSettings.setOnClickListener(v -> showSetting());
    }

    private void showLuckLottery() {
        // The dialog is built from the wheel state in the reply, so it opens only after the
        // request succeeds.
        SailLottModel.getInstance().initLottery(new BaseCallback<LuckPanResponse>() {
            @Override
            public void success(LuckPanResponse response) {
                // The reply is handed to the dialog, which needs it to render.
                NewLuckLotteryDialog dialog = new NewLuckLotteryDialog(SailMainActivity.this, response);
                dialog.setShowHideDialogListener(luckPanResponse -> {
                });
                dialog.setOnAddLuckNumListener(() -> {
                });
                dialog.setOnActionGameListener(() -> {
                });
                dialog.show();
            }

            // A failure shows nothing; the message is dropped.
            @Override
            public void failed(String msg) {
            }
        });
    }

    private void showSetting() {
        // getSetUp returns without calling back when no base host is set, so in that case a tap
        // does nothing.
        SailModel.getInstance().getSetUp(new BaseCallback<SetUpResponse>() {
            @Override
            public void success(SetUpResponse response) {
                // The dialog gets the whole settings reply, including the switch states.
                SettingDialog dialog = new SettingDialog(SailMainActivity.this, response);
                dialog.setShowHideDialogListener(resp -> {
                });
                dialog.show();
                // Called after show(), on the dialog that is already showing.
                setDialogAttribute(dialog);
            }

            @Override
            public void failed(String msg) {
            }
        });
    }
}
