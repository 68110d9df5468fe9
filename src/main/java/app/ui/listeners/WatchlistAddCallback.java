/*
 * RxJava consumer that runs when a Remark is emitted. It shows a long toast built from a string
 * resource and the item name, then removes the loading view. Finally it drops the entry with the
 * stored ID from the menu items and unhides it. The name and ID come from the constructor, not
 * from the emitted value.
 */
package app.ui.listeners;

import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.Collections;

import app.model.Remark;
import jp.co.weltalin.android.finance.YFinTopActivity;

public final class WatchlistAddCallback implements Consumer {

    public final CommentAdapter fragment;
    public final String name;
    public final String itemId;

    public WatchlistAddCallback(CommentAdapter fragment, String name, String itemId) {
        this.fragment = fragment;
        this.name = name;
        this.itemId = itemId;
    }

    @Override
    public final void accept(Object obj) {
        CommentAdapter fragment = this.fragment;
        String name = this.name;
        String itemId = this.itemId;
        Remark remark = (Remark) obj;
        // Without a host activity there is no context for the toast, so the whole update is
        // skipped.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), String.format(fragment.getString(2131755650), name), 1).show();
            fragment.removeLoadingView(fragment.rootView);
            // The single ID is wrapped in a mutable list because both removeItemsById and
            // unhideItems take the same list.
            ArrayList arrayList = new ArrayList(Collections.singletonList(itemId));
            YFinTopActivity.Utils.removeItemsById(fragment.menuItems, arrayList);
            fragment.unhideItems(arrayList);
        }
    }
}
