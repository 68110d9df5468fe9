/*
 * Opens a thread's comment screen when a row in the fragment's list is tapped. The tapped list
 * position becomes an adapter index by subtracting the header rows. The item at that index
 * supplies the thread id, category id and name. These go into a Bundle that AppHelpers builds
 * along with a click log, and the fragment then swaps in the screen made by
 * CommentAdapter.newInstance.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import jp.co.weltalin.android.finance.data.YFinBbsRecentlyBrowsedThreadData;

import app.util.AppHelpers;

public final class BoardThreadItemClickListener implements AdapterView.OnItemClickListener {
    public final RecentlyBrowsedFragment2 this$0;

    public BoardThreadItemClickListener(RecentlyBrowsedFragment2 recentlyBrowsedFragment2) {
        this.this$0 = recentlyBrowsedFragment2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        RecentlyBrowsedFragment2 fragment = this.this$0;
        // Taps that arrive while the fragment has no activity or is not added are ignored, because
        // replaceFragment and the logging below need a live fragment.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            // list positions include header views
            int position = i - fragment.listView.getHeaderViewsCount();
            // Taps on header rows give a negative position and do nothing. For example, with one
            // header, i = 3 gives position 2, while i = 0 gives -1.
            if (position >= 0) {
                YFinBbsRecentlyBrowsedThreadData item = fragment.recentlyAdapter.getItem(position);
                // The log label uses the raw list position i, headers included, while the Bundle
                // log below uses the header-adjusted index.
                fragment.logTapClick(String.format("-board%sList-android", Integer.valueOf(i)));
                String positionText = String.valueOf(position);
                Bundle bundle = AppHelpers.logClickAndReturnBundle(fragment.customLogSender, "", "list", "thread", positionText);
                bundle.putString("thread", item.getThreadId());
                bundle.putString("category", item.getCategoryId());
                bundle.putString("name", item.getThreadName());
                fragment.replaceFragment(CommentAdapter.newInstance(bundle), false);
            }
        }
    }
}
