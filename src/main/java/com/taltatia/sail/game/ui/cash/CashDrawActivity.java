/*
 * Shows the withdrawal screen: a grid of cash amounts to pick from and a paged list of money
 * records. setupViews registers observers on two app-wide LiveData holders and then asks the view
 * model to load the cards and page 0 of the records. CashDrawModel writes each successful response
 * into those holders, and the holders drive the adapters here. Picking a card stores its amount in
 * CashMoney and clears the other selections. transferOnClick compares that amount with the active
 * balance before it opens CashOutDialog.
 */
package com.taltatia.sail.game.ui.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.BaseActivity;
import com.taltatia.sail.game.databinding.ActivityCashDrawBinding;
import com.taltatia.sail.game.event.LiveDataBus;
import com.taltatia.sail.game.response.cash.CashCardResponse;
import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;
import com.taltatia.sail.game.ui.dialog.CashOutDialog;
import com.taltatia.sail.game.ui.user.WebViewActivity;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.widget.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class CashDrawActivity extends BaseActivity<ActivityCashDrawBinding, CashDrawViewModel> {
    /**
     * Replaced by an observer with the same list object handed to the card adapter, so its indexes
     * match adapter positions in unSelected.
     */
    private List<CashCardResponse.ListBean> mList = new ArrayList<CashCardResponse.ListBean>();
    CashCardAdapter mCashCardAdapter = new CashCardAdapter(this);
    CashListAdapter mCashListAdapter = new CashListAdapter(this);
    private CashCardResponse mCashCardRes;
    /**
     * Records page index; starts at 0 and only grows, one step per load-more.
     */
    private int mPage = 0;

    /**
     * Amount of the selected card, checked against the active balance in transferOnClick; stays 0
     * until a card is selected.
     */
    private double CashMoney;

    public static void start(Activity context) {
        Intent intent = new Intent(context, CashDrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_draw;
    }

    @Override
    protected CashDrawViewModel createViewModel() {
        return new CashDrawViewModel();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        TextView right_title = findViewById(R.id.right_title);
        right_title.setVisibility(View.VISIBLE);
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(CashDrawActivity.this,  CommonUtil.getBaseHost()+"/help/cash", getString(R.string.rules));
            }

        });

        mBinding.setTitle(getString(R.string.withdraw));
        mBinding.setTitleRight(getString(R.string.rules));
        mBinding.setCashDrawActivity(this);
        mBinding.setTitleColor(ContextCompat.getColor(this, R.color.transparent));

        // These three observers on one holder run in registration order. The adapter gets the new
        // list first, which matters because selectedIndex then reads adapter item 0.
        CashCardListLiveData.
                getInstance().
                observe(this, it -> { mCashCardAdapter.setNewInstance(it.getList()); });

        CashCardListLiveData.getInstance().
                observe(this, it -> { selectedIndex(it); });

        CashCardListLiveData.
                getInstance()
                .observe(this, it -> {mList = it.getList(); });

        // A records page kept from an earlier visit is cleared first, so it is not appended again.
        CashRecordListLiveData.getInstance().setData(null);
        // Every page written by CashDrawModel lands here and is appended by setDataCashList.
        CashRecordListLiveData
                .getInstance()
                .observe(this, it -> { setDataCashList(it); });

        mBinding.rvRechargeCardList.setAdapter(mCashCardAdapter);

        mCashCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CashCardResponse.ListBean item = (CashCardResponse.ListBean) adapter.getItem(position);
                if (item != null) {
                    // A tap only ever sets a card selected, never clears it, so tapping the
                    // current choice keeps it selected; unSelected then clears every other card.
                    if (!item.isSelected()) {
                        item.setSelected(!item.isSelected());
                    }

                    CashMoney = item.getCash_money();

                    mCashCardAdapter.setData(position, item);
                    CashDrawActivity.this.unSelected(position);
                }
            }
        });

        mBinding.rvCardList.setAdapter(mCashListAdapter);


        // With auto load off, the next page is requested only when the load-more view fires
        // onLoadMore.
        mCashListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mCashListAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        mCashListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is incremented before the request, so successive loads ask for pages
                // 1, 2, 3 after the initial page 0.
                CashDrawActivity.this.mPage++;
                mViewModel.getCashList(CashDrawActivity.this.mPage);
            }
        });

        // Both results arrive through the LiveData observers above, not through the view model's
        // callbacks.
        mViewModel.getCashCard();
        mViewModel.getCashList(mPage);

    }


    /**
     * Selects the first card by default; a response with no cards only shows the balance.
     */
    public void selectedIndex(CashCardResponse data) {
        // Stored for transferOnClick, which does nothing until a card response has arrived.
        mCashCardRes = data;
        mBinding.textCurrentMoney.setText("$ " + data.getActive_money());
        if (data.getList() == null || data.getList().isEmpty()) {
            return;
        }
        CashCardResponse.ListBean item = mCashCardAdapter.getItem(0);
        // Marks the response's first bean and re-binds adapter item 0. Since the adapter already
        // holds this list, they are the same object, and the first card shows as the default
        // choice.
        data.getList().get(0).setSelected(true);
        CashMoney = item.getCash_money();
        mCashCardAdapter.setData(0, item);
    }

    /**
     * Clears the selection on each card except position; e.g. tapping index 2 while index 0 was
     * selected clears and re-binds 0 and leaves 2 selected.
     */
    private void unSelected(int position) {
        if (mList == null) {
            return;
        }

        int listPosition = 0;
        for (CashCardResponse.ListBean item : mList) {
            if (item.isSelected()) {
                if (listPosition != position) {
                    item.setSelected(false);
                    mCashCardAdapter.setData(listPosition, item);
                }
            }
            listPosition++;
        }
    }

    /**
     * Null values (the reset in setupViews) and failed responses are ignored. A successful page
     * with no money rows sets the empty view; otherwise its rows are appended after those already
     * shown, and loading is then marked complete.
     */
    public void setDataCashList(SailActiveListResponse response) {
        if (response == null)
            return;

        if (response.isSuccess()) {
            if (null == response.getMoney() || response.getMoney().isEmpty()) {
                mCashListAdapter.setEmptyView(getNotDataView(mBinding.rvCardList));
            } else {
                if (!response.isMore()) {
                    mCashListAdapter.addData(response.getMoney());
                    mCashListAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mCashListAdapter.addData(response.getMoney());
                    mCashListAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }
            mCashListAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }



    public GridLayoutManager layoutManager() {
        return new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
    }

    public LinearLayoutManager layoutManagerRecord() {
        return new LinearLayoutManager(this);
    }

    /**
     * Does nothing before the first card response. Equality passes, so a 10.0 balance with a 10.0
     * card opens the dialog, while a 5.0 balance shows not_enough.
     */
    public void transferOnClick() {
        if (mCashCardRes == null)
            return;
        if (mCashCardRes.getActive_money() >= CashMoney) {
            CashOutDialog dialog = new CashOutDialog(this, this.mCashCardRes.getActive_money());
            dialog.show();
            setDialogAttribute(dialog);
        } else {
            Toast.makeText(this, getString(R.string.not_enough), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts "completed" on the key_name channel of LiveDataBus so that its observers learn
        // this screen has closed.
        LiveDataBus.getInstance().
                with("key_name").
                postValue("completed");
    }
}
