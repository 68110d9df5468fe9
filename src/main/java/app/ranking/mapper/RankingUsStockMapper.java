/*
 * Maps a daily US market ranking response into the repository's response, made of the ranked
 * stocks and the paging info. Paging is read first into a has-next flag and a total size, then
 * each ranking entry becomes a RankingUsStock.UsRankingDaily in its original order. Optional text
 * and numeric fields are wrapped through fromNullable, so a missing value becomes an empty field
 * rather than dropping the entry. The mapper keeps no state and is used through its shared
 * instance as an RxJava function.
 */
package app.ranking.mapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.MarketName;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate;
import jp.co.weltalin.android.finance.domain.entity.items.ShortName;
import jp.co.weltalin.android.finance.domain.entity.items.StockName;
import jp.co.weltalin.android.finance.domain.entity.items.Volume;
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo;
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStock;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingUsStockRepository;
import jp.co.weltalin.android.finance.model.UsRankingDaily;
import jp.co.weltalin.android.finance.model.UsRankingMarketDailyResponse;
import kotlin.collections.CollectionsKt;

public final class RankingUsStockMapper implements Function<UsRankingMarketDailyResponse, RankingUsStockRepository.Response> {

    public static final RankingUsStockMapper INSTANCE = new RankingUsStockMapper();

    @Override
    public RankingUsStockRepository.Response apply(UsRankingMarketDailyResponse response) {
        boolean hasNext = response.getPaging().getHasNext();
        // intValue() converts the total size to an int, so a value outside the int range is not
        // kept exactly.
        int totalSize = response.getPaging().getTotalSize().intValue();
        RankingPageInfo.HasNextWithTotalSize pageInfo = new RankingPageInfo.HasNextWithTotalSize(hasNext, totalSize);
        List<UsRankingDaily> rankings = response.getRankings();
        List<RankingUsStock> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rankings, 10));
        for (UsRankingDaily it : rankings) {
            // The US stock code is read directly without a nullable wrapper, unlike the name,
            // short name, market name, price, change, change rate and volume, which may each be
            // absent.
            results.add(new RankingUsStock.UsRankingDaily(
                    new Code.UsStock(it.getShared().getUsStockCode().getValue()),
                    new StockName(StringEither.Companion.fromNullable(it.getShared().getUsStockName())),
                    new ShortName(StringEither.Companion.fromNullable(it.getShared().getShortName())),
                    new MarketName(StringEither.Companion.fromNullable(it.getShared().getMarketName())),
                    new Price(BigDecimalEither.Companion.fromNullable(it.getSavePrice())),
                    new PriceChange(BigDecimalEither.Companion.fromNullable(it.getChangePrice())),
                    new PriceChangeRate(BigDecimalEither.Companion.fromNullable(it.getChangePriceRate())),
                    new Volume(BigDecimalEither.Companion.fromNullable(it.getVolume()))
            ));
        }
        // The page info built at the top is paired with the whole mapped list, so one response
        // covers one page.
        return new RankingUsStockRepository.Response(results, pageInfo);
    }
}
