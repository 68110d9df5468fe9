package app.news.detail.view;

import android.os.Bundle;

import app.analytics.pagelog.SettingsStore;
import app.ui.listeners.StockDetailFragment;

import kotlin.jvm.functions.Function2;

public final class NewsItemClickHandler implements Function2 {
    public final NewsDetailFragment fragment;

    public NewsItemClickHandler(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NewsDetailFragment fragment = this.fragment;
        Bundle bundle = (Bundle) obj;
        Integer position = (Integer) obj2;
        // Without getActivity() the click is dropped entirely, with no log and no navigation. Example:
        // position 4 logs rank "5".
        if (fragment.getActivity() != null) {
            // the click log uses a 1-based position
            String rank = String.valueOf(position.intValue() + 1);
            // VIP users are logged under "vipnews" and everyone else under "newsdetail"; the
            // action label stays "stock".
            if (SettingsStore.isRatingPrompted(fragment.getActivity().getApplicationContext())) {
                fragment.logSender.logClick("", "vipnews", "stock", rank);
            } else {
                fragment.logSender.logClick("", "newsdetail", "stock", rank);
            }
            fragment.replaceFragment(StockDetailFragment.newInstance(bundle), false);
        }
        return null;
    }
}
