/*
 * Rx consumer for one page of board threads on the stock detail screen, ignored once the fragment
 * is detached. It tags each entry with a stored trend. It then either shows the empty layout, or
 * marks entries that match ads and appends the page to the fragment's items. Afterwards it sends a
 * page log, records whether the end was reached and the lastMid cursor, stops the footer loading,
 * redraws, and returns the screen to IDLE.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.model.Note;
import app.model.Settings2;
import app.model.StockEntry;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public final class ThreadListConsumer implements Consumer {
    public final StockDetailBbsFragment fragment;

    @Override
    public final void accept(Object obj) {
        StockDetailBbsFragment fragment = this.fragment;
        Settings2 settings = (Settings2) obj;
        if (fragment.getActivity() != null && fragment.isAdded()) {
            ArrayList<StockEntry> entries = settings.entries;
            int size = entries.size();
            int order = settings.order;
            int limit = settings.limit;
            // Each stored history map may hold trend codes keyed by the stock code followed by the
            // source name and subtitle. For example, code 1234 with source X and subtitle Y gives
            // the key 1234XY.
            ArrayList<HashMap<String, Integer>> list = SettingsStore.loadHistoryEntries(fragment.getActivity());
            for (Iterator<StockEntry> iterator = entries.iterator(); iterator.hasNext(); ) {
                StockEntry entry = iterator.next();
                String key = fragment.code + entry.sourceName + entry.subtitle;
                // Every history map is scanned with no early exit, so when several maps hold the
                // key, the last one wins.
                Iterator<HashMap<String, Integer>> listIterator = list.iterator();
                while (true) {
                    if (listIterator.hasNext()) {
                        HashMap<String, Integer> trend = listIterator.next();
                        if (!trend.containsKey(key)) {
                            continue;
                        } else {
                            // The stored integer is compared with the code of only the first three
                            // Trend constants, and no match leaves NONE. A stored null value would
                            // throw on unboxing.
                            int value = trend.get(key);
                            StockEntry.Trend trend2 = StockEntry.Trend.NONE;
                            StockEntry.Trend[] trends = StockEntry.Trend.values();
                            int i = 0;
                            while (true) {
                                if (i < 3) {
                                    StockEntry.Trend item = trends[i];
                                    if (!Integer.valueOf(item.code).equals(value)) {
                                        i++;
                                    } else {
                                        trend2 = item;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            entry.trend = trend2;
                        }
                    } else {
                        break;
                    }
                }
            }
            // The empty layout is used only when this page is empty and lastMid is still -1. An
            // empty page after that goes to the else branch and appends nothing.
            if (size == 0 && fragment.lastMid == -1) {
                fragment.emptyLayout.setVisibility(0);
                fragment.recyclerView.setVisibility(8);
                // With settings.enabled false, a different message is shown and the action button,
                // if present, is hidden (8 is GONE).
                if (!settings.enabled) {
                    fragment.emptyText.setText(fragment.getString(2131755242));
                    if (fragment.getActionButton() != null) {
                        fragment.getActionButton().setVisibility(8);
                    }
                } else if (fragment.lastMid == -1) {
                    fragment.emptyText.setText(fragment.getString(2131755214));
                }
                fragment.trackingParams.put("ins", "0");
            } else {
                fragment.emptyLayout.setVisibility(8);
                fragment.recyclerView.setVisibility(0);
                // An entry is marked selected when its date equals the text of any note in mAds.
                // The inner scan stops at the first match.
                for (int i2 = 0; i2 < size; i2++) {
                    Iterator<Note> it = fragment.mAds.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (entries.get(i2).date.equals(it.next().text)) {
                                entries.get(i2).selected = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // theme and locale replace threadId and category only when they are non-empty. A
                // null value would throw on isEmpty.
                String str = settings.theme;
                if (!str.isEmpty()) {
                    fragment.threadId = str;
                }
                String str2 = settings.locale;
                if (!str2.isEmpty()) {
                    fragment.category = str2;
                }
                fragment.items.addAll(entries);
                // Items are always appended, but the adapter receives them only while the fragment
                // has a parent fragment.
                if (fragment.getParentFragment() != null) {
                    fragment.adapter.updateContents(fragment.commentSort, fragment.items);
                }
                // The ins tracking value is the page's order here, and "0" in the empty case.
                fragment.trackingParams.put("ins", String.valueOf(order));
            }
            PageLogHelper.sendLogWithIndex(fragment.getActivity().getApplicationContext(), fragment.tag, fragment.trackingParams, "", fragment.naviList, fragment.getStockLogType());
            // A limit of 0 marks the end and leaves lastMid unchanged. Any other limit clears
            // endReached and sets lastMid to settings.level.
            if (limit == 0) {
                fragment.endReached = true;
                StockDetailBbsAdapter.FooterViewHolder footerViewHolder = fragment.adapter.getFooterViewHolder();
                if (footerViewHolder != null) {
                    footerViewHolder.setEndVisible(true);
                }
            } else {
                fragment.endReached = false;
                StockDetailBbsAdapter.FooterViewHolder footerViewHolder = fragment.adapter.getFooterViewHolder();
                if (footerViewHolder != null) {
                    footerViewHolder.setEndVisible(false);
                }
                fragment.lastMid = settings.level;
            }
            // These closing steps run for both empty and non-empty pages.
            fragment.adapter.setFooterLoading(false);
            fragment.adapter.notifyDataSetChanged();
            fragment.screenState = YFinListScreenState.IDLE;
        }
    }

    public ThreadListConsumer(StockDetailBbsFragment fragment) {
        this.fragment = fragment;
    }
}
