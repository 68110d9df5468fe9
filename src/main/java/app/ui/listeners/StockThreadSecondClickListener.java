/*
 * Opens another recommended stock thread from the board top screen. It sends
 * "-recommendStock3List-android", records a custom click with "2" as its last value, fills
 * category and thread into the returned bundle through AppHelpers, and passes it to
 * putStringAndOpen.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;

public final class StockThreadSecondClickListener implements View.OnClickListener {
    public final BbsTopFragment board;

    public StockThreadSecondClickListener(BbsTopFragment board) {
        this.board = board;
    }

    @Override
    final public void onClick(View view) {
        BbsTopFragment board = this.board;
        String format = String.format("-recommendStock%sList-android", "3");
        board.sendClickLog(format);

        CustomLogSender customLogSender = board.logSender;
        Bundle bundle =
                AppHelpers.logClickAndReturnBundle(customLogSender,
                        "",
                        "stock_thread",
                        "thread",
                        "2");

        // The same first id as StockThreadClickListener; the neighbouring fid2 and fid3 values and
        // the log values set this entry apart.
        int fid1 = 2131755272;

        int fid2 = 2131755265;

        bundle.putString("thread", AppHelpers.putStringAndLoad(board, fid1, bundle, "category", fid2));

        int fid3 = 2131755269;

        AppHelpers.putStringAndOpen(board, fid3, bundle, "name", bundle, false);
    }
}
