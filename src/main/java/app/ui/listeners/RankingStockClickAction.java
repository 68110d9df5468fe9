/*
 * Runs when a stock row in a ranking list is tapped, receiving the row data and its rank. It opens
 * the stock detail screen with the row's code, short name and market name. Then, if a tab is
 * selected, it sends a click log. The log's screen name comes from the presenter's page resource
 * for the current ranking type and option setting. Navigation happens before the tab check, so the
 * detail screen opens even when no tab is selected and no log is sent.
 */
package app.ui.listeners;

import android.os.Bundle;

import jp.co.weltalin.android.finance.data.YFinStockRankingItemData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPageViewResource;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPagerItemContract;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPagerItemPresenter;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockTypeKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankingStockClickAction implements Function2 {
    public final RankingFragment fragment;

    public RankingStockClickAction(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RankingFragment fragment = this.fragment;
        YFinStockRankingItemData data = (YFinStockRankingItemData) obj;
        Integer rank = (Integer) obj2;
        String code = data.getCode();
        String companyName = data.getShortName();
        String marketName = data.getMarketName();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("name", companyName);
        bundle.putString("exchange", marketName);
        fragment.showFragment(StockDetailFragment.newInstance(bundle), false);
        // For example, rank 3 and code 1234 give -stocks3-1234List-android; a null rank is printed
        // as null by String.format.
        String logKey = String.format("-stocks%s-%sList-android", rank, code);
        if (fragment.selectedTab != null) {
            RankingStockPagerItemContract.Presenter contractPresenter = fragment.presenter;
            RankingStockTypeKey key = RankingStockTypeKey.Companion.fromValue(fragment.rankingType);
            boolean optionEnabled = fragment.optionEnabled;
            // The contract presenter is cast to the concrete pager item presenter, so any other
            // implementation throws ClassCastException here.
            RankingStockPagerItemPresenter presenter = (RankingStockPagerItemPresenter) contractPresenter;
            RankingStockPageViewResource resource = ((RankingStockPageViewResourceInterfaceImpl) presenter.getRankingStockPageViewResourceInterface()).getResource(key, optionEnabled);
            ClickLog clickLog = new ClickLog(fragment.getString(resource.getScreenNameRes()), logKey, ClickLog.Category.MENU, ClickLog.Action.TAP.INSTANCE,
                    Integer.valueOf(fragment.selectedTab.getPosition()), null);
            RankingStockPagerItemPresenter logPresenter = (RankingStockPagerItemPresenter) fragment.presenter;
            logPresenter.getSendClickLog().sendClickLog(new SendClickLog.Request(clickLog), new IUseCase.DelegateSubscriber<>());
        }
        return Unit.INSTANCE;
    }
}
