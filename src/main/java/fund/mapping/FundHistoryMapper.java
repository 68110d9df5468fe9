/*
 * Pairs a fund-history entity with a color-setting response into one use case response, which
 * holds the histories and only the setting's price color.
 */
package fund.mapping;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.co.weltalin.android.finance.domain.entity.history.funds.FundHistories;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundHistory;
import kotlin.jvm.internal.Intrinsics;

public final class FundHistoryMapper implements BiFunction {
  public static final FundHistoryMapper INSTANCE = new FundHistoryMapper();

  @Override
  public final Object apply(Object obj, Object obj2) {
    // The first argument must be the histories and the second the setting response; swapping them
    // fails the casts.
    FundHistories fundHistories = (FundHistories) obj;
    SettingColorRepository.Response response = (SettingColorRepository.Response) obj2;
    Intrinsics.checkNotNullExpressionValue(fundHistories, "fundHistories");
    return new GetFundHistory.Response(fundHistories, response.getPriceColor());
  }
}
