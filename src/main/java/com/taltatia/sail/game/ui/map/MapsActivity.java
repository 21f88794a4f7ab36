/*
 * Shows the voyage map screen: the map image, gem count, current and target city, a progress bar
 * and a row of reward boxes, all rebuilt from one MapsCityResponse each time MapsCityLiveData
 * emits. setupViews registers the observer, asks MapsViewModel for data and wires the click
 * handlers that don't depend on data. Every later refresh, such as after a box reward or a city
 * unlock, also arrives through that LiveData and runs mapsData again. A claimable box plays a
 * rewarded video and only then requests its reward. Leaving by the finish button or the back key
 * publishes the current city and progress on the "upProfit" bus.
 */
package com.taltatia.sail.game.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.adUtil.AdMobVideoPlay;
import com.taltatia.sail.game.adUtil.VideoAdController;
import com.taltatia.sail.game.adUtil.VideoAdPlayState;
import com.taltatia.sail.game.base.BaseActivity;
import com.taltatia.sail.game.databinding.ActivityMapsBinding;
import com.taltatia.sail.game.event.GameProgress;
import com.taltatia.sail.game.event.LiveDataBus;
import com.taltatia.sail.game.requested.AdvertRequest;
import com.taltatia.sail.game.response.maps.MapsCityResponse;
import com.taltatia.sail.game.ui.adUtil.AdvertModel;
import com.taltatia.sail.game.ui.dialog.UnLockConditionDialog;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.CommonUtils;
import com.taltatia.sail.game.utils.DensityUtil;
import com.taltatia.sail.game.utils.MMKVUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 地图信息
 */
public class MapsActivity extends BaseActivity<ActivityMapsBinding, MapsViewModel> {
    /**
     * Replaced by a new adapter on every data emission, so the list and its click listener always
     * belong to the latest response.
     */
    private UnLockGiftAdapter mGiftAdapter;
    private GridLayoutManager managerFixed;
    /**
     * Latest response, or null until the first emission. Click handlers read this field when
     * clicked instead of capturing a response, so they always act on current data.
     */
    private MapsCityResponse mCityResponse;
    /**
     * Holds only the newest scroll timer from loadMap; earlier timers are overwritten here.
     */
    private Disposable mDisposable;
    /**
     * Loading overlay for the current ad play; each playViewGetReward call inflates and attaches a
     * new one and stores it here.
     */
    private RelativeLayout mRelativeLayout;

