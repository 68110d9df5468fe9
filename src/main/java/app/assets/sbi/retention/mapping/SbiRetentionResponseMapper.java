/*
 * Combines two results into a GetSbiRetention.Response. The retention summary, chart data,
 * retention items, margin trading items and fund items come from the SBI retention response, and
 * the price color comes from the settings response.
 */
package app.assets.sbi.retention.mapping;

import jp.co.weltalin.android.finance.domain.repository.assets.sbi.retention.SbiRetentionRepository;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.retention.GetSbiRetention;

import io.reactivex.rxjava3.functions.BiFunction;

public final class SbiRetentionResponseMapper implements BiFunction {
    public static final SbiRetentionResponseMapper INSTANCE = new SbiRetentionResponseMapper();

    @Override
    public final Object apply(Object o, Object o2) {
        SbiRetentionRepository.Response response = (SbiRetentionRepository.Response) o;
        SettingColorRepository.Response response2 = (SettingColorRepository.Response) o2;
        return new GetSbiRetention.Response(response.getRetentionSummary(), response.getRetentionChartData(), response.getRetentionItems(), response.getMarginTradingItems(), response.getFundItems(), response2.getPriceColor());
    }
}
