/*
 * Shows a full-screen lucky-wheel dialog that spins to a server-chosen slot and then either offers
 * a reward multiplier or fetches the next wheel state and shows a reward dialog. The current state
 * lives in mResponse, which startLuck and refreshLuck results replace and which onCreate and
 * addLuckNum patch in place. After each update the double icon, the spin counter and the start
 * button's enabled state are redrawn from that state. When the state asks for extra spins, the
 * start button plays a rewarded video and then calls addLuckNum instead of spinning. At spin end,
 * luckResult sends a multiplier offer through SailMultipleDialog and refreshLuck; otherwise it
 * goes through startLuck and getRewardDialog.
 */
package com.taltatia.sail.game.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.adUtil.AdMobVideoPlay;
import com.taltatia.sail.game.adUtil.BannerUtils;
import com.taltatia.sail.game.adUtil.VideoAdController;
import com.taltatia.sail.game.adUtil.VideoAdPlayState;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.requested.AdvertRequest;
import com.taltatia.sail.game.response.game.LuckPanResponse;
import com.taltatia.sail.game.response.game.ResetLuckNumResponse;
import com.taltatia.sail.game.ui.adUtil.AdvertModel;
import com.taltatia.sail.game.ui.sailModel.SailLottModel;
import com.taltatia.sail.game.utils.CommonUtils;
import com.taltatia.sail.game.utils.MMKVUtil;
import com.taltatia.sail.game.widget.RunnTextView;
import com.taltatia.sail.game.widget.view.WheelSurfView;
import com.taltatia.sail.game.widget.view.listener.RotateListener;

public class NewLuckLotteryDialog extends Dialog {

    public WheelSurfView wheelSurfView;
    public String color_1 = "#000000";
    public String color_2 = "#00000000";

    public LinearLayout btn_luck_start;//开始按钮

    private RunnTextView tv_ccoin_num;//转盘金币数
    /**
     * Wheel state for the next spin. Its index picks the slot, and its flags pick between the
     * video, no-more-spins and spin paths of the start button.
     */
    public LuckPanResponse mResponse;
    private RelativeLayout mRelativeLayout;

    public ImageView im_double;
    public Context mContext;

    /**
     * Holds at most one sound player at a time. startPlayer replaces it and endPlayer stops,
     * releases and nulls it.
     */
    private MediaPlayer mRingPlayer;
    /**
     * Read once in onCreate, so a sound setting changed while the dialog is open has no effect
     * here.
     */
    private boolean isSound;

    private FrameLayout bottomBannerView;

    private TextView text_add_num;
    private TextView text_ruck_num;

    /**
     * Several methods cast mContext to Activity, so the dialog has to be built with an Activity.
     * onCreate reads the response without a null check.
     */
    public NewLuckLotteryDialog(Context context, LuckPanResponse response) {
        super(context, R.style.customerDialog);
        mContext = context;
        mResponse = response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_lottery2);
        btn_luck_start = findViewById(R.id.btn_luck_start);

        ImageView ic_close = findViewById(R.id.im_close_dialog);
        ic_close.setEnabled(true);
        // Starts loading a rewarded ad as soon as the dialog is created, before the user can tap
        // start.
        AdMobVideoPlay.getInstance().rewardAdLoad((Activity) mContext);
        im_double = findViewById(R.id.im_double);
        text_add_num = findViewById(R.id.text_add_num);
        tv_ccoin_num = findViewById(R.id.tv_ccoin_num);
        wheelSurfView = findViewById(R.id.wh_luck_lott);
        bottomBannerView = findViewById(R.id.bottomView);

        isSound = MMKVUtil.decodeBoolean("USER_SOUND");
        boolean isShock = MMKVUtil.decodeBoolean("USER_SHOCK");

        // The advert flag is copied from multiply_type, so a response offering a multiplier sends
        // the next rotateEnd to sailMultipleDialog rather than startLuck.
        mResponse.setAdvert(mResponse.isMultiply_type());
        tv_ccoin_num.setText(mResponse.getCurrent_gold_str());

        // The add-spins state shows the double icon and blanks the counter. Otherwise the counter
        // shows the remaining spins; later updates repeat this same branch.
        if (mResponse.isAdd_ruck_num()) {
            im_double.setVisibility(View.VISIBLE);
            text_add_num.setText("");
        } else {
            im_double.setVisibility(View.GONE);
            text_add_num.setText(mResponse.getRucknum() + "");
        }