    public static void start(Activity context) {
        Intent intent = new Intent(context, MapsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maps;
    }

    @Override
    protected MapsViewModel createViewModel() {
        return new MapsViewModel();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Registered before the request so the response is not missed. If the singleton already
        // holds a response from an earlier visit, LiveData delivers it at once, so the old data is
        // drawn until the new request returns.
        MapsCityLiveData.getInstance().observe(this, this::mapsData);
        mViewModel.getMapsData();
        // These handlers read mCityResponse at click time, so they can be wired before any data
        // exists.
        unLockCity();

        //广告生产环境集成验证
        IntegrationHelper.validateIntegration(this);
        //启动IronSource SDK
        startIronSourceInitTask();
        //跟踪网络状态
        IronSource.shouldTrackNetworkState(this, true);
        //加载AdMob激励广告
        AdMobVideoPlay.getInstance().rewardAdLoad(this);

    }


    private final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    private final String appraise = "appraise";

    //启动IronSource SDK
    private void startIronSourceInitTask() {

        // The advertiser ID is fetched on a background thread; onPostExecute runs on the main
        // thread and sets it as the user ID before init, so it is in place when the SDK starts.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return IronSource.getAdvertiserId(MapsActivity.this);
            }

            @Override
            protected void onPostExecute(String advertisingId) {
                IronSource.setUserId(advertisingId);
                IronSource.init(MapsActivity.this, APP_KEY, IronSource.AD_UNIT.REWARDED_VIDEO);
            }
        }.execute();
    }

    private final String FALLBACK_USER_ID = "SailMainActivity";

    /**
     * Stores the response first because click handlers set in the methods below read mCityResponse
     * rather than their argument.
     */
    public void mapsData(MapsCityResponse cityResponse) {
        mCityResponse = cityResponse;
        cityParamView(cityResponse);
        boxRecycView(cityResponse);
        progressBarView(cityResponse);
        loadMap(cityResponse);

    }

    /**
     * 加载地图并滚动到当前城市位置
     */
    public void loadMap(MapsCityResponse cityResponse) {
        // Returning false from both listener methods lets Glide put the bitmap into ivCityMap
        // itself. On failure the map shows no scroll and no timer is started.
        Glide.with(this).asBitmap()
                .placeholder(R.drawable.ic_map)
                .load(cityResponse.getRoute_pic())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        //延迟100毫秒执行滚动
                        // Only the latest timer is kept in mDisposable, so onDestroy disposes just
                        // the most recent one.
                        mDisposable = Observable.timer(100, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        try {
                                            if (cityResponse != null && cityResponse.getCoordinates() != null) {
                                                // Coordinates are scaled by 1000 and truncated to
                                                // pixels: 1.25 scrolls to x = 1250, and 0.4567 gives
                                                // 456.7, which becomes 456.
                                                int cityScroll = Double.valueOf(cityResponse.getCoordinates() * 1000).intValue();
                                                mBinding.hzScroll.scrollTo(cityScroll, 0);
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                    }
                                });
                        return false;
                    }
                }).into(mBinding.ivCityMap);
    }

    /**
     * 城市参数配置显示
     */
    public void cityParamView(MapsCityResponse cityResponse) {
        // Set again on each emission. It sends the latest mCityResponse, the same payload
        // onBackPressed sends, before closing the screen.
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //传送数据
                if (mCityResponse != null) {
                    LiveDataBus.getInstance().with("upProfit", Object.class).setValue(
                            new GameProgress(
                                    mCityResponse.getCity().getCurrent_city_str(),
                                    mCityResponse.getCity().getCurrent_progress()
                            ));
                }
                CommonUtil.endCurrentActivity();
            }
        });
        //宝石
        mBinding.textGem.setText(String.valueOf(cityResponse.getGemstone()));
        //城市进度
        mBinding.textFenhongPro.setText(cityResponse.getProgress_str());
        //起始城市
        mBinding.txtStartCity.setText(cityResponse.getCity().getCurrent_city_str());
        //到达城市
        mBinding.txtEndCity.setText(cityResponse.getCity().getTarget_city_str());
        //未进入城市，前往城市结束，进入下一个城市
        if (cityResponse.isNext()) {
            mBinding.ivGift.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_box_end_port));
        } else {
            mBinding.ivGift.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_box_unend_port));
        }

    }

    /**
     * 宝箱
     */
    public void boxRecycView(MapsCityResponse cityResponse) {
        // Span count equals the number of boxes, so all boxes sit in one row; it is at least 1,
        // which GridLayoutManager needs.
        managerFixed = new GridLayoutManager(this, Math.max(1, cityResponse.getList().size()), StaggeredGridLayoutManager.VERTICAL, false);
        mBinding.recycGift.setLayoutManager(managerFixed);

        // A fresh adapter per emission means the guide below and the click listener are always
        // bound to this response's list.
        mGiftAdapter = new UnLockGiftAdapter(this);
        mBinding.recycGift.setAdapter(mGiftAdapter);
        //宝箱领取一次提示框即可
        mBinding.recycGift.post(new Runnable() {
            @Override
            public void run() {
                NewbieGuide.with(MapsActivity.this)
                        .setLabel("grid_view_guide")
                        .alwaysShow(false)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(mBinding.recycGift.getChildAt(0), HighLight.Shape.ROUND_RECTANGLE, 20, 0)
                                .setLayoutRes(R.layout.view_guide_maps, R.id.btn_ok)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view) {
                                        ImageView imageView = view.findViewById(R.id.img_guide_box);
                                        Glide.with(view).asGif().load(R.drawable.ic_guide_box).centerCrop().into(imageView);
                                    }
                                })
                        ).show();
            }
        });

        mGiftAdapter.setNewInstance(cityResponse.getList());
        mGiftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Status comes from the list captured with this response and the item from the
                // adapter. Both are the same list, given to setNewInstance above, so a position
                // maps to the same box.
                int status = cityResponse.getList().get(position).getStatus();
                MapsCityResponse.ListBean listBean = (MapsCityResponse.ListBean) adapter.getItem(position);
                CommonUtils.setVibrator(MMKVUtil.decodeBoolean("USER_SHOCK"));
                // 0 is locked and only shows a hint; 1 is claimable and starts the video. 2
                // (claimed) and any other value do nothing.
                switch (status) {
                    case 0:
                        Toast.makeText(MapsActivity.this, getString(R.string.open_box), Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        playViewGetReward(String.valueOf(listBean.getId()), position);
                        break;

                }
            }
        });
    }

    /**
     * 播放视频领取奖励
     */
    public void playViewGetReward(String id, int position) {
        //提前加载一个视图，防止广告加载时间过长的等待效果
        mRelativeLayout = (RelativeLayout) LayoutInflater.from(MapsActivity.this)
                .inflate(R.layout.dialog_show_loading, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        addContentView(mRelativeLayout, lp);
        // The reward is requested only in onCompleted, after the video has been watched. Clicks
        // and completions are both reported to AdvertModel. A failed play shows a toast and claims
        // nothing.
        VideoAdController.getInstance().playVideo(this, mRelativeLayout, "Vmapbox", new VideoAdPlayState() {
            @Override
            public void onNoReady() {

            }

            @Override
            public void onFailed() {
                Toast.makeText(MapsActivity.this, getString(R.string.playVideo_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClick(AdvertRequest reportModel) {
                AdvertModel.getInstance().adReport(reportModel);
            }

            @Override
            public void onCompleted(AdvertRequest reportModel) {
                //观看完视频，去领取宝箱里的奖励。
                mViewModel.getBoxReward(MapsActivity.this, String.valueOf(id));
                //上传广告统计数据
                AdvertModel.getInstance().adReport(reportModel);
                //弹出应用评分APP，只显示一次
                boolean isAppraise = MMKVUtil.decodeBoolean(appraise);
                // Position 4 is the fifth box. The review flow is offered after that reward only
                // while the "appraise" flag, set by Review, is still false.
                if (position == 4 && !isAppraise) {
                    Review();
                }

            }
        });
    }

    /**
     * Asks Play for a ReviewInfo and launches the in-app review only if that request succeeds. The
     * flag is stored when the launch task completes, which counts both success and failure, so a
     * launch attempt is made at most once. If the request itself fails, the flag stays false and
     * the next fifth-box reward tries again.
     */
    private void Review() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();

                    manager.launchReviewFlow(MapsActivity.this, reviewInfo)
                            .addOnFailureListener(
                                    new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                        }

                                    }

                            )
                            .addOnCompleteListener(
                                    new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            MMKVUtil.encode(appraise, true);
                                        }

                                    }

                            );


                }
            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    /**
     * 进度条
     */
    public void progressBarView(MapsCityResponse cityResponse) {
        // Current progress is a fraction scaled to percent. For 0.25, proNumber is 25, both bars
        // get 25 and the label reads "25.0%". Casting truncates, so 0.256 gives proNumber 25 while
        // the label shows about 25.6.
        int proNumber = (int) (cityResponse.getCity().getCurrent_progress() * 100);
        mBinding.numberProgressBar.setProgress((float) (cityResponse.getCity().getCurrent_progress() * 100));//初始化进度百分比
        mBinding.prCityProgress.setProgress(proNumber);//初始化进度百分比
        mBinding.textPro.setText(String.valueOf((float) (cityResponse.getCity().getCurrent_progress() * 100)) + "%");

        //算出比例位置。
        float tvProWidth = mBinding.textPro.getWidth();
        float prLeft = mBinding.prCityProgress.getLeft();
        float abs = Math.abs(mBinding.prCityProgress.getMax());
        float dip2px = DensityUtil.dip2px(this, 15f);
        float prWidth = mBinding.prCityProgress.getWidth() - 2 * dip2px;
        //剩余比例： (prWidth/abs) * proNumber
        float proWidth = (prWidth / abs) * proNumber;
        float num = (prLeft - tvProWidth / 2) + dip2px + proWidth;
        // At 0 and 100 the label is nudged 10 px inward so it stays over the bar's ends.
        if (proNumber == 0) {
            mBinding.textPro.setX(num + 10);
        } else if (proNumber == 100) {
            mBinding.textPro.setX(num - 10);
        } else {
            mBinding.textPro.setX(num);
        }
    }


    /**
     * 解锁城市&展示说明
     */
    public void unLockCity() {
        mBinding.ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets mCityResponse as it is when clicked; before the first data
                // arrives there is nothing to show.
                if (mCityResponse == null) {
                    return;
                }
                UnLockConditionDialog dialog = new UnLockConditionDialog(MapsActivity.this, mCityResponse);
                dialog.show();
                setDialogAttribute(dialog);
                //点击领取按钮
                dialog.setShowHideDialogListener(new UnLockConditionDialog.OnShowHideDialogListener() {
                    @Override
                    public void toImgView(String id) {
                        // isNext is read when the dialog's button is pressed, so a refresh that
                        // arrived while the dialog was open is honoured. The id is passed on, but
                        // getUnLockCity uses it only for its success dialog.
                        if (mCityResponse.isNext()) {
                            mViewModel.getUnLockCity(MapsActivity.this, id);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(MapsActivity.this, R.string.unLockCondition, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });

        mBinding.rlUserProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // alwaysShow(true) shows this explanation on every tap, unlike the one-time box
                // guide.
                NewbieGuide.with(MapsActivity.this)
                        .setLabel("guide2")
                        .alwaysShow(true)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(mBinding.rlUserProgress, HighLight.Shape.ROUND_RECTANGLE, 65, 0)
                                .setEverywhereCancelable(true)//是否点击任意区域可以进入下一个页面
                                .setLayoutRes(R.layout.view_guide_dialog, R.id.btn_ok)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view) {
                                        TextView textView = view.findViewById(R.id.tv_text);
                                        textView.setText(R.string.luck_ship_state);
                                    }
                                })
                        ).show();
            }
        });

        mBinding.textGem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown on every tap, like the progress explanation, but it highlights the gem
                // count and uses a different text.
                NewbieGuide.with(MapsActivity.this)
                        .setLabel("guide3")
                        .alwaysShow(true)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(mBinding.textGem, HighLight.Shape.ROUND_RECTANGLE, 65, 0)
                                .setEverywhereCancelable(true)//是否点击任意区域可以进入下一个页面
                                .setLayoutRes(R.layout.view_guide_dialog, R.id.btn_ok)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view) {
                                        TextView textView = view.findViewById(R.id.tv_text);
                                        textView.setText(R.string.my_total_gem);
                                    }
                                })
                        ).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sends the same progress event as the finish button, so the receiving screen updates
        // whichever way the user leaves.
        if (mCityResponse != null) {
            LiveDataBus.getInstance().with("upProfit", Object.class).setValue(
                    new GameProgress(
                            mCityResponse.getCity().getCurrent_city_str(),
                            mCityResponse.getCity().getCurrent_progress()
                    ));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // postValue queues the value to the main thread rather than setting it at once.
        LiveDataBus.getInstance().with("key_name").postValue("completed");
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
