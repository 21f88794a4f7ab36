/*
 * Shows the luck-ship bonus screen: a summary block above a paged ranking list. The summary block
 * holds ship images, today's profit, ship counts, flop counts, a progress bar and a scrolling
 * notice. setupViews wires the views and title bar, registers showProfit on the shared
 * SailProfitLiveData, then asks the view model for the summary and for page 0 of the ranking. The
 * summary reaches the screen only through that LiveData, while the view model appends ranking
 * pages straight into the list adapter. mPage is the shared page cursor: the load-more listener
 * raises it before each request, and the view model lowers it when a request fails.
 */
package com.taltatia.sail.game.ui.profit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.BaseActivity;
import com.taltatia.sail.game.databinding.ActivitySailProfitBinding;
import com.taltatia.sail.game.event.LiveDataBus;
import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;
import com.taltatia.sail.game.response.sailprofit.SailprofitResponse;
import com.taltatia.sail.game.ui.user.WebViewActivity;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.widget.view.CustomLoadMoreView;
import com.taltatia.sail.game.widget.view.MarqueeTextView;

public class SailProfitActivity extends BaseActivity<ActivitySailProfitBinding, SailProfitViewModel> {
    private LuckShipAdapter mLuckShipAdapter;
    private SailProfitListAdapter mSailListAdapter;
    /**
     * Page sent as the p field of the ranking request; it starts at 0 and is package-visible
     * because the view model's failure path decrements it.
     */
    int mPage = 0;
    private ProgressBar mProgressBar;
    private TextView text_get_1;
    private TextView text_get_2;
    private TextView text_get_3;

    private MarqueeTextView textNotice;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SailProfitActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sail_profit;
    }

    @Override
    protected SailProfitViewModel createViewModel() {
        return new SailProfitViewModel();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        textNotice = findViewById(R.id.text_notice);

        text_get_1 = findViewById(R.id.text_get_1);
        text_get_2 = findViewById(R.id.text_get_2);
        text_get_3 = findViewById(R.id.text_get_3);
        // Must run after the three text_get views are looked up above, since it sets click
        // listeners on them.
        toBack();
        mProgressBar = findViewById(R.id.pb_mine_percent);
        TextView titleRight = findViewById(R.id.right_title);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rules page at the base host plus /help/bonus, titled with the rules
                // string.
                WebViewActivity.start(SailProfitActivity.this, CommonUtil.getBaseHost() + "/help/bonus", getString(R.string.rules));
            }
        });
        mBinding.setTitle(getString(R.string.luck_ship_title));
        mBinding.setTitleRight(getString(R.string.rules));
        mBinding.setSailActivity(this);
        mBinding.setTitleColor(ContextCompat.getColor(this, R.color.transparent));  // 设置 title_bar view 空间背景色为透明

        mLuckShipAdapter = new LuckShipAdapter(this);
        mSailListAdapter = new SailProfitListAdapter(this);

        mBinding.rvProfitList.setAdapter(mSailListAdapter);

        // With auto load-more off, the next page is requested only when the user taps the
        // load-more view, not on reaching the end of the list.
        mSailListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mSailListAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mSailListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request; the view model steps it back on failure.
                mPage++;
                mViewModel.getSailProfitList(SailProfitActivity.this, mPage, mSailListAdapter, mBinding.rvProfitList);
            }
        });
        // Registered before the requests below so the summary response is delivered. Being bound
        // to this activity, updates arrive only while it is started, and a value left in the
        // singleton from an earlier visit is delivered on start.
        SailProfitLiveData.getInstance().observe(this, this::showProfit);
        mViewModel.getSailProfit();
        // First ranking page, fired alongside the summary request; both results come back on the
        // main thread.
        mViewModel.getSailProfitList(this, mPage, mSailListAdapter, mBinding.rvProfitList);
    }


    public void setProfitList(SailProfitListResponse sailProfitListResponse) {

    }

    public void showProfit(SailprofitResponse sailprofitResponse) {
        // Makes the notice a single line that scrolls as a marquee with no repeat limit; these
        // settings are reapplied on every summary update.
        textNotice.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        textNotice.setFocusable(true);
        textNotice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textNotice.setSingleLine();
        textNotice.setFocusableInTouchMode(true);
        textNotice.setHorizontallyScrolling(true);

        // one column per ship; span count must be at least 1
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, Math.max(1, sailprofitResponse.getShips().size()), RecyclerView.VERTICAL, false);
        // Example: three ships give three columns, so they sit in one row; an empty list still
        // gets one column.
        mBinding.recycLuckShip.setLayoutManager(gridLayoutManager);
        mBinding.recycLuckShip.setAdapter(mLuckShipAdapter);
        // setNewInstance replaces the ship list rather than appending to it, so repeated updates
        // don't pile up images.
        mLuckShipAdapter.setNewInstance(sailprofitResponse.getShips());
        mBinding.txtMoney.setText("$ " + sailprofitResponse.getToday_profit());
        mBinding.txtShipTotal.setText(String.valueOf(sailprofitResponse.getAll_sum()));  // 累计
        mBinding.txtShipToaday.setText(String.valueOf(sailprofitResponse.getDay_sum())); // 今日

        mBinding.textFlopCurrent.setText(getString(R.string.own) + ": " + sailprofitResponse.getFlop_num());
        mBinding.textFlopTotal.setText(String.valueOf(sailprofitResponse.getFlop_sum())); // 翻牌历史总和
        // Scales the reported progress by 10000 and truncates toward zero, e.g. 0.2537 gives 2537.
        int progress = (int) (sailprofitResponse.getProgress() * 10000);
        mProgressBar.setProgress(progress);

        // The notice shows the list serialized as JSON text by fastjson.
        textNotice.setText(JSONObject.toJSONString(sailprofitResponse.getList()));
    }

    // linearLayoutManager
    public LinearLayoutManager layoutManagerRecord() {
        return new LinearLayoutManager(this);
    }

    // gridLayoutManager
    public GridLayoutManager layoutManager() {
        // Five vertical columns, not reversed; a new instance is built per call, since a layout
        // manager can serve only one RecyclerView.
        return new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
    }

    public void toBack() {
        // Each of the three labels shows its own tip string as a short toast when tapped.
        text_get_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(SailProfitActivity.this, R.string.profit_tip_1, Toast.LENGTH_SHORT).show();
            }
        });

        text_get_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(SailProfitActivity.this, R.string.profit_tip_2, Toast.LENGTH_SHORT).show();
            }
        });

        text_get_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(SailProfitActivity.this, R.string.profit_tip_3, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Announces on the LiveDataBus channel key_name that this screen has closed, after the
        // super call. postValue can be called from any thread and delivers to observers on the
        // main thread.
        LiveDataBus.getInstance().with("key_name").postValue("completed");
    }
}
