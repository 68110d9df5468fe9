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

    public final CommentAdapter.CommentItem container;

    public final StockEntry message;

    public CopyTextLongClickListener(CommentAdapter.CommentItem adapter, StockEntry stockEntry) {
        this.container = adapter;
        this.message = stockEntry;
    }

    @Override
    public final boolean onLongClick(View view) {
        CommentAdapter.CommentItem adapter = this.container;
        StockEntry stockEntry = this.message;
        // fragment that owns the adapter
        CommentAdapter bbsThreadDetailFragment = adapter.owner;
        // The entry's time field becomes both the plain and the HTML text of the clip.
        String text = stockEntry.time;
        int zeroValue = CommentAdapter.ZERO_VALUE;
        // getActivity() can be null when there is no context to use. Then nothing is copied and no toast is
        // shown, but the long click is still reported as consumed.
        if (bbsThreadDetailFragment.getActivity() != null) {
            ((ClipboardManager) bbsThreadDetailFragment.getActivity().getSystemService("clipboard")).setPrimaryClip(ClipData.newHtmlText(bbsThreadDetailFragment.getString(2131755210), text, text));
            Toast.makeText(bbsThreadDetailFragment.getActivity(), bbsThreadDetailFragment.getString(2131755416), 0).show();
        }
        return true;
    }
}
