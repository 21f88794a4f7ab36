/*
 * Binds each income-ranking row to the item_active_list layout, masking the user id, showing city
 * and a dollar amount, and striping rows by position. The adapter starts empty and relies on its
 * load-more module; the rank screen appends each fetched page of rows with addData.
 */
package com.taltatia.sail.game.ui.list;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;

public class ActiveListAdapter extends BaseQuickAdapter<SailActiveListResponse.MoneyBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Kept only to resolve the stripe colours when a row is bound.
     */
    private Context mContext;

    public ActiveListAdapter(Context context) {
        super(R.layout.item_active_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SailActiveListResponse.MoneyBean item) {
        // For the id "ABCDEFGHIJ" the label is "ABC***HIJ"; an id of three characters or fewer
        // appears on both sides of the stars, so "ab" gives "ab***ab", and an empty id gives
        // "***".
        String uId = item.getUserId();
        // show only the first and last three characters of the user id
        baseViewHolder.setText(R.id.txt_user_id, uId.substring(0, Math.min(3, uId.length())) + "***" + uId.substring(Math.max(0, uId.length() - 3), uId.length()));
        // Concatenating with an empty string turns any value into text; a null city shows as the
        // word null.
        baseViewHolder.setText(R.id.txt_user_port, item.getCity() + "");
        baseViewHolder.setText(R.id.txt_user_income, "$ " + item.getMoney());
        // Even adapter positions get white and odd ones item_bg_1, so neighbouring rows alternate.
        baseViewHolder.setBackgroundColor(R.id.item_bg, ContextCompat.getColor(mContext, baseViewHolder.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.item_bg_1));
    }
}
