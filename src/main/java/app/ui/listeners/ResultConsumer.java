/*
 * Receives a RemarkList, stores its remarks as the owner's menuItems and then calls loadComments.
 * Both steps are skipped when the owner is detached.
 */
package app.ui.listeners;

import app.model.RemarkList;
import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {

    public final CommentAdapter owner;

    /**
     * インスタンスをセットします。
     * リマークリストを受け取った際の処理を定義します。
     */
    public ResultConsumer(final CommentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Object obj) {
        final CommentAdapter owner = this.owner;
        final RemarkList remarkList = (RemarkList)obj;

        // A result that arrives after the owner is detached is dropped without any change.
        if (owner.getActivity() == null || !owner.isAdded()) {
            return;
        }

        owner.menuItems = remarkList.remarks;

        // Called only after menuItems has been replaced with the new remarks.
        owner.loadComments();
    }

}