        wheelSurfView.setRotateListener(new RotateListener() {
            @Override
            public void rotating(ValueAnimator valueAnimator) {
                // Called while the wheel animates, so the start button stays disabled for the
                // whole spin.
                btn_luck_start.setEnabled(false);
            }

            @Override
            public void rotateBefore(ImageView imageView) {

            }

            @Override
            public void rotateEnd(int position, String des) {
                // Stops a sound that is still playing before the result is handled. endPlayer does
                // nothing when no player exists.
                if (isSound) {
                    endPlayer();
                }
                btn_luck_start.setEnabled(true);
                ic_close.setEnabled(true);
                // Passes mResponse, the state whose index chose this spin. luckResult may then
                // replace it with the next state.
                luckResult(mResponse);

                // Turns off the continuous vibration started when the spin began.
                CommonUtils.setConVibrator(false);
            }
        });
        btn_luck_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.setVibrator(isShock);//震动
                // Three cases: extra spins needed plays a video; no spins left and not started
                // shows a toast and closes; anything else spins the wheel.
                if (mResponse.isAdd_ruck_num()) {
                    // The button is disabled during the video path, so a repeated tap adds no
                    // second loading overlay or playVideo call; onCompleted and onFailed enable it.
                    btn_luck_start.setEnabled(false);
                    // The loading overlay stored in mRelativeLayout is passed to playVideo as its
                    // container.
                    createLoading();
                    VideoAdController.getInstance().playVideo((Activity) mContext, mRelativeLayout, "Vturntable", new VideoAdPlayState() {
                        @Override
                        public void onCompleted(AdvertRequest request) {

                            btn_luck_start.setEnabled(true);

                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Re-applies the immersive full-screen flags on the UI thread
                                    // once the video finishes.
                                    fullScreenImmersive(getWindow().getDecorView());
                                }
                            });

                            // onFailed also calls addLuckNum, so extra spins are requested whether
                            // or not the video completed.
                            addLuckNum(mResponse);
                            AdvertModel.getInstance().adReport(request);

                        }

                        @Override
                        public void onClick(AdvertRequest request) {
                            AdvertModel.getInstance().adReport(request);
                        }

