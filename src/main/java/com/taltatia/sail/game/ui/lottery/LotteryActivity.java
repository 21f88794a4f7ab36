/*
 * Runs the prize-wheel lottery screen: it loads the wheel state through SailLottModel, and only on
 * success wires up the views, the banner and the buttons. Pressing spin either plays a video ad to
 * earn a spin, which then calls addLuckNum, or starts the wheel on a slot derived from the
 * server's index. When the wheel stops, luckResult either opens the multiplier dialog, whose ad
 * outcome leads to refreshLuck, or calls startLuck and shows the reward dialog. mResponse is the
 * shared state that these callbacks replace or update, and the spin button is disabled during
 * spins and ads and re-enabled by their callbacks.
 */
package com.taltatia.sail.game.ui.lottery;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.adUtil.AdMobVideoPlay;
import com.taltatia.sail.game.adUtil.BannerUtils;
import com.taltatia.sail.game.adUtil.VideoAdController;
import com.taltatia.sail.game.adUtil.VideoAdPlayState;
import com.taltatia.sail.game.base.BaseActivity;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.databinding.ActivityLotteryBinding;
import com.taltatia.sail.game.requested.AdvertRequest;
import com.taltatia.sail.game.response.game.LuckPanResponse;
import com.taltatia.sail.game.response.game.ResetLuckNumResponse;
import com.taltatia.sail.game.ui.adUtil.AdvertModel;
import com.taltatia.sail.game.ui.dialog.SailMultipleDialog;
import com.taltatia.sail.game.ui.dialog.SailRewardDialog;
import com.taltatia.sail.game.ui.sailModel.SailLottModel;
import com.taltatia.sail.game.utils.CommonUtils;
import com.taltatia.sail.game.utils.MMKVUtil;
import com.taltatia.sail.game.widget.RunnTextView;
import com.taltatia.sail.game.widget.view.WheelSurfView;
import com.taltatia.sail.game.widget.view.listener.RotateListener;

public class LotteryActivity extends BaseActivity<ActivityLotteryBinding, LotteryViewModel> {
    public String color_1 = "#000000";
    public String color_2 = "#00000000";

    /**
     * Null until initLottery succeeds, like the other view fields assigned in the success
     * callback.
     */
    public WheelSurfView wheelSurfView;
    /**
     * Current wheel state, read by the spin button and by rotateEnd. startLuck and refreshLuck
     * replace it with their results; addLuckNum changes it in place.
     */
    public LuckPanResponse mResponse;

    private RunnTextView tv_ccoin_num;
    private FrameLayout bottomBannerView;
    private TextView text_add_num;
    public ImageView im_double;
    public LinearLayout btn_luck_start;
    /**
     * At most one player is held at a time: startPlayer releases any previous one, and endPlayer
     * releases it and sets this back to null.
     */
    private MediaPlayer mRingPlayer;

    private boolean isSound;
    /**
     * Created in setup; the close button and onDestroy both pass it to IronSource.destroyBanner.
     */
    private IronSourceBannerLayout banner;
    /**
     * This activity, set in setupViews.
     */
    public Activity mContext;
    /**
     * Overlay added by createLoading and handed to VideoAdController as the ad container; null
     * until the first createLoading call.
     */
    private RelativeLayout mRelativeLayout;

    /**
     * Launches the screen with a plain intent carrying no extras; all state comes from
     * initLottery.
     */
    public static void start(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, LotteryActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery;
    }

