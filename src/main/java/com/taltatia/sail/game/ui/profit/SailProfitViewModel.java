/*
 * Links the activity and the model. The summary request is fired here, and its result reaches the
 * screen only through SailProfitLiveData. The ranking request's callback writes each page into the
 * adapter and drives its load-more state, and on a failed page it reaches back into the activity
 * to undo the page increment.
 */
package com.taltatia.sail.game.ui.profit;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.base.BaseViewModel;
import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;
import com.taltatia.sail.game.response.sailprofit.SailprofitResponse;

public class SailProfitViewModel extends BaseViewModel {
    private MutableLiveData<SailprofitResponse> mSailRes = new MutableLiveData<>();

    public MutableLiveData<SailprofitResponse> getSailRes() {
        return mSailRes;
    }

    public void setSailRes(MutableLiveData<SailprofitResponse> sailRes) {
        mSailRes = sailRes;
    }

    public void getSailProfit() {
        // Both callback methods are empty; the display update comes from the model setting
        // SailProfitLiveData.
        SailProfitModel.getInstance().getSailProfit(new BaseCallback<SailprofitResponse>() {
            @Override
            public void success(SailprofitResponse response) {

            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    /**
     * Adds each page to the adapter and sets the load-more state from the server's isMore flag. A
     * failed page marks the load-more as failed and is asked for again on the next load-more.
     */
    public void getSailProfitList(SailProfitActivity activity, int p, SailProfitListAdapter adapter, RecyclerView rlListView) {
        SailProfitModel.getInstance().getSailProfitList(p, new BaseCallback<SailProfitListResponse>() {
            @Override
            public void success(SailProfitListResponse response) {
                // The model already checked isSuccess before calling success; the check is
                // repeated here before any adapter change.
                if (response != null && response.isSuccess()) {
                    // A non-empty page is appended. When isMore is false, loadMoreEnd(true) ends
                    // load-more with the end view gone; otherwise loadMoreEnd(false) is called. An
                    // empty or null list shows the activity's no-data view instead.
                    if (response.getList() != null && !response.getList().isEmpty()) {
                        if (!response.isMore()) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                            adapter.addData(response.getList());
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                            adapter.addData(response.getList());
                        }
                    } else {
                        adapter.setEmptyView(activity.getNotDataView(rlListView));
                    }
                    // Runs for both non-empty and empty pages, after the state set above.
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void failed(String msg) {
                // Undoes the increment made by the load-more listener, so the next load-more asks
                // for the same page again.
                activity.mPage--;
                // Puts the load-more view into its failed state.
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });

    }


}