                        @Override
                        public void onFailed() {
                            btn_luck_start.setEnabled(true);
                            addLuckNum(mResponse);
                            Toast.makeText(mContext, mContext.getString(R.string.playVideo_error), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNoReady() {

                        }
                    });
                } else {
                    // In this else branch isAdd_ruck_num is already false, so only isStart decides
                    // between closing and spinning.
                    if (!mResponse.isAdd_ruck_num() && !mResponse.isStart()) {
                        Toast.makeText(mContext, mContext.getString(R.string.no_more_lottery), Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        // Close and start stay disabled until rotateEnd enables them again.
                        ic_close.setEnabled(false);
                        btn_luck_start.setEnabled(false);

                        CommonUtils.setConVibrator(isShock);//震动
                        // Maps the server index to a startRotate slot: 0 gives 1, and 1 to 5 give
                        // 7 minus the index. For example, index 2 gives startRotate(5). Any other
                        // index starts no rotation, so rotateEnd never runs and both buttons stay
                        // disabled.
                        if (mResponse.getIndex() == 5) {
                            wheelSurfView.startRotate(2);
                        }
                        if (mResponse.getIndex() == 4) {
                            wheelSurfView.startRotate(3);
                        }
                        if (mResponse.getIndex() == 3) {
                            wheelSurfView.startRotate(4);
                        }
                        if (mResponse.getIndex() == 2) {
                            wheelSurfView.startRotate(5);
                        }
                        if (mResponse.getIndex() == 1) {
                            wheelSurfView.startRotate(6);
                        }
                        if (mResponse.getIndex() == 0) {
                            wheelSurfView.startRotate(1);
                        }
                    }
                }
            }
        });
        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is told before the dialog closes.
                onActionGameListener.toInform();
                dismiss();
            }
        });


        //设置窗口填充到屏幕
        Window dialogWindow = getWindow();
        // Removing the decor padding together with MATCH_PARENT size lets the content cover the
        // whole screen.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setBackgroundColor(Color.GREEN);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Turning off outline clipping lets content draw past the decor view's outline.
            getWindow().getDecorView().setClipToOutline(false);
        }
    }

    /**
     * The host sets these listeners through the setters below. The close icon and the reward
     * dialog call them directly.
     */
    public OnShowHideDialogListener onShowHideDialogListener;
    public OnAddLuckNumListener onAddLuckNumListener;
    public OnActionGameListener onActionGameListener;

    public void setShowHideDialogListener(OnShowHideDialogListener onShowHideDialogListener) {
        this.onShowHideDialogListener = onShowHideDialogListener;
    }

    /**
     * Receives the response that SailRewardDialog reports when it hides.
     */
    public interface OnShowHideDialogListener {
        void toImgView(LuckPanResponse luckPanResponse);
    }

    public void setOnAddLuckNumListener(OnAddLuckNumListener onAddLuckNumListener) {
        this.onAddLuckNumListener = onAddLuckNumListener;
    }

    public interface OnAddLuckNumListener {
        void toAddNum();
    }

    public void setOnActionGameListener(OnActionGameListener onActionGameListener) {
        this.onActionGameListener = onActionGameListener;
    }

    public interface OnActionGameListener {
        void toInform();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * If the advert flag is set, the multiplier prompt handles the result. Otherwise startLuck
     * returns the next state, which replaces mResponse, redraws the counter and gold, and opens
     * the reward dialog. A failed startLuck changes nothing.
     */
    public void luckResult(LuckPanResponse response) {
        //检查是否多倍领取
        if (response.isAdvert()) {
            //showMutiImage
            sailMultipleDialog(response);
        } else {
            //刷新转盘数据
            SailLottModel.getInstance().startLuck(response, new BaseCallback<LuckPanResponse>() {
                @Override
                public void success(LuckPanResponse mLuckRes) {
                    mResponse = mLuckRes;
                    // Re-derives the advert flag from multiply_type, as onCreate does, so the next
                    // spin end takes the right branch.
                    mResponse.setAdvert(mLuckRes.isMultiply_type());
                    //刷新奖励
                    tv_ccoin_num.setMoney(mLuckRes.getCurrent_gold_str());

                    if (mResponse.isAdd_ruck_num()) {
                        im_double.setVisibility(View.VISIBLE);
                        text_add_num.setText("");
                    } else {
                        im_double.setVisibility(View.GONE);
                        // With no extra spins and no spin started, the counter shows 0 instead of
                        // rucknum.
                        if (!mResponse.isStart()) {
                            text_add_num.setText("0");
                        } else {
                            text_add_num.setText(mResponse.getRucknum() + "");
                        }
                    }

                    // The reward dialog receives the new state, not the one that drove the
                    // finished spin.
                    getRewardDialog(mResponse);
                }

                @Override
                public void failed(String msg) {

                }
            });
        }
    }

    //增加转盘次数
    public void addLuckNum(LuckPanResponse response) {
        // The response argument is not used; this method updates the mResponse field. It shows
        // nothing when isSuccess() is false; a failed call shows its message.
        SailLottModel.getInstance().addLottNum(new BaseCallback<ResetLuckNumResponse>() {
            @Override
            public void success(ResetLuckNumResponse mResponse1) {
                // Because add_ruck_num is set false just below, the check that follows always
                // takes the else branch. It hides the double icon and shows the new spin count.
                if (mResponse1.isSuccess()) {
                    mResponse.setStart(mResponse1.isStart());
                    mResponse.setAdd_ruck_num(false);
                    mResponse.setRucknum(mResponse1.getRucknum());

                    if (mResponse.isAdd_ruck_num()) {
                        im_double.setVisibility(View.VISIBLE);
                        text_add_num.setText("");
                    } else {
                        im_double.setVisibility(View.GONE);
                        text_add_num.setText(mResponse.getRucknum() + "");
                    }

                }
            }

            @Override
            public void failed(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //刷新转盘
    public void refreshLuck(int advertType, LuckPanResponse mLuckRes) {
        // advertType is 0 when the multiplier video completed and 1 when it failed or was
        // declined. Only 0 keeps the multiplier from mLuckRes. For example, with mLuckRes multiply
        // 5 and type true, 0 yields multiply 5 and type true, and 1 yields 0 and false. A failed
        // call leaves the state and the button unchanged.
        SailLottModel.getInstance().refreshLuck(new BaseCallback<LuckPanResponse>() {
            @Override
            public void success(LuckPanResponse mResponse1) {
                btn_luck_start.setEnabled(true);

                mResponse = mResponse1;
                // The advert flag is taken from the server's multiply_type before that field is
                // overwritten below, so it follows the server value, not advertType.
                mResponse.setAdvert(mResponse1.isMultiply_type());

                //设置双倍金额
                mResponse.setMultiply(advertType == 0 ? mLuckRes.getMultiply() : 0);
                mResponse.setMultiply_type((advertType == 0) && mLuckRes.isMultiply_type());

                if (mResponse.isAdd_ruck_num()) {
                    im_double.setVisibility(View.VISIBLE);
                    text_add_num.setText("");
                } else {
                    im_double.setVisibility(View.GONE);
                    text_add_num.setText(mResponse.getRucknum() + "");
                }

                // Overrides the counter with 0 when neither extra spins nor a started spin are
                // available.
                if (mResponse.isAdd_ruck_num() || mResponse.isStart()) {

                } else {
                    text_add_num.setText("0");
                }
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    /**
     * The stop sound plays before the null check, so it sounds even when no reward dialog follows.
     * Start is enabled again only when the reward dialog reports back.
     */
    public void getRewardDialog(LuckPanResponse mLuckRes) {
        if (isSound) {
            startPlayer(R.raw.wheel_stop);
        }
        if (mLuckRes == null) {
            return;
        }
        SailRewardDialog dialog = new SailRewardDialog(mContext, mLuckRes);
        dialog.show();
        dialog.setShowHideDialogListener(new SailRewardDialog.OnShowHideDialogListener() {
            @Override
            public void toImgView(LuckPanResponse response) {
                onShowHideDialogListener.toImgView(response);
                btn_luck_start.setEnabled(true);
            }
        });

    }


    /**
     * 多倍领取 弹窗
     */
    public void sailMultipleDialog(final LuckPanResponse mLuckRes) {
        if (isSound) {
            startPlayer(R.raw.wheel_stop);
        }
        SailMultipleDialog mMultipleDialog = new SailMultipleDialog(mContext, mLuckRes);
        mMultipleDialog.show();
        mMultipleDialog.setShowHideDialogListener(new SailMultipleDialog.OnShowHideDialogListener() {
            @Override
            public void toImgView(LuckPanResponse response, RelativeLayout layout) {
                // Mirrors the response's add-spins flag onto the double icon before the video
                // plays.
                if (response.isAdd_ruck_num()) {
                    im_double.setVisibility(View.VISIBLE);
                } else {
                    im_double.setVisibility(View.GONE);
                }
                btn_luck_start.setEnabled(true);

                // layout is the loading overlay that SailMultipleDialog.createLoading just added,
                // used here as the video container.
                VideoAdController.getInstance().playVideo((Activity) mContext, layout, "Vturntable", new VideoAdPlayState() {
                    @Override
                    public void onCompleted(AdvertRequest request) {

                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fullScreenImmersive(getWindow().getDecorView());
                            }
                        });

                        //刷新转盘
                        refreshLuck(0, mLuckRes);
                        mMultipleDialog.dismiss();
                        AdvertModel.getInstance().adReport(request);

                    }

                    @Override
                    public void onClick(AdvertRequest request) {
                        AdvertModel.getInstance().adReport(request);
                    }

                    @Override
                    public void onFailed() {
                        // A failed video refreshes with advertType 1, so only the base reward
                        // applies, and closes the prompt.
                        refreshLuck(1, mLuckRes);
                        mMultipleDialog.dismiss();
                        Toast.makeText(mContext, mContext.getString(R.string.playVideo_error),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNoReady() {

                    }
                });
            }
        });
        // Runs when the prompt's close icon is tapped; the prompt dismisses itself afterwards.
        mMultipleDialog.setOnShowNoMultipleListener(new SailMultipleDialog.OnShowNoMultipleListener() {
            @Override
            public void toNoMultiple(LuckPanResponse mResponse) {
                //取消多倍领取，直接领取基础倍数
                btn_luck_start.setEnabled(true);
                //刷新转盘
                refreshLuck(1, mLuckRes);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * bottomBannerView is assigned in onCreate, so this must be called after the dialog has been
     * created.
     */
    public void showBanner(IronSourceBannerLayout banner) {
        BannerUtils.getInstance().createAndLoadBanner(banner, bottomBannerView);
    }

    /**
     * Each call inflates another overlay on top of the content and replaces the mRelativeLayout
     * reference.
     */
    public void createLoading() {
        mRelativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_show_loading, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addContentView(mRelativeLayout, params);
    }

    /**
     * The window is added without focus while the immersive flags are applied, then focus is
     * allowed again. Activity.runOnUiThread runs at once when called on the UI thread, so in that
     * case the flags are set before clearFlags.
     */
    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenImmersive(getWindow().getDecorView());
            }
        });
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Hides the status and navigation bars; the sticky immersive mode lets a swipe show them only
     * for a moment. The KITKAT check guards the immersive-sticky flag.
     */
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * 播放音效
     */
    private void startPlayer(int mp3Id) {
        // A player that is still playing is stopped and released first. One that finished was
        // already released and nulled by its completion listener.
        if (mRingPlayer != null && mRingPlayer.isPlaying()) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }
        mRingPlayer = MediaPlayer.create(mContext,
                mp3Id);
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

    //停止播放
    private void endPlayer() {
        // Calling this with no player does nothing. It is reached at spin end and from the
        // completion listener.
        if (mRingPlayer != null) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }
    }


}
