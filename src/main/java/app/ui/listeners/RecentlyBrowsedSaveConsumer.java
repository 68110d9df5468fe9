/*
 * Takes a loaded EventList for StockDetailBbsFragment. When it has events, the list is stored on
 * the fragment, and this stock is saved at the front of the recently browsed board list, written
 * to preferences as JSON. The list is capped by an integer resource, and the current stock appears
 * in it only once. While the fragment is attached, the screen state returns to IDLE and the views
 * are refreshed whether or not events arrived.
 */
package app.ui.listeners;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;

import app.analytics.pagelog.DateFormatter;
import app.analytics.pagelog.SettingsStore;
import app.model.EventList;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinRecentlyBrowsedBbsData;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public final class RecentlyBrowsedSaveConsumer implements Consumer {
    public final StockDetailBbsFragment owner;

    public RecentlyBrowsedSaveConsumer(StockDetailBbsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(Object obj) {
        StockDetailBbsFragment owner = this.owner;
        EventList eventList = (EventList) obj;
        if (owner.getActivity() != null && owner.isAdded()) {
            if (!YFinTopActivity.Utils.isListEmpty(eventList.events)) {
                owner.commentSort = eventList;
                YFinRecentlyBrowsedBbsData data = new YFinRecentlyBrowsedBbsData();
                data.setStockCode(owner.stockCode);
                // The message count is taken from the first event only.
                data.setMessageCount(eventList.events.get(0).messageCount);
                data.setTimeStamp(DateFormatter.getCurrentTimestamp());
                Context applicationContext = owner.getActivity().getApplicationContext();
                int maxCount = applicationContext.getResources().getInteger(2131361807);
                ArrayList<YFinRecentlyBrowsedBbsData> savedList = SettingsStore.loadRecentlyBrowsedBbs(applicationContext);
                // the current stock goes first, followed by the other saved entries up to the limit
                ArrayList newList = new ArrayList<>();
                newList.add(data);
                for (YFinRecentlyBrowsedBbsData saved : savedList) {
                    // The size check runs before the match check. For maxCount 3, current stock X
                    // and saved codes A, B, C, the result is X, A, B. The new entry is kept even
                    // when maxCount is 1 or less.
                    if (newList.size() >= maxCount) {
                        break;
                    }
                    // An older entry for the same stock is skipped, so that stock is not listed
                    // twice.
                    if (saved.getStockCode().equals(data.getStockCode())) {
                        continue;
                    }
                    newList.add(saved);
                }
                YSimpleSharedPreferences preferences = SettingsStore.getPreferences(applicationContext);
                Gson gson = new Gson();
                try {
                    // The key comes from a string resource, and each call rewrites the whole list,
                    // replacing the previous JSON.
                    preferences.writeString(applicationContext.getString(2131756399), gson.toJson(newList));
                } catch (OutOfMemoryError e) {
                    // retry once after a garbage collection
                    try {
                        System.gc();
                        preferences.writeString(applicationContext.getString(2131756399), gson.toJson(newList));
                    } catch (OutOfMemoryError e1) {}
                }
                // The adapter receives the new event list only when the fragment has a parent
                // fragment.
                if (owner.getParentFragment() != null) {
                    owner.adapter.updateContents(owner.commentSort, owner.items);
                }
            }
            owner.screenState = YFinListScreenState.IDLE;
            owner.refreshViews();
        }
    }
}
