/*
 * Rx consumer for a board thread's detail response. Nothing is done once the fragment has lost its
 * activity or is detached. An empty event list shows a toast and clears the back stack. Otherwise
 * the first event supplies the board title, the hide mode and the header thumbnail, may seed the
 * adapter with a first comment, and becomes the front entry of the recently browsed list, which is
 * saved in preferences as Gson JSON.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;

import app.analytics.pagelog.DateFormatter;
import app.analytics.pagelog.SettingsStore;
import app.model.EventList;
import app.model.FeelItem;
import app.model.StockEntry;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinBbsRecentlyBrowsedThreadData;

public final class RecentlyBrowsedConsumer implements Consumer {
    public final CommentAdapter fragment;

    @Override
    public final void accept(Object obj) {
        CommentAdapter fragment = this.fragment;
        EventList result = (EventList) obj;
        if (fragment.getActivity() != null && fragment.isAdded()) {
            if (YFinTopActivity.Utils.isListEmpty(result.events)) {
                Toast.makeText(fragment.getContext(), fragment.getString(2131755283), 0).show();
                fragment.clearBackStack();
                return;
            }
            // Only the first event is read, and every later event in the list is ignored.
            FeelItem event = result.events.get(0);
            fragment.boardName = event.threadName;
            Spanned title = YFinTopActivity.Utils.parseHtml(fragment.boardName);
            fragment.headerTitleView.setText(title);
            fragment.toolbar.setTitle(YFinTopActivity.Utils.parseHtml(fragment.boardName));
            fragment.hideMode = event.hideMode;
            String thumbnailSuffix = event.imageUrlSuffix;
            if (!TextUtils.isEmpty(thumbnailSuffix)) {
                ImageView v = (ImageView) fragment.headerView.findViewById(2131297067);
                YFinTopActivity.Utils.loadThumbnail(fragment.getContext(), v, thumbnailSuffix, 2131165323);
            }
            // A first comment is added only when no comment number is being jumped to and the
            // adapter is still empty, so a repeat response does not add it a second time.
            if (TextUtils.isEmpty(fragment.jumpCommentNo) && fragment.adapter.isEmpty()) {
                StockEntry comment = new StockEntry();
                comment.setCount(event.count);
                comment.setTotal(event.total);
                comment.time = event.time;
                comment.note = event.note;
                comment.subtitle = event.subtitle;
                comment.title = "1";
                comment.sourceName = event.sourceName;
                comment.date = event.date;
                fragment.adapter.add(comment);
            }
            // The record takes the fragment's thread id, category and board name plus the current
            // timestamp. Its thumbnail suffix is set only when the suffix is non-empty.
            YFinBbsRecentlyBrowsedThreadData recentlyBrowsedThreadData = new YFinBbsRecentlyBrowsedThreadData();
            recentlyBrowsedThreadData.setThreadId(fragment.threadId);
            recentlyBrowsedThreadData.setCategoryId(fragment.category);
            recentlyBrowsedThreadData.setThreadName(fragment.boardName);
            FeelItem event2 = result.events.get(0);
            String thumbUrl = event2.imageUrlSuffix;
            if (!TextUtils.isEmpty(thumbUrl)) {
                recentlyBrowsedThreadData.setThreadImageUrlSuffix(thumbUrl);
            }
            recentlyBrowsedThreadData.setMessageCount(event2.messageCount);
            recentlyBrowsedThreadData.setTimeStamp(DateFormatter.getCurrentTimeStamp());
            Context context = fragment.getActivity().getApplicationContext();
            int maxSize = context.getResources().getInteger(2131361807);
            ArrayList<YFinBbsRecentlyBrowsedThreadData> currentList = SettingsStore.loadRecentlyBrowsedThreads(context);
            // The new record goes first, then stored records are copied in order, skipping any
            // with the same thread id and stopping at maxSize entries. Example with maxSize 3,
            // stored [A, B, C] and the current thread B: start with [B], add A, skip B, add C,
            // giving [B, A, C]. The new record is kept even when maxSize is 0 or 1.
            ArrayList<YFinBbsRecentlyBrowsedThreadData> newList = new ArrayList();
            newList.add(recentlyBrowsedThreadData);
            for (YFinBbsRecentlyBrowsedThreadData threadData : currentList) {
                if (newList.size() >= maxSize) {
                    break;
                }
                // A stored record whose thread id is null makes this call throw
                // NullPointerException.
                if (!threadData.getThreadId().equals(recentlyBrowsedThreadData.getThreadId())) {
                    newList.add(threadData);
                }
            }
            YSimpleSharedPreferences prefs = SettingsStore.getPreferences(context);
            Gson gson = new Gson();
            // If serialising or writing throws OutOfMemoryError, a garbage collection is requested
            // and the write is tried once more. A second OutOfMemoryError is swallowed and nothing
            // further is done.
            try {
                prefs.writeString(context.getString(2131756400), gson.toJson(newList));
            } catch (OutOfMemoryError e1) {
                try {
                    System.gc();
                    prefs.writeString(context.getString(2131756400), gson.toJson(newList));
                } catch (OutOfMemoryError e2) {
                }
            }
        }
    }

    public RecentlyBrowsedConsumer(CommentAdapter fragment) {
        this.fragment = fragment;
    }
}
