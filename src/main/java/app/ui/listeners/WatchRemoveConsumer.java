/*
 * Success callback for removing a stock from the watch list. It shows a long toast naming the
 * stock and removes the loading view. It then drops the first matching note from the host's items,
 * clears the watch flag on every adapter row with that code, and refreshes the adapter.
 */
package app.ui.listeners;

import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.Iterator;

import app.model.Comment2;
import app.model.Note;
import app.model.Remark;

public final class WatchRemoveConsumer implements Consumer {
    public WatchRemoveConsumer(BbsCommentDetailFragment host, String name, String code) {
        this.host = host;
        this.symbol = name;
        this.code = code;
    }

    @Override
    public final void accept(Object remark) {
        BbsCommentDetailFragment host = this.host;
        String name = this.symbol;
        String code = this.code;
        Remark removed = (Remark) remark;
        // The message is a string resource formatted with the stock name.
        String message = String.format(host.getString(2131755650), name);
        Toast.makeText(host.getActivity(), message, Toast.LENGTH_LONG).show();
        host.removeLoadingView(host.rootView);
        // Only the first note whose text equals code is removed. Removing through the iterator
        // avoids a ConcurrentModificationException.
        for (Iterator<Note> iter = host.items.iterator(); iter.hasNext(); ) {
            if (iter.next().text.equals(code)) {
                iter.remove();
                break;
            }
        }
        // Every row with the code is updated, not just the first. Rows with a null item or a null
        // stockCode are skipped.
        for (int i = 0; i < host.adapter.getCount(); i++) {
            Comment2 item = host.adapter.getItem(i);
            if (item != null) {
                String str = item.stockCode;
                if (str != null && str.equals(code)) {
                    item.inWatchList = false;
                }
            }
        }
        // One notify after the loop redraws all changed rows together.
        host.adapter.notifyDataSetChanged();
    }

    private final BbsCommentDetailFragment host;
    private final String symbol;
    private final String code;
}
