/*
 * Forwards a tap on a thread row in bulletin-board search results to the adapter's thread click
 * callback. The callback receives the row's thread value and the position captured when the
 * listener was made.
 */
package app.search.bbs.listener;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsResultAdapter;

import kotlin.jvm.functions.Function2;

public final class BbsThreadClickListener implements View.OnClickListener {
    public final SearchBbsResultAdapter adapter;
    public final SearchBbsResultAdapter.Content content;
    /**
     * Fixed at construction, so it is not updated if the row later moves.
     */
    public final int position;

    public BbsThreadClickListener(SearchBbsResultAdapter searchBbsResultAdapter, SearchBbsResultAdapter.Content content, int position) {
        this.adapter = searchBbsResultAdapter;
        this.content = content;
        this.position = position;
    }

    /**
     * The content is cast to Content.Thread, so a listener attached to any other kind of content
     * throws ClassCastException when tapped.
     */
    @Override
    public final void onClick(View view) {
        ((Function2) this.adapter.clickThreadItem).invoke(((SearchBbsResultAdapter.Content.Thread) this.content).getValue(), Integer.valueOf(this.position));
    }
}
