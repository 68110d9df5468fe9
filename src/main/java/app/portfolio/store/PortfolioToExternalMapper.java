/*
 * Maps a list of Portfolio models from the external source into ExternalPortfolio entities, one
 * per input element and in the same order. For each item it resolves the SecId from the item's
 * secId key and keeps the title. It parses the total assets and total profit/loss values with
 * BigDecimalEither.parse. It stamps the current local time as the update time. One shared INSTANCE
 * is created in the static initializer.
 */
package app.portfolio.store;

import java.util.ArrayList;
import java.util.List;

import app.presenter.CollectionUtils;
import org.threeten.bp.LocalDateTime;
import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.assets.sbi.model.Portfolio;
import jp.co.weltalin.android.finance.domain.entity.assets.SecId;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ProfitLossAll;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.TotalAssets;
import jp.co.weltalin.android.finance.domain.entity.portfolio.external.ExternalPortfolio;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioToExternalMapper implements Function<Object, java.util.List<jp.co.weltalin.android.finance.domain.entity.portfolio.external.ExternalPortfolio>> {
    public static final PortfolioToExternalMapper INSTANCE;

    @Override
    public final java.util.List<jp.co.weltalin.android.finance.domain.entity.portfolio.external.ExternalPortfolio> apply(Object input) {
        // The input must be a List. A null list throws NullPointerException before the loop
        // starts.
        Iterable iterable = (List) input;
        Intrinsics.checkNotNullExpressionValue(iterable, "list");
        int size = CollectionUtils.collectionSize(iterable, 10);
        ArrayList list = new ArrayList<>(size);
        for (Portfolio portfolio : (Iterable<Portfolio>) iterable) {
            SecId id = SecId.Companion.findByKey(portfolio.getSecId());
            String title = portfolio.getTitle();
            // The clock is read once per item, so items in one list can differ by the time the
            // loop takes. The value records when the mapping happened; it is not taken from the
            // source data.
            LocalDateTime updateTime = LocalDateTime.now();
            BigDecimalEither.Companion companion = BigDecimalEither.Companion;
            BigDecimalEither either = companion.parse(portfolio.getTotalAssets());
            TotalAssets assets = new TotalAssets(either);
            // Total assets and total profit/loss are parsed independently, so each one gets its
            // own BigDecimalEither result.
            BigDecimalEither profitLoss = companion.parse(portfolio.getTotalProfitLoss());
            ProfitLossAll all = new ProfitLossAll(profitLoss);
            Intrinsics.checkNotNullExpressionValue(updateTime, "updateTime");
            ExternalPortfolio entity = new ExternalPortfolio(id, title, updateTime, assets, all);
            list.add(entity);
        }
        return list;
    }


    static {
        PortfolioToExternalMapper portfolioToExternalMapper = new PortfolioToExternalMapper();
        INSTANCE = portfolioToExternalMapper;
    }
}
