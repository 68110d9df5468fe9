package app.data.datasource.ranking;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.weltalin.android.finance.data.datasource.ranking.RankingStockIncentiveDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.MarketName;
import jp.co.weltalin.android.finance.domain.entity.items.StockName;
import jp.co.weltalin.android.finance.domain.entity.items.incentive.IncentiveSettlementDay;
import jp.co.weltalin.android.finance.domain.entity.ranking.Ranking;
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo;
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveItem;
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveItems;
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveThumbnail;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCategoryEnum;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.domain.entity.utils.Size;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.model.RankingStockIncentiveResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps one page of the shareholder-perk ranking to RankingStockIncentiveItems, one item per row in
 * response order; a category name matches its enum constant ignoring case and underscores, and an
 * unknown one is left out.
 */
public final class RankingStockIncentiveItemsMapper implements Function {
    public final RankingStockIncentiveDataStore dataStore;
    public final Page page;
    public final Size size;

    public RankingStockIncentiveItemsMapper(RankingStockIncentiveDataStore dataStore, Page page, Size size) {
        this.dataStore = dataStore;
        this.page = page;
        this.size = size;
    }

    @Override
    public final Object apply(Object response) {
        RankingStockIncentiveResponse.Ranking ranking = ((RankingStockIncentiveResponse) response).getRankingStockIncentive();
        List<RankingStockIncentiveItem> items = new ArrayList<>();
        for (RankingStockIncentiveResponse.Item it : ranking.getItems()) {
            List<IncentiveCategoryEnum> categories = new ArrayList<>();
            for (String name : it.getCategories()) {
                for (IncentiveCategoryEnum category : IncentiveCategoryEnum.values()) {
                    if (category.name().replace("_", "").equalsIgnoreCase(name.replace("_", ""))) {
                        categories.add(category);
                    }
                }
            }
            List<IncentiveSettlementDay> days = new ArrayList<>();
            for (String day : it.getRightAllotmentDays()) {
                days.add(new IncentiveSettlementDay(day));
            }
            items.add(new RankingStockIncentiveItem(new Ranking(it.getRanking()), new Code.Stock(it.getStockCode().getValue()), categories,
                    new MarketName(StringEither.companion.fromNullable(it.getMarketName())),
                    new StockName(StringEither.companion.fromNullable(it.getStockName())),
                    StringEither.companion.fromNullable(it.getMinInvestmentAmount()),
                    StringEither.companion.fromNullable(it.getBuyNum()),
                    StringEither.companion.fromNullable(it.getDividendYield()),
                    days, new RankingStockIncentiveThumbnail(it.getThumbnail() == null ? "" : it.getThumbnail())));
        }
        Date updated = null;
        try {
            updated = ranking.getLastUpdateTime() == null ? null
                    : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.JAPAN).parse(ranking.getLastUpdateTime());
        } catch (ParseException ignored) {
            // an unreadable time is shown as blank
        }
        boolean hasNext = ranking.getPaging() != null && Boolean.TRUE.equals(ranking.getPaging().getHasNext());
        return new RankingStockIncentiveItems(items, DateEither.companion.fromNullable(updated), new RankingPageInfo.HasNext(hasNext));
    }
}
