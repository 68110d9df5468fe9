/*
 * Click on a recently viewed stock row. The row's view tag is a map holding "index" and "code".
 */
package app.ui.listeners;

import android.view.View;

import java.util.HashMap;
import java.util.Objects;

public final class RecentStockClickListener implements View.OnClickListener {
    public final BbsTopFragment owner;

    public RecentStockClickListener(BbsTopFragment bbsTopFragment) {
        this.owner = bbsTopFragment;
    }

    @Override
    public final void onClick(View view) {
        BbsTopFragment owner = this.owner;
        Objects.requireNonNull(owner);
        HashMap hashMap = (HashMap) view.getTag();
        String str = (String) hashMap.get("index");
        // The label uses index + 1, while the custom log uses the raw index: index "0" with code C
        // logs "-viewedStock1CList-android" and "0". A non-numeric index throws
        // NumberFormatException.
        owner.sendClickLog(String.format("-viewedStock%s%sList-android", Integer.valueOf(Integer.parseInt(str) + 1), hashMap.get("code")));
        owner.logSender.logClick("", "stock_recently", "thread", str);
        owner.openStockDetail(view);
    }
}
