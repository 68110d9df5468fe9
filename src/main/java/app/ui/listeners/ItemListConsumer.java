/*
 * Fills the comment detail list with loaded candidates, marking as in the watch list those whose
 * stock code matches the text of a note in the fragment's items, and switches between the list and
 * the empty layout.
 */
package app.ui.listeners;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.CandidateList;
import app.model.Comment2;
import app.model.Note;
import io.reactivex.rxjava3.functions.Consumer;

public final class ItemListConsumer implements Consumer {
    public final BbsCommentDetailFragment fragment;

    public ItemListConsumer(BbsCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BbsCommentDetailFragment detailFragment = this.fragment;
        CandidateList candidateList = (CandidateList) obj;
        if (detailFragment.getActivity() == null || !detailFragment.isAdded()) {
            return;
        }
        ArrayList<Comment2> arrayList = candidateList.candidates;
        // A null or empty list shows the empty layout (0 is VISIBLE) and hides the list (8 is
        // GONE).
        if (arrayList == null || arrayList.isEmpty()) {
            detailFragment.emptyLayout.setVisibility(0);
            detailFragment.listView.setVisibility(8);
            return;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            Iterator<Note> it = detailFragment.items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // The inner scan stops at the first matching note; a candidate with no match keeps
                // its current flag, which is never set to false here.
                if (arrayList.get(i).stockCode.equals(it.next().text)) {
                    arrayList.get(i).inWatchList = true;
                    break;
                }
            }
        }
        detailFragment.adapter.addAll(arrayList);
        detailFragment.adapter.notifyDataSetChanged();
        detailFragment.emptyLayout.setVisibility(8);
        detailFragment.listView.setVisibility(0);
    }
}
