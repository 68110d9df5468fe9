package app.bbs.post;

import app.model.EventList;
import app.model.FeelItem;

import jp.co.weltalin.android.finance.YFinTopActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class SearchResultCallback implements Consumer {
    public final BbsPostFragment host;

    public SearchResultCallback(BbsPostFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object result) {
        BbsPostFragment host = this.host;
        EventList eventList = (EventList) result;
        // Skips the update when the fragment is detached or no events arrived. The title comes
        // from threadTitle, not from the result.
        if (host.getActivity() != null && host.isAdded() && !YFinTopActivity.Utils.isListEmpty(eventList.events)) {
            FeelItem feelItem = eventList.events.get(0);
            host.toolbar.setTitle(YFinTopActivity.Utils.parseHtml(host.threadName));
        }
    }
}
