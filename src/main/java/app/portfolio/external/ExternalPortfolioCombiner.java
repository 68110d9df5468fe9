/*
 * Combines an emitted portfolio list with the color setting response into one
 * GetExternalPortfolioList.Response, as an RxJava BiFunction reached through the shared instance.
 */
package app.portfolio.external;

import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.external.GetExternalPortfolioList;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * ポートフォリオとアプリ上で設定したカラーを組み合わせる<br>
 */
public final class ExternalPortfolioCombiner implements BiFunction {

    public static final ExternalPortfolioCombiner instance = new ExternalPortfolioCombiner();

    @Override
    public final Object apply(Object obj1, Object obj2) {
        // The first argument must be the portfolio list and the second the color setting response,
        // because swapping them fails these casts.
        List pfList = (List) obj1;
        SettingColorRepository.Response getSetting = (SettingColorRepository.Response) obj2;
        Intrinsics.checkNotNullExpressionValue(pfList, "pfList");
        // Only the price color's state is kept, and the rest of the setting response is dropped.
        SettingColorState priceColor = getSetting.getPriceColor().getColorState();
        return new GetExternalPortfolioList.Response(pfList, priceColor);
    }
}
