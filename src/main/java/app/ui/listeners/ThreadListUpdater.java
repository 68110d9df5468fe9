/*
 * Applies fresh thread data from an EventList to the views of BbsTopFragment. For each event whose
 * thread id has a view map in threadViewsById, it sets the time text and sets the message count
 * when it is non-zero. It also sets an unread label, found by matching the thread against the
 * first entries of recentThreadList. The loading view is removed only when the fragment is
 * attached and at least one event arrived.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

import app.model.EventList;
import app.model.FeelItem;
import jp.co.weltalin.android.finance.YFinTopActivity;

public final class ThreadListUpdater implements Consumer {
    public final BbsTopFragment owner;

    public ThreadListUpdater(BbsTopFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BbsTopFragment owner = this.owner;
        EventList eventList = (EventList) obj;
        if (owner.getActivity() != null && owner.isAdded() && !YFinTopActivity.Utils.isListEmpty(eventList.events)) {
            ArrayList<FeelItem> items = eventList.events;
            int maxCount = owner.getResources().getInteger(2131361808);
            for (int i = 0; i < items.size(); i++) {
                FeelItem item = items.get(i);
                String threadId = item.threadId;
                if (owner.threadViewsById.containsKey(threadId)) {
                    Map views = owner.threadViewsById.get(threadId);
                    // updateTime is parsed as an int, and a non-numeric value throws here, outside
                    // the try below. Multiplying by 1000L makes the product a long, so 60 seconds
                    // becomes 60000 ms.
                    int updateTime = Integer.parseInt(item.updateTime);
                    // If formatting fails, the time view is set to empty text.
                    String time = "";
                    try {
                        // the update time is given in seconds
                        time = new SimpleDateFormat("M/d HH:mm").format(Long.valueOf(updateTime * 1000L));
                    } catch (Exception e) {}
                    ((TextView) views.get("thread_time")).setText(time);
                    int messageCount = item.messageCount;
                    // A zero count leaves the count text and icon unchanged.
                    if (messageCount != 0) {
                        ((TextView) views.get("thread_message_count")).setText(YFinTopActivity.Utils.formatCount(messageCount));
                        ((ImageView) views.get("thread_message_image")).setVisibility(0);
                    }
                    TextView unreadView = (TextView) views.get("unread");
                    // Only the first maxCount recent threads are checked. Each match formats the
                    // unread text from the new message count and the stored count, and an empty
                    // result leaves the unread view untouched.
                    for (int j = 0; j < owner.recentThreadList.size() && j < maxCount; j++) {
                        if (threadId.equals(owner.recentThreadList.get(j).getThreadId())) {
                            String unreadText = owner.formatUnreadCount(messageCount, owner.recentThreadList.get(j).getMessageCount());
                            if (!TextUtils.isEmpty(unreadText)) {
                                unreadView.setText(unreadText);
                                unreadView.setVisibility(0);
                            }
                        }
                    }
                }
            }
            owner.removeLoadingView(owner.rootView);
        }
    }
}
