/*
 * Consumer for a loaded RemarkList on the comment detail fragment. It sets emptyCheckDone to true,
 * stores the remarks and then loads the thread detail. ClearFlagAction resets the flag.
 */
package app.ui.listeners;

import app.model.RemarkList;
import io.reactivex.rxjava3.functions.Consumer;

public final class ResultFlagCallback implements Consumer {
    public final BbsCommentDetailFragment presenter;

    @Override
    public final void accept(Object obj) {
        BbsCommentDetailFragment presenter = this.presenter;
        RemarkList remarks = (RemarkList) obj;
        if (presenter.getActivity() == null || !presenter.isAdded()) {
            return;
        }
        presenter.emptyCheckDone = true;
        // items is assigned before loadThreadDetail, so that call sees the new list. A null result
        // throws here, after emptyCheckDone has already been set to true.
        presenter.items = remarks.remarks;
        presenter.loadThreadDetail();
    }

    public ResultFlagCallback(BbsCommentDetailFragment presenter) {
        this.presenter = presenter;
    }
}
