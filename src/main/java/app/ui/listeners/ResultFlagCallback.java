package app.ui.listeners;

import app.model.RemarkList;

public final class ResultFlagCallback implements k.b.a.d.e_2 {
    public final BbsCommentDetailFragment presenter;

    @Override
    public final void a(Object obj) {
        BbsCommentDetailFragment presenter = this.presenter;
        RemarkList remarks = (RemarkList) obj;
        if (presenter.getActivity() == null || !presenter.isAdded()) {
            return;
        }
        // Both the flag and items are set before loadThreadDetail runs; ClearFlagAction resets the
        // flag.
        presenter.emptyCheckDone = true;
        presenter.items = remarks.remarks;
        presenter.loadThreadDetail();
    }

    public ResultFlagCallback(BbsCommentDetailFragment presenter) {
        this.presenter = presenter;
    }
}
