/*
 * Bridges ad loading and article loading for a news detail screen: the ad client's callbacks put
 * ads into the fragment's item list, then ask the presenter for page 1 of the fragment's news
 * category. Both callbacks read state held on the fragment.
 */
package app.news.detail.view;

import jp.co.weltalin.android.ads.YJAdRequestListener;
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.presentation.news.detail.pager.NewsDetailPagerPresenter;

/**
 * Fills NewsDetailFragment.adItems from the ad client, then starts the first page of articles whether or
 * not ads were returned.
 */
public class AdListener implements YJAdRequestListener {
    /**
     * Fragment whose adClient, adItems, screenState, presenter and newsCategory these callbacks
     * read and change.
     */
    public final NewsDetailFragment screenHooks;

    public AdListener(NewsDetailFragment screenHooks) {
        this.screenHooks = screenHooks;
    }

    @Override
    public void onAdLoaded() {
        // Drains the client's queue, wrapping each ad in a ListItem bound to the fragment.
        while (screenHooks.adClient.hasNextAd()) {
            NewsDetailFragment.ListItem item = screenHooks.new ListItem();
            item.adData = screenHooks.adClient.nextAd();
            screenHooks.adItems.add(item);
        }

        // No article request is made while the screen state is PROGRESS.
        if (screenHooks.screenState != YFinListScreenState.PROGRESS) {
            ((NewsDetailPagerPresenter) screenHooks.presenter).loadNewsArticles(screenHooks.newsCategory, new Page(1));
        }
    }

    @Override
    public void onAdError(YJAdSdkErrorInfo errorInfo) {
        // Same guard as on success, so articles still load when ads fail.
        if (screenHooks.screenState != YFinListScreenState.PROGRESS) {
            ((NewsDetailPagerPresenter) screenHooks.presenter).loadNewsArticles(screenHooks.newsCategory, new Page(1));
        }
    }
}
