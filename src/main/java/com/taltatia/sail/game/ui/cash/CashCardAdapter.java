/*
 * Binds each withdrawal card option to item_cash_card, showing "$ " plus its cash_money and
 * switching text colour and background by the item's selected flag.
 */
package com.taltatia.sail.game.ui.cash;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.response.cash.CashCardResponse;

public class CashCardAdapter extends BaseQuickAdapter<CashCardResponse.ListBean, BaseViewHolder> {
    private Context mContext;

    public CashCardAdapter(Context mContext) {
        super(R.layout.item_cash_card);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashCardResponse.ListBean item) {
        helper.setText(R.id.tv_card_num, "$ " + item.getCash_money());
        // Selected cards get white text on the selected drawable and others get textColor_4 on the
        // unselected one, so re-binding an item after changing isSelected redraws it.
        helper.setTextColor(R.id.tv_card_num, item.isSelected() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.textColor_4));
        helper.setBackgroundResource(R.id.item_back, item.isSelected() ? R.drawable.ic_draw_selected : R.drawable.ic_draw_un_selected);
    }


}
