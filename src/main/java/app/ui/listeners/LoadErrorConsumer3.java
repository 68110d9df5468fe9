/*
 * RxJava consumer run when a thread load fails in the comment detail fragment. It clears the
 * threadRequested flag, shows the empty layout and sets a message on a text view found in the root
 * view.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoadErrorConsumer3 implements Consumer {
    public final BbsCommentDetailFragment this$0;

    public LoadErrorConsumer3(BbsCommentDetailFragment bbsCommentDetailFragment) {
        this.this$0 = bbsCommentDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        BbsCommentDetailFragment fragment = this.this$0;
        fragment.threadRequested = false;
        // The error object is never read, so every failure shows the same layout and text.
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        ((TextView) fragment.rootView.findViewById(2131298680)).setText(2131756198);
    }
}
