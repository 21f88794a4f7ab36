/*
 * Shows two ranked lists, ships and income, in frames toggled by a radio group, each paged through
 * a load-more footer. setupViews clears both shared LiveData, subscribes to them, wires the
 * adapters, then asks for page 0 of each list. Responses travel from SailRankModel through the
 * LiveData singletons into setShipsList and setActiveList, which append rows and update the
 * load-more state. On a request failure the view model posts a new empty response object instead,
 * and the handlers roll back the page counter when its isSuccess is false.
 */
package com.taltatia.sail.game.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.BaseActivity;
import com.taltatia.sail.game.databinding.ActivitySailListBinding;
import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;
import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;
import com.taltatia.sail.game.widget.view.CustomLoadMoreView;

public class SailRankActivity extends BaseActivity<ActivitySailListBinding, SailRankViewModel> {

    private RadioButton mShipsButton, mActiveButton;
    private RadioGroup mRadmenu;
    /**
     * Built while the activity is being constructed, with the activity as context; the adapters
     * read that context only when binding rows, after setup.
     */
    ShipsListAdapter mShipsListAdapter = new ShipsListAdapter(this);
    ActiveListAdapter mActiveListAdapter = new ActiveListAdapter(this);
    /**
     * Zero-based page numbers; each load-more raises its counter before the request, and a failed
     * response lowers it again.
     */
    private int mShipsPage = 0, mActivePage = 0;

    public static void start(Activity aty) {
        Intent intent = new Intent(aty, SailRankActivity.class);
        aty.startActivity(intent);
    }

    @Override
    protected SailRankViewModel createViewModel() {
        return new SailRankViewModel();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        mRadmenu = findViewById(R.id.rad_menu);
        mShipsButton = findViewById(R.id.btn_rank_list);
        mActiveButton = findViewById(R.id.btn_income_list);

        // The ships frame is the one shown first.
        mBinding.shipView.setVisibility(View.VISIBLE);
        mBinding.actvieView.setVisibility(View.GONE);
        mShipsButton.setChecked(true);
        mActiveButton.setChecked(false);

        // Both LiveData objects are singletons, so a new observer gets the last value at once.
        // A page kept from an earlier visit is cleared first, so it is not appended again.
        SailShipsListLiveData.getInstance().setData(null);
        SailActiveListLiveData.getInstance().setData(null);
        // Because the value was just set to null, each observer first receives null, which the
        // handlers ignore; observing with the activity as owner ends delivery when it is
        // destroyed.
        SailShipsListLiveData.getInstance().observe(SailRankActivity.this, this::setShipsList);
        SailActiveListLiveData.getInstance().observe(SailRankActivity.this, this::setActiveList);

        mBinding.rvShipsList.setLayoutManager(shiplayoutManager());
        mBinding.rvShipsList.setAdapter(mShipsListAdapter);
        // With auto load-more off, reaching the end does not fetch on its own; the footer view
        // starts the next page.
        mShipsListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mShipsListAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mShipsListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so the listener asks for the following page;
                // setShipsList undoes this if the response is not a success.
                mShipsPage++;
                mViewModel.getShipsList(mShipsPage);
            }
        });

        mBinding.rvActiveList.setLayoutManager(activelayoutManager());
        mBinding.rvActiveList.setAdapter(mActiveListAdapter);
        mActiveListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mActiveListAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mActiveListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same paging rule as the ships list, on its own counter.
                mActivePage++;
                mViewModel.getActiveList(mActivePage);
            }
        });

        // Installs the tab listener after both lists are wired.
        selectedMenu();

        // Both first pages are requested at once, so switching tabs later needs no new request.
        mViewModel.getShipsList(mShipsPage);
        mViewModel.getActiveList(mActivePage);
    }

    public void selectedMenu() {
        mRadmenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The id is that of the checked button; any other id leaves both frames as they
                // are.
                switch (i) {
                    case R.id.btn_rank_list:
                        mShipsButton.setChecked(true);
                        mActiveButton.setChecked(false);
                        mBinding.shipView.setVisibility(View.VISIBLE);
                        mBinding.actvieView.setVisibility(View.GONE);
                        break;
                    case R.id.btn_income_list:
                        mShipsButton.setChecked(false);
                        mActiveButton.setChecked(true);
                        mBinding.shipView.setVisibility(View.GONE);
                        mBinding.actvieView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * A null response returns early. A failed one marks the load-more as failed and steps the page
     * back, so the next load-more asks for it again. An empty list only completes loading and
     * leaves the end flag unset.
     */
    public void setShipsList(SailProfitListResponse response) {
        if (response == null) {
            return;
        }
        if (!response.isSuccess()) {
            mShipsPage--;
            mShipsListAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        if (response.getList() != null && !response.getList().isEmpty()) {
            // Rows are appended in both branches; only the flag given to loadMoreEnd differs, true
            // when the server reports no further pages.
            if (!response.isMore()) {
                mShipsListAdapter.addData(response.getList());
                mShipsListAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                mShipsListAdapter.addData(response.getList());
                mShipsListAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        }
        // Reached after every successful response, including one with no rows.
        mShipsListAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Mirrors setShipsList for the income list, reading its rows from getMoney and stepping the
     * active page counter.
     */
    public void setActiveList(SailActiveListResponse response) {
        if (response == null) {
            return;
        }
        if (!response.isSuccess()) {
            mActivePage--;
            mActiveListAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        if (response.getMoney() != null && !response.getMoney().isEmpty()) {
            if (!response.isMore()) {
                mActiveListAdapter.addData(response.getMoney());
                mActiveListAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                mActiveListAdapter.addData(response.getMoney());
                mActiveListAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        }
        mActiveListAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Each RecyclerView needs its own LinearLayoutManager, since one layout manager cannot be
     * attached to two views at once.
     */
    public LinearLayoutManager shiplayoutManager() {
        return new LinearLayoutManager(this);
    }

    public LinearLayoutManager activelayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sail_list;
    }

}
