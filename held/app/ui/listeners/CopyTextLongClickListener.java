package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.model.StockEntry;

/**
 * Long-click handler that copies one comment's time field to the clipboard.
 */
public final class CopyTextLongClickListener implements View.OnLongClickListener {

    public final BbsThreadDetailFragment.CommentAdapter container;

    public final StockEntry message;

    public CopyTextLongClickListener(BbsThreadDetailFragment.CommentAdapter adapter, StockEntry stockEntry) {
        this.container = adapter;
        this.message = stockEntry;
    }

    @Override
    public final boolean onLongClick(View view) {
        BbsThreadDetailFragment.CommentAdapter adapter = this.container;
        StockEntry stockEntry = this.message;
        // fragment that owns the adapter
        BbsThreadDetailFragment bbsThreadDetailFragment = adapter.this$0;
        // The entry's time field becomes both the plain and the HTML text of the clip.
        String text = stockEntry.time;
        int zeroValue = BbsThreadDetailFragment.ZERO_VALUE;
        // q6() can be null when there is no context to use. Then nothing is copied and no toast is
        // shown, but the long click is still reported as consumed.
        if (bbsThreadDetailFragment.q6() != null) {
            ((ClipboardManager) bbsThreadDetailFragment.q6().getSystemService("clipboard")).setPrimaryClip(ClipData.newHtmlText(bbsThreadDetailFragment.M6(2131755210), text, text));
            Toast.makeText(bbsThreadDetailFragment.q6(), bbsThreadDetailFragment.M6(2131755416), 0).show();
        }
        return true;
    }
}
