/*
 * Renders each ranking entry into item_profit_list: nickname, channel, bonus ship count and money
 * prefixed with a dollar sign, with rows striped by position.
 */
package com.taltatia.sail.game.ui.profit;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;

public class SailProfitListAdapter extends BaseQuickAdapter<SailProfitListResponse.ListBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public SailProfitListAdapter(Context context) {
        super(R.layout.item_profit_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SailProfitListResponse.ListBean listBean) {
        // Concatenating with the empty string turns any value into text, so a null field shows as
        // the word null.
        holder.setText(R.id.txt_user_id, "" + listBean.getNickname());
        holder.setText(R.id.txt_user_botain, "" + listBean.getChannel());
        holder.setText(R.id.txt_user_amount, "" + listBean.getBonus_ship());
        holder.setText(R.id.txt_user_share, "$ " + listBean.getMoney());
        // Even positions get white and odd ones item_bg_1, e.g. positions 0, 1 and 2 give white,
        // item_bg_1 and white; the position is read at bind time.
        holder.setBackgroundColor(R.id.item_bg, ContextCompat.getColor(mContext, holder.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.item_bg_1));
    }

}
