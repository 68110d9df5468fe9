/*
 * Opens a recently viewed thread from the bbs top screen. The clicked view's tag is a HashMap of
 * strings holding index, category, thread and name. The index feeds two click logs, and the other
 * three values go into the Bundle for the screen made by CommentAdapter.newInstance.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import app.util.AppHelpers;

public final class RecentThreadClickListener implements View.OnClickListener {
    public final BbsTopFragment this$0;

    public RecentThreadClickListener(BbsTopFragment bbsTopFragment) {
        this.this$0 = bbsTopFragment;
    }

    @Override
    public final void onClick(View view) {
        BbsTopFragment fragment = this.this$0;
        HashMap tag = (HashMap) view.getTag();
        String index = (String) tag.get("index");
        // The tag's index is zero-based while the log label counts from one, so index "0" gives
        // "-viewedChat1List-android". parseInt throws NumberFormatException if the index is
        // missing or not a number.
        fragment.sendClickLog(String.format("-viewedChat%sList-android", Integer.valueOf(Integer.parseInt(index) + 1)));
        Bundle bundle = AppHelpers.logClickAndReturnBundle(fragment.logSender, "", "thread_recently", "thread", index);
        bundle.putString("category", (String) tag.get("category"));
        bundle.putString("thread", (String) tag.get("thread"));
        bundle.putString("name", (String) tag.get("name"));
        fragment.replaceFragment(CommentAdapter.newInstance(bundle), false);
    }
}
