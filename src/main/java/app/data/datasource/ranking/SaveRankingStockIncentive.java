package app.data.datasource.ranking;

import java.util.Locale;

import jp.co.weltalin.android.finance.data.datasource.ranking.RankingStockIncentiveDataStore;
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryFixedMonth;
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryIncentiveCategory;
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveType;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.domain.entity.utils.Size;

import io.reactivex.rxjava3.functions.Function;

/**
 * Requests one page of the shareholder-perk ranking through the data store's ranking API: the type
 * and category by name, the fixed month by its number; "all" sends no category or month.
 */
public final class SaveRankingStockIncentive implements Function<Object, k.b.a.b.i_2> {
    public final RankingStockIncentiveDataStore dataStore;
    public final RankingStockIncentiveType type;
    public final QueryIncentiveCategory category;
    public final QueryFixedMonth fixedMonth;
    public final Size size;
    public final Page page;

    public SaveRankingStockIncentive(RankingStockIncentiveDataStore dataStore, RankingStockIncentiveType type,
            QueryIncentiveCategory category, QueryFixedMonth fixedMonth, Size size, Page page) {
        this.dataStore = dataStore;
        this.type = type;
        this.category = category;
        this.fixedMonth = fixedMonth;
        this.size = size;
        this.page = page;
    }

    /**
     * The argument is ignored. The API call's result is returned as is.
     */
    @Override
    public final k.b.a.b.i_2 apply(Object unit) {
        String categoryName = category instanceof QueryIncentiveCategory.IncentiveCategory
                ? ((QueryIncentiveCategory.IncentiveCategory) category).getCategory().name() : null;
        String month = fixedMonth == QueryFixedMonth.ALL ? null : String.valueOf(fixedMonth.ordinal());
        return dataStore.getRankingStockIncentiveInfrastructure().getRankingApi().fetchStockIncentiveRanking(
                type.name().toLowerCase(Locale.ROOT), categoryName, month, page.getValue(), size.getValue());
    }
}
