/*
 * Handles a tap on a ranking row of the board top screen. It logs the tap twice and then opens the
 * stock detail for the tapped view.
 */
package app.ui.listeners;

import android.view.View;

import java.util.HashMap;
import java.util.Objects;

public final class RankingClickListener implements View.OnClickListener {
    public final BbsTopFragment presenter;

    @Override
    public final void onClick(View view) {
        BbsTopFragment presenter = this.presenter;
        Objects.requireNonNull(presenter);
        // The view's tag must be a HashMap holding an "index" string and a "code" value. Example:
        // index "2" with code C logs "-ranking3CList-android", and the raw "2" goes to logSender.
        // A non-numeric index throws before anything is logged.
        HashMap tag = (HashMap) view.getTag();
        String index = (String) tag.get("index");
        presenter.sendClickLog(String.format("-ranking%s%sList-android", Integer.valueOf(Integer.parseInt(index) + 1), tag.get("code")));
        presenter.logSender.logClick("", "ranking", "ranking", index);
        presenter.openStockDetail(view);
    }

    public RankingClickListener(BbsTopFragment presenter) {
        this.presenter = presenter;
    }
}
