/*
 * Binds each money record to item_cash_list; implementing LoadMoreModule gives the adapter the
 * load-more support that CashDrawActivity configures.
 */
package com.taltatia.sail.game.ui.cash;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;

public class CashListAdapter extends BaseQuickAdapter<SailActiveListResponse.MoneyBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public CashListAdapter(Context mContext) {
        super(R.layout.item_cash_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SailActiveListResponse.MoneyBean item) {
        // Concatenating with an empty string turns each value into text, so a null city displays
        // as "null".
        helper.setText(R.id.txt_user_id, item.getUserId() + "");
        helper.setText(R.id.txt_user_amount, item.getCity() + "");
        helper.setText(R.id.txt_user_share, item.getMoney() + "");
        // Rows alternate by adapter position: even positions such as 0 and 2 are white, odd ones
        // such as 1 and 3 use item_bg_1.
        helper.setBackgroundColor(R.id.item_bg,
                helper.getAdapterPosition() % 2 == 0 ? ContextCompat.getColor(mContext, R.color.white) :
                        ContextCompat.getColor(mContext, R.color.item_bg_1));
    }

}
