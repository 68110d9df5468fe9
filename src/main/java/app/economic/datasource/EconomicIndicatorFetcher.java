/*
 * Builds and sends the economic-indicator request described by an EconomicIndicatorSettings, then
 * attaches an EconomicIndicatorResponseMapper to it. apply ignores its input and turns the page,
 * the optional from and to dates, the country codes and the importance levels into the arguments
 * of fetchEconomicIndicators, along with a fixed 100. Date settings become strings through the
 * data store's shared dateFormat, or null when empty. The mapper is built with the same data
 * store, so the request and its conversion share one store.
 */
package app.economic.datasource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.economic.EconomicIndicatorDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.economic.EconomicIndicatorInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.economic.EconomicIndicatorInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicatorSettings;
import jp.co.weltalin.android.finance.domain.entity.economic.ImportantLevel;
import jp.co.weltalin.android.finance.domain.entity.utils.SettingDate;

import app.presenter.CollectionUtils;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class EconomicIndicatorFetcher implements Function<Object, k.b.a.b.i_2<?>> {
    public final EconomicIndicatorDataStore dataStore;
    public final EconomicIndicatorSettings settings;

    public EconomicIndicatorFetcher(EconomicIndicatorDataStore dataStore, EconomicIndicatorSettings settings) {
        this.dataStore = dataStore;
        this.settings = settings;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object obj) {
        String str;
        String str2;
        ArrayList<String> arrayList;
        EconomicIndicatorDataStore economicIndicatorDataStore = this.dataStore;
        EconomicIndicatorSettings economicIndicatorSettings = this.settings;
        EconomicIndicatorInfrastructure economicIndicatorInfrastructure = economicIndicatorDataStore.economicIndicatorInfrastructure;
        int i = economicIndicatorSettings.getPage();
        SettingDate settingDate = economicIndicatorSettings.getRangeSetting().getFromDate();
        // A Specify date is formatted, Empty becomes null, and any other SettingDate subtype
        // throws NoWhenBranchMatchedException; the to-date below follows the same three cases.
        if (settingDate instanceof SettingDate.Specify) {
            str = EconomicIndicatorDataStore.dateFormat.format(((SettingDate.Specify) settingDate).getValue());
        } else if (Objects.equals(settingDate, SettingDate.Empty.INSTANCE)) {
            str = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        SettingDate settingDate2 = economicIndicatorSettings.getRangeSetting().getToDate();
        if (settingDate2 instanceof SettingDate.Specify) {
            str2 = EconomicIndicatorDataStore.dateFormat.format(((SettingDate.Specify) settingDate2).getValue());
        } else if (Objects.equals(settingDate2, SettingDate.Empty.INSTANCE)) {
            str2 = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        List<String> list = economicIndicatorSettings.getCountryCodes();
        Iterable<ImportantLevel> iterable = economicIndicatorSettings.getImportantLevel();
        // Presizes the list from CollectionUtils.collectionSizeOrDefault with 10 as the fallback
        // argument; capacity affects allocation only, not content.
        arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ImportantLevel importantLevel : iterable) {
            // Each level maps by ordinal to a spelled-out string: ordinal 0 gives ONE, 2 gives
            // THREE and 4 gives FIVE, while an ordinal above 4 throws, so the result depends on
            // ImportantLevel's declaration order.
            String str3 = "ONE";

            String str4;
            switch (importantLevel.ordinal()) {
                case 0:
                    str4 = str3;
                    break;
                case 1:
                    str4 = "TWO";
                    break;
                case 2:
                    str4 = "THREE";
                    break;
                case 3:
                    str4 = "FOUR";
                    break;
                case 4:
                    str4 = "FIVE";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            arrayList.add(str4);
        }
        // Requires the data store's infrastructure to be an EconomicIndicatorInfrastructureImpl,
        // because economicApi is reached through that class; another implementation makes this
        // cast throw ClassCastException.
        EconomicIndicatorInfrastructureImpl economicIndicatorInfrastructureImpl = (EconomicIndicatorInfrastructureImpl) economicIndicatorInfrastructure;
        // Argument order is page, the fixed 100, from date, to date, importance strings, country
        // codes, so the levels come before the countries even though the settings are read the
        // other way round.
        i_2 request = economicIndicatorInfrastructureImpl.economicApi.fetchEconomicIndicators(i, 100, str, str2, arrayList, list);
        // The mapper is handed to k together with the same data store this request used.
        return request.k(new EconomicIndicatorResponseMapper(economicIndicatorDataStore));
    }
}
