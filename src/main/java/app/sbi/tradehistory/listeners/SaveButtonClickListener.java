/*
 * Turns a tap on the target return dialog's save button into a presenter call: after the two click
 * logs, the text field's content becomes a BigDecimal, wrapped as a successful BigDecimalEither
 * inside a TargetReturn. The fragment's progress bar is made visible before setTarget is called.
 */
package app.sbi.tradehistory.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturn;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.SbiTradeHistoryFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.TradeHistoryPresenter;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

/**
 * Save button of the target return dialog: logs the tap, then saves the entered amount as the
 * target of the shown month. The dialog's text watcher enables the button only for valid input.
 */
public final class SaveButtonClickListener implements DialogInterface.OnClickListener {
    public final SbiTradeHistoryFragment fragment;
    public final ClickLogTimer clickLogTimer;
    /**
     * Read only inside onClick, so the saved amount is whatever the field holds at the moment of
     * the tap.
     */
    public final TextInputEditText editText;

    public SaveButtonClickListener(SbiTradeHistoryFragment fragment, ClickLogTimer clickLogTimer, TextInputEditText editText) {
        this.fragment = fragment;
        this.clickLogTimer = clickLogTimer;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        fragment.sendDialogClickLog("-saveButton-android", clickLogTimer);
        fragment.customLogSender.logClick("", "goaledit", "save", "0");
        // Commas are stripped so a grouped entry such as "1,200,000" parses as 1200000; other
        // non-numeric text makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal target = new BigDecimal(String.valueOf(editText.getText()).replace(",", ""));
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        ((TradeHistoryPresenter) fragment.getPresenter()).setTarget(new TargetReturn(new BigDecimalEither.Success(target)));
    }
}
