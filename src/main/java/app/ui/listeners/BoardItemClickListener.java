/*
 * Handles a click on an item in the thread list: it logs the tap and opens a CommentAdapter screen
 * for the tapped thread. Taps are ignored while the fragment is detached and on header rows.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.model.Info;
import app.util.AppHelpers;

public final class BoardItemClickListener implements AdapterView.OnItemClickListener {
    public final TopicFragment owner;

    public BoardItemClickListener(TopicFragment bbsThreadListFragment) {
        this.owner = bbsThreadListFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        TopicFragment owner = this.owner;
        if (owner.getActivity() != null && owner.isAdded() && i - owner.listView.getHeaderViewsCount() >= 0) {
            // The item is read at the position minus one, while the log labels below use the raw
            // position. A tap at position 3 logs "-board3List-android" and reads threads.get(2).
            Info info = owner.threads.get(i - 1);
            if (info != null) {
                owner.logClickEvent(String.format("-board%sList-android", Integer.valueOf(i)));
                Bundle logClickAndReturnBundle = AppHelpers.logClickAndReturnBundle(owner.customLogSender, "", "list", "thread", String.valueOf(i));
                // The bundle returned by the log helper also serves as the new screen's arguments,
                // with category, thread and name added to it.
                logClickAndReturnBundle.putString("category", info.unit);
                logClickAndReturnBundle.putString("thread", info.value);
                logClickAndReturnBundle.putString("name", info.title);
                owner.replaceFragment(CommentAdapter.newInstance(logClickAndReturnBundle), false);
            }
        }
    }
}
