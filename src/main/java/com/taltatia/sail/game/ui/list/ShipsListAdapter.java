/*
 * Binds each ships-ranking row to the item_ships_list layout, showing nickname, channel, bonus
 * ship count and a dollar amount, and striping rows by position. The rank screen appends fetched
 * pages with addData and drives paging through the load-more module.
 */
package com.taltatia.sail.game.ui.list;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;

public class ShipsListAdapter extends BaseQuickAdapter<SailProfitListResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Kept only to resolve the stripe colours when a row is bound.
     */
    private Context mContext;

    public ShipsListAdapter(Context context) {
        super(R.layout.item_ships_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SailProfitListResponse.ListBean item) {
        // The nickname goes into the view with id txt_user_id.
        baseViewHolder.setText(R.id.txt_user_id, item.getNickname());
        // Appending an empty string turns the value into text; a null value shows as the word
        // null.
        baseViewHolder.setText(R.id.txt_user_botain, item.getChannel() + "");
        baseViewHolder.setText(R.id.txt_user_amount, item.getBonus_ship() + "");
        // The amount is shown as given, prefixed with "$ " and not reformatted.
        baseViewHolder.setText(R.id.txt_user_share, "$ " + item.getMoney());
        // Even adapter positions get white and odd ones item_bg_1, matching the income list's
        // striping.
        baseViewHolder.setBackgroundColor(R.id.item_bg, ContextCompat.getColor(mContext, baseViewHolder.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.item_bg_1));
    }
}
