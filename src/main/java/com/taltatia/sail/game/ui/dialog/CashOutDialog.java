/*
 * Dialog that shows a money amount handed in by the caller, prefixed with a dollar sign, and
 * closes when its button is tapped.
 */
package com.taltatia.sail.game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.taltatia.sail.game.R;

/**
 * Shows the balance it is handed, with a button that closes it.
 */
public class CashOutDialog extends Dialog {
    /**
     * Fixed at construction; the text is built from it in onCreate.
     */
    private double mMoney;

    public CashOutDialog(Context context, double money) {
        super(context, R.style.customerDialog);
        this.mMoney = money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_out);
        TextView text_amount = findViewById(R.id.text_amount);
        // Uses Java's double-to-string conversion, so 12.5 shows as "$ 12.5" and 10 shows as "$
        // 10.0".
        text_amount.setText("$ " + mMoney);
        findViewById(R.id.btn_ok).setOnClickListener(view -> dismiss());
        getWindow().setGravity(Gravity.CENTER);
    }
}