    @Override
    protected LotteryViewModel createViewModel() {
        return new LotteryViewModel();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        mContext = this;
        // Every view lookup and listener is wired only after the lottery data arrives; if the load
        // fails, the message is shown and the screen closes.
        SailLottModel.getInstance().initLottery(new BaseCallback<LuckPanResponse>() {
            @Override
            public void success(LuckPanResponse mRes) {
                if(mRes != null) {
                    mResponse =mRes;
                    btn_luck_start = findViewById(R.id.btn_luck_start);
                    ImageView ic_close =  findViewById(R.id.im_close_dialog);
                    ic_close.setEnabled(true);
                    AdMobVideoPlay.getInstance().rewardAdLoad(LotteryActivity.this);
                    im_double = findViewById(R.id.im_double);
                    text_add_num = findViewById(R.id.text_add_num);
                    tv_ccoin_num = findViewById(R.id.tv_ccoin_num);
                    wheelSurfView = findViewById(R.id.wh_luck_lott);
                    bottomBannerView = findViewById(R.id.bottomView);
                    /**獲取用戶聲音和震動開關*/
                    isSound = MMKVUtil.decodeBoolean("USER_SOUND");
                    // Final so the click listener can capture it; the flag is read once, so later
                    // changes in MMKV are not seen until the screen is reopened.
                    final boolean isShock = MMKVUtil.decodeBoolean("USER_SHOCK");
                    // The banner gets a transparent background and is loaded into
                    // bottomBannerView, which must already be looked up above.
                    banner = IronSource.createBanner(mContext, ISBannerSize.BANNER);
                    banner.setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent));
                    showBanner(banner);
                    // The advert flag copies multiply_type; luckResult uses it to choose between
                    // the multiplier dialog and a direct startLuck call.
                    mResponse.setAdvert(mResponse.isMultiply_type());
                    tv_ccoin_num.setText(mResponse.getCurrent_gold_str());
                    // When a spin must first be earned, the double icon is shown and the count is
                    // blanked; otherwise the remaining count is shown. luckResult, addLuckNum and
                    // refreshLuck repeat this block after each state change.
                    if (mResponse.isAdd_ruck_num()) {//展示倍数偷到位置
                        im_double.setVisibility(View.VISIBLE);
                        text_add_num.setText("");
                    } else {
                        im_double.setVisibility(View.GONE);
                        text_add_num.setText(""+mResponse.getRucknum());
                    }
                    wheelSurfView.setRotateListener(new RotateListener() {
                        @Override
                        public void rotateBefore(ImageView goImg) {
                        }
                        @Override
                        public void rotating(ValueAnimator valueAnimator) {
                            // Keeps the spin button disabled while the wheel reports rotation, so
                            // a second spin cannot start mid-turn.
                            btn_luck_start.setEnabled(false);
                        }
                        @Override
                        public void rotateEnd(int position, String des) {
                            // Stops any sound still playing before the result dialog plays its own
                            // stop sound.
                            if (isSound) endPlayer();
                            btn_luck_start.setEnabled(true);
                            ic_close.setEnabled(true);
                            // Passes the server's result held in mResponse, not the wheel's
                            // reported position, so the dialogs show what the server decided.
                            luckResult(mResponse);
                            // Ends the continuous vibration started by setConVibrator(isShock)
                            // when the spin began.
                            CommonUtils.setConVibrator(false);
                        }
                    });

                    /*开始抽奖*/
                    btn_luck_start.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Short vibration on every press, if the user enabled it.
                            CommonUtils.setVibrator(isShock);
                            // When a spin must first be earned, the button is disabled while an ad
                            // plays instead; the success path and the failure path both enable it
                            // and call addLuckNum, so the count is granted either way.
                            if (mResponse.isAdd_ruck_num()) {
                                btn_luck_start.setEnabled(false);
                                //播放视频广告
                                createLoading();
                                VideoAdController.getInstance().playVideo(mContext, mRelativeLayout, "Vturntable", new VideoAdPlayState() {
                                    @Override
                                    public void onFailed() {
                                        btn_luck_start.setEnabled(true);
                                        addLuckNum(mResponse);
                                        Toast.makeText(mContext,mContext.getString(R.string.playVideo_error),Toast.LENGTH_SHORT).show();
                                    }
                                    @Override
                                    public void onCompleted(AdvertRequest advert) {
                                        btn_luck_start.setEnabled(true);
                                        addLuckNum(mResponse);
                                        AdvertModel.getInstance().adReport(advert);
                                    }
                                    @Override
                                    public void onClick(AdvertRequest advert) {
                                        AdvertModel.getInstance().adReport(advert);
                                    }

                                    @Override
                                    public void onNoReady() {
                                    }
                                });
                            } else if (mResponse.isAdd_ruck_num() || mResponse.isStart()) {
                                // The close button stays disabled until rotateEnd re-enables it,
                                // so the screen cannot be left mid-spin.
                                ic_close.setEnabled(false);
                                btn_luck_start.setEnabled(false);
                                CommonUtils.setConVibrator(isShock);
                                // The server index maps to a wheel slot: 0 goes to 1, and 1 to 5
                                // go to 6 minus the index, so an index of 2 spins to slot 5. An
                                // index outside 0–5 starts no rotation, and both buttons then stay
                                // disabled.
                                if(mResponse.getIndex() == 5){
                                    wheelSurfView.startRotate(2);
                                }
                                if(mResponse.getIndex() == 4){
                                    wheelSurfView.startRotate(3);
                                }
                                if(mResponse.getIndex() == 3){
                                    wheelSurfView.startRotate(4);
                                }
                                if(mResponse.getIndex() == 2){
                                    wheelSurfView.startRotate(5);
                                }
                                if(mResponse.getIndex() == 1){
                                    wheelSurfView.startRotate(6);
                                }
                                if(mResponse.getIndex() == 0){
                                    wheelSurfView.startRotate(1);
                                }

                            }else{
                                // No spin can be earned or started, so the screen closes after the
                                // message.
                                Toast.makeText(mContext,mContext.getString(R.string.no_more_lottery),Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    });

                    ic_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The banner is also destroyed in onDestroy, which runs after this
                            // finish.
                            finish();
                            IronSource.destroyBanner(banner);

                        }
                    });
                }
            }

            @Override
            public void failed(String errorMsg) {
                // Shows the load error and closes, since nothing on the screen has been wired.
                Toast.makeText(LotteryActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * With the advert flag set, no server call happens here; the multiplier dialog settles the
     * result later through refreshLuck. Otherwise startLuck returns the settled state, which
     * replaces mResponse, updates the coin counter and the count, and opens the reward dialog. A
     * failed startLuck leaves everything as it is.
     */
    public void luckResult(LuckPanResponse mRes) {
        if (mRes.isAdvert()) {//显示多倍
            sailMultipleDialog(mRes);
        } else {
            SailLottModel.getInstance().startLuck(mRes, new BaseCallback<LuckPanResponse>() {
                @Override
                public void success(LuckPanResponse mRes) {
                    mResponse = mRes;
                    mResponse.setAdvert(mRes.isMultiply_type());
                    tv_ccoin_num.setMoney(mRes.getCurrent_gold_str());
                    if (mResponse.isAdd_ruck_num()) {//展示倍数偷到位置
                        im_double.setVisibility(View.VISIBLE);
                        text_add_num.setText("");
                    } else {
                        im_double.setVisibility(View.GONE);
                        text_add_num.setText(""+mResponse.getRucknum());
                    }
                    // When a spin can neither be earned nor started, the count reads 0 whatever
                    // rucknum holds.
                    if(!(mResponse.isAdd_ruck_num()||mResponse.isStart())) {
                        text_add_num.setText("0");
                    }
                    getRewardDialog(mResponse);
                }

                @Override
                public void failed(String errorMsg) {

                }
            });
        }
    }

    /**
     * Updates mResponse in place with the server's start flag and count, and clears add_ruck_num
     * so that the next press spins instead of playing another ad.
     */
    public void addLuckNum(LuckPanResponse mRes) {
        SailLottModel.getInstance().addLottNum(new BaseCallback<ResetLuckNumResponse>() {
            @Override
            public void success(ResetLuckNumResponse response) {
                // An unsuccessful response changes nothing and shows no message.
                if(response.isSuccess()) {
                    mResponse.setStart(response.isStart());
                    mResponse.setAdd_ruck_num(false);
                    mResponse.setRucknum(response.getRucknum());
                    // With add_ruck_num just cleared, this always takes the count branch.
                    if (mResponse.isAdd_ruck_num()) {//展示倍数偷到位置
                        im_double.setVisibility(View.VISIBLE);
                        text_add_num.setText("");
                    } else {
                        im_double.setVisibility(View.GONE);
                        text_add_num.setText("" + mResponse.getRucknum());
                    }
                }
            }

            @Override
            public void failed(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /*重新抽奖*/
    public void refreshLuck(int advertType,LuckPanResponse mLuckRes) {
        SailLottModel.getInstance().refreshLuck(new BaseCallback<LuckPanResponse>() {
            @Override
            public void success(LuckPanResponse mRes) {
                btn_luck_start.setEnabled(true);
                mResponse =mRes;
                // Set from the server's multiply_type before the next line overwrites that field,
                // so the advert flag follows the server, not the carried-over value.
                mResponse.setAdvert(mRes.isMultiply_type());
                // advertType 0 means the ad was watched: the previous multiplier and multiply_type
                // carry over. Any other value resets the multiplier to 0 and multiply_type to false.
                mResponse.setMultiply((advertType == 0) ? mLuckRes.getMultiply() : 0);
                mResponse.setMultiply_type((advertType == 0) && (mLuckRes.isMultiply_type()));//设置用户倍数和下次是否有倍数
                if (mResponse.isAdd_ruck_num()) {//展示倍数偷到位置
                    im_double.setVisibility(View.VISIBLE);
                    text_add_num.setText("");
                } else {
                    im_double.setVisibility(View.GONE);
                    text_add_num.setText(""+mResponse.getRucknum());
                }
                if(!(mResponse.isAdd_ruck_num()||mResponse.isStart())) {
                    text_add_num.setText("0");
                }
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    /*展示只有金币的返回弹出*/
    public void getRewardDialog(LuckPanResponse mLuckRes) {
        if (isSound) startPlayer(R.raw.wheel_stop);
        if(mLuckRes == null) {
            return;
        }
        SailRewardDialog mDialog = new SailRewardDialog(mContext, mLuckRes);
        mDialog.show();
        mDialog.setShowHideDialogListener(new SailRewardDialog.OnShowHideDialogListener() {
            @Override
            public void toImgView(LuckPanResponse res) {
                btn_luck_start.setEnabled(true);
            }
        });
    }
    /*展示可乘倍的返回弹出*/

    public void sailMultipleDialog(LuckPanResponse mLuckRes) {
        if (isSound) startPlayer(R.raw.wheel_stop);
        SailMultipleDialog mMultipleDialog = new SailMultipleDialog(mContext, mLuckRes);//可以倍数的弹窗
        mMultipleDialog.show();
        if (mLuckRes.isAdd_ruck_num()) {//展示倍数偷到位置
            text_add_num.setText("");
        } else {
            // One is subtracted to account for the spin just taken: a stored count of 3 shows 2.
            text_add_num.setText("" + (mLuckRes.getRucknum() - 1));
        }
        if(!(mLuckRes.isAdd_ruck_num()||mLuckRes.isStart())) {
            text_add_num.setText("0");
        }//当没有抽奖机会，剩余次数为0；
        mMultipleDialog.setShowHideDialogListener(new SailMultipleDialog.OnShowHideDialogListener() {  //支持倍数范围的弹窗
            @Override
            public void toImgView(LuckPanResponse res, RelativeLayout advVideo) {
                // The user chose the multiplier: an ad plays in the dialog's own container.
                // Completing it calls refreshLuck with 0, which keeps the multiplier; failing
                // calls refreshLuck with 1, which drops it.
                if (res.isAdd_ruck_num()) {
                    im_double.setVisibility(View.VISIBLE);
                } else {
                    im_double.setVisibility(View.GONE);
                }
                btn_luck_start.setEnabled(true);
                VideoAdController.getInstance().playVideo(mContext, advVideo, "Vturntable", new VideoAdPlayState() {
                    //播放视频广告
                    @Override
                    public void onFailed() {
                        // A failed ad counts as declining the multiplier, the same as toNoMultiple.
                        refreshLuck(1,mLuckRes);
                        mMultipleDialog.dismiss();
                        Toast.makeText(mContext,mContext.getString(R.string.playVideo_error),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted(AdvertRequest advert) {
                        refreshLuck(0,mLuckRes);
                        mMultipleDialog.dismiss();
                        AdvertModel.getInstance().adReport(advert);
                    }

                    @Override
                    public void onClick(AdvertRequest advert) {
                        AdvertModel.getInstance().adReport(advert);
                    }

                    @Override
                    public void onNoReady() {
                    }
                });
            }
        });

        // Declining the multiplier calls refreshLuck with 1, so the new state has a multiplier of
        // 0 and multiply_type false.
        mMultipleDialog.setOnShowNoMultipleListener(new SailMultipleDialog.OnShowNoMultipleListener() {
            @Override
            public void toNoMultiple(LuckPanResponse mRes) {
                btn_luck_start.setEnabled(true);
                refreshLuck(1,mLuckRes);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /*展示广告*/
    public void showBanner(IronSourceBannerLayout banner) {
        BannerUtils.getInstance().createAndLoadBanner(banner, bottomBannerView);
    }

    /*创建覆盖层*/
    public void createLoading() {
        mRelativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_show_loading, null);
        FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        addContentView(mRelativeLayout, layoutparams);
    }

    /*保持全屏显示*/
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 开始播放声音
     */
    private void startPlayer(int resId) {
        if (mRingPlayer != null) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }

        mRingPlayer = MediaPlayer.create(mContext, resId);
        mRingPlayer.setLooping(false);
        mRingPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                endPlayer();
            }
        });
        mRingPlayer.start();
    }

    /**
     * 关闭播放声音
     */
    private void endPlayer() {
        if (mRingPlayer != null) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the IronSource banner created in setup.
        IronSource.destroyBanner(banner);
    }
}
