/*
 * Checks a range returned for a stock code. When the range is missing or either bound is below
 * zero, it removes that code from the vote history through the comment item. A range with both
 * bounds at zero or above leaves the history unchanged.
 */
package app.ui.listeners;

import app.model.Range;
import io.reactivex.rxjava3.functions.Consumer;

public final class StockCodeValidationCallback implements Consumer {
    public final CommentAdapter.CommentItem listener;
    public final String message;

    public StockCodeValidationCallback(CommentAdapter.CommentItem voteHistoryUseListener, String stockCode) {
        this.listener = voteHistoryUseListener;
        this.message = stockCode;
    }

    @Override
    public final void accept(Object obj) {
        Range range = (Range) obj;
        // A missing range or one with a negative bound is reported to the adapter
        if (range == null) {
            this.listener.removeFromVoteHistory(this.message);
        } else {
            int start = range.min;
            int end = range.max;
            if (start < 0 || end < 0) {
                this.listener.removeFromVoteHistory(this.message);
            }
        }
    }
}
