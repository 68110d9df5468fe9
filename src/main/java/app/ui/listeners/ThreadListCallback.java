/*
 * RxJava consumer that takes a loaded page of thread comments and updates the comment fragment. An
 * empty result while pageIndex is -1 shows the empty layout. Otherwise entries are matched against
 * the menu notes and appended to the adapter. On both paths it sends a page log, shows or hides
 * the footer from the muted flag, and refreshes the adapter.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.Iterator;

import app.analytics.pagelog.PageLogHelper;
import app.model.Note;
import app.model.Settings2;
import app.model.StockEntry;

public final class ThreadListCallback implements Consumer {
    public final CommentAdapter fragment;

    public ThreadListCallback(CommentAdapter bbsThreadDetailFragment) {
        this.fragment = bbsThreadDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        CommentAdapter bbsThreadDetailFragment = this.fragment;
        Settings2 settings2 = (Settings2) obj;
        // Nothing runs unless getActivity() is non-null and isAdded() is true, so a result that arrives late
        // touches no views and sends no log.
        if (bbsThreadDetailFragment.getActivity() != null && bbsThreadDetailFragment.isAdded()) {
            ArrayList<StockEntry> arrayList = settings2.entries;
            int size = arrayList.size();
            bbsThreadDetailFragment.isBusy = settings2.muted;
            // jumpCommentNo takes the last entry's title, or null for an empty result, and is
            // compared with "1" in the else path.
            bbsThreadDetailFragment.jumpCommentNo = size > 0 ? arrayList.get(size - 1).title : null;
            bbsThreadDetailFragment.progressBar.setVisibility(8);
            // Only an empty result while pageIndex is -1 shows the empty layout. An empty result
            // at any other pageIndex takes the else path and adds nothing.
            if (size == 0 && bbsThreadDetailFragment.pageIndex == -1) {
                bbsThreadDetailFragment.emptyLayout.setVisibility(0);
                bbsThreadDetailFragment.listView.setVisibility(8);
                if (!bbsThreadDetailFragment.trueValue) {
                    bbsThreadDetailFragment.emptyText.setText(bbsThreadDetailFragment.getString(2131755242));
                    bbsThreadDetailFragment.listView.removeFooterView(bbsThreadDetailFragment.footerView);
                    bbsThreadDetailFragment.floatingButton.setVisibility(8);
                } else if (bbsThreadDetailFragment.pageIndex == -1) {
                    bbsThreadDetailFragment.emptyText.setText(bbsThreadDetailFragment.getString(2131755214));
                    bbsThreadDetailFragment.listView.removeFooterView(bbsThreadDetailFragment.footerView);
                }
                // ins is set to "0" in the parameters sent with the page log below.
                bbsThreadDetailFragment.logParams.put("ins", "0");
            } else {
                // When the last entry's title is "1", that entry is removed and size drops by one,
                // so the loops and addAll skip it. For three entries ending in title "1", two are
                // checked and added.
                if ("1".equals(bbsThreadDetailFragment.jumpCommentNo)) {
                    arrayList.remove(size - 1);
                    size--;
                }
                bbsThreadDetailFragment.emptyLayout.setVisibility(8);
                bbsThreadDetailFragment.listView.setVisibility(0);
                // An entry is marked selected when its date equals the text of any menu note. The
                // inner loop stops at the first match.
                for (int i = 0; i < size; i++) {
                    Iterator<Note> it = bbsThreadDetailFragment.menuItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (arrayList.get(i).date.equals(it.next().text)) {
                            arrayList.get(i).selected = true;
                            break;
                        }
                    }
                }
                // The adapter's first item, the thread's first comment, has its date blanked to ""
                // when that date matches a menu note. The adapter is empty when the thread's
                // header never loaded; the new entries are added below.
                if (!bbsThreadDetailFragment.adapter.isEmpty()) {
                    String firstDate = ((StockEntry) bbsThreadDetailFragment.adapter.getItem(0)).date;
                    Iterator<Note> it2 = bbsThreadDetailFragment.menuItems.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (firstDate.equals(it2.next().text)) {
                            ((StockEntry) bbsThreadDetailFragment.adapter.getItem(0)).date = "";
                            break;
                        }
                    }
                }
                // Only this path updates threadId and category from the result.
                bbsThreadDetailFragment.threadId = settings2.theme;
                bbsThreadDetailFragment.category = settings2.locale;
                bbsThreadDetailFragment.adapter.addAll(arrayList);
            }
            // The page log is sent on both paths, after the view changes above, with the
            // fragment's logParams and pendingItems.
            PageLogHelper.sendLogWithParams(bbsThreadDetailFragment.getActivity().getApplicationContext(), bbsThreadDetailFragment.logTag, bbsThreadDetailFragment.logParams, "", bbsThreadDetailFragment.pendingItems);
            // isBusy holds the result's muted flag. When it is false the footer is shown. When it
            // is true the footer is hidden and pageIndex takes the result's level.
            if (!bbsThreadDetailFragment.isBusy) {
                bbsThreadDetailFragment.footerLayout.setVisibility(0);
            } else {
                bbsThreadDetailFragment.footerLayout.setVisibility(8);
                bbsThreadDetailFragment.pageIndex = settings2.level;
            }
            // A single notifyDataSetChanged covers the added entries, the blanked first date and
            // the selected marks.
            bbsThreadDetailFragment.adapter.notifyDataSetChanged();
        }
    }
}
