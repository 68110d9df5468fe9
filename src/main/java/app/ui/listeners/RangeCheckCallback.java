/*
 * An RxJava consumer that removes the like entry keyed by its fixed text from the adapter. It does
 * so when the emitted Range is null or holds a negative bound. Any other range leaves the adapter
 * unchanged.
 */
package app.ui.listeners;

import java.util.Objects;

import app.model.Range;

import io.reactivex.rxjava3.functions.Consumer;

public final class RangeCheckCallback implements Consumer {

    public final BbsCommentDetailFragment.CommentAdapter callback;

    public final String text;

    public RangeCheckCallback(BbsCommentDetailFragment.CommentAdapter adapter, String text) {
        this.callback = adapter;
        this.text = text;
    }

    @Override
    public final void accept(Object value) {
        BbsCommentDetailFragment.CommentAdapter adapter = this.callback;
        String text = this.text;
        Range range = (Range) value;
        // A null adapter throws here, before the range is examined.
        Objects.requireNonNull(adapter);
        if (range == null) {
            adapter.removeLikeEntry(text);
            return;
        }
        int min = range.min;
        int max = range.max;
        // For example, Range(-1, 5) removes the entry, while Range(0, 0) keeps it.
        if (min < 0 || max < 0) {
            adapter.removeLikeEntry(text);
        }
    }
}
