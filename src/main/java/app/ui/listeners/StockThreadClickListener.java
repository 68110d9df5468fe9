/*
 * Opens a recommended stock thread from the board top screen. It sends the click log
 * "-recommendStock2List-android", records a custom click with "1" as its last value, fills
 * category and thread into the returned bundle through AppHelpers, and passes it to
 * putStringAndOpen.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;

public final class StockThreadClickListener implements View.OnClickListener {
    public final BbsTopFragment board;

    public StockThreadClickListener(BbsTopFragment board) {
        this.board = board;
    }

    @Override
    final public void onClick(View view) {
        BbsTopFragment board = this.board;

        String format = String.format("-recommendStock%sList-android", "2");
        board.sendClickLog(format);

        CustomLogSender customLogSender = board.logSender;
        Bundle bundle =
                AppHelpers.logClickAndReturnBundle(customLogSender,
                        "",
                        "stock_thread",
                        "thread",
                        "1");

        // fid1 is shared with StockThreadSecondClickListener; only fid2, fid3 and the log values
        // differ between the two.
        int fid1 = 2131755272;

        int fid2 = 2131755264;

        bundle.putString("thread", AppHelpers.putStringAndLoad(board, fid1, bundle, "category", fid2));

        int fid3 = 2131755268;

        AppHelpers.putStringAndOpen(board, fid3, bundle, "name", bundle, false);
    }
}
