/*
 * Builds and sends one stock screening API request from a ScreeningStockSetting. apply is fed a
 * Kotlin Unit as a trigger. It turns the setting's enum choices into the query strings the API
 * expects and forwards them, with the numeric ranges, flags, page and size, to the screening API
 * reached through the data store's infrastructure. The price-limit and industry filters are
 * optional and are sent as null when unset. Order and sort type must always be present.
 */
package app.screening.fund;

import jp.co.weltalin.android.finance.data.datasource.screening.ScreeningStockDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.screening.ScreeningStockInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningIndustryType;
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningPriceLimitType;
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStockSetting;
import jp.co.weltalin.android.finance.model.ScreeningResponse;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Page and size are fixed at construction, so each page needs its own instance.
 */
public final class StockScreeningCall implements Function<Object, k.b.a.b.i_2<?>> {
    public final ScreeningStockDataStore dataStore;
    public final ScreeningStockSetting setting;
    public final int page;
    public final int size;

    @Override
    public final k.b.a.b.i_2<?> apply(Object obj) {
        i_2<ScreeningResponse> response;
        // The Unit carries no data; the cast only matters in that any other input type throws
        // ClassCastException.
        Unit unit = (Unit) obj;
        // Read as a public field chain, so the data store must already hold its infrastructure
        // when apply runs.
        ScreeningStockInfrastructureImpl infrastructure = this.dataStore.screeningStockInfrastructure;
        // Setting enums are sent to the API as these query values.
        ScreeningPriceLimitType priceLimitType = this.setting.getPriceLimitType();
        String priceLimit;
        // An unset filter becomes a null parameter rather than a default value.
        if (priceLimitType == null) {
            priceLimit = null;
        } else {
            // Mapping is by ordinal, so the order of ScreeningPriceLimitType constants must match
            // these cases. For example, ordinal 2 maps to "yearHighPrice" and ordinal 5 to
            // "deadCross".
            switch (priceLimitType.ordinal()) {
                case 0:
                    priceLimit = "stopHighPrice";
                    break;
                case 1:
                    priceLimit = "stopLowPrice";
                    break;
                case 2:
                    priceLimit = "yearHighPrice";
                    break;
                case 3:
                    priceLimit = "yearLowPrice";
                    break;
                case 4:
                    priceLimit = "goldenCross";
                    break;
                case 5:
                    priceLimit = "deadCross";
                    break;
                // Only an ordinal of 6 or higher gets here, as happens when a constant is added
                // without a case.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        ScreeningIndustryType industryType = this.setting.getIndustry();
        String industry;
        // Like the price limit, an unset industry is sent as null, so the request does not filter
        // by industry.
        if (industryType == null) {
            industry = null;
        } else {
            // Ordinals 0 to 32 cover 33 industries in enum declaration order. For example, ordinal
            // 24 sends "informationAndCommunication", and reordering the enum would send a
            // different industry without any error.
            switch (industryType.ordinal()) {
                case 0:
                    industry = "fisheryAgricultureAndForestry";
                    break;
                case 1:
                    industry = "mining";
                    break;
                case 2:
                    industry = "construction";
                    break;
                case 3:
                    industry = "foods";
                    break;
                case 4:
                    industry = "textilesAndApparels";
                    break;
                case 5:
                    industry = "pulpAndPaper";
                    break;
                case 6:
                    industry = "chemicals";
                    break;
                case 7:
                    industry = "pharmaceutical";
                    break;
                case 8:
                    industry = "oilAndCoalProducts";
                    break;
                case 9:
                    industry = "rubberProducts";
                    break;
                case 10:
                    industry = "glassAndCeramicsProducts";
                    break;
                case 11:
                    industry = "ironAndSteel";
                    break;
                case 12:
                    industry = "nonferrousMetals";
                    break;
                case 13:
                    industry = "metalProducts";
                    break;
                case 14:
                    industry = "machinery";
                    break;
                case 15:
                    industry = "electricAppliances";
                    break;
                case 16:
                    industry = "transportationEquipment";
                    break;
                case 17:
                    industry = "precisionInstruments";
                    break;
                case 18:
                    industry = "otherProducts";
                    break;
                case 19:
                    industry = "electricPowerAndGas";
                    break;
                case 20:
                    industry = "landTransportation";
                    break;
                case 21:
                    industry = "marineTransportation";
                    break;
                case 22:
                    industry = "airTransportation";
                    break;
                case 23:
                    industry = "warehousingAndHarborTransportation";
                    break;
                case 24:
                    industry = "informationAndCommunication";
                    break;
                case 25:
                    industry = "wholesaleTrade";
                    break;
                case 26:
                    industry = "retailTrade";
                    break;
                case 27:
                    industry = "banks";
                    break;
                case 28:
                    industry = "securities";
                    break;
                case 29:
                    industry = "insurance";
                    break;
                case 30:
                    industry = "otherFinancingBusiness";
                    break;
                case 31:
                    industry = "realEstate";
                    break;
                case 32:
                    industry = "services";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        String sortOrder;
        // No null check here, unlike the two filters above: a null order type throws
        // NullPointerException on ordinal().
        switch (this.setting.getOrderType().ordinal()) {
            case 0:
                sortOrder = "asc";
                break;
            case 1:
                sortOrder = "desc";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String sortWord;
        // Also required to be non-null; ordinals 0 to 6 map to the sort field names, for example
        // ordinal 3 gives "pbr".
        switch (this.setting.getSortType().ordinal()) {
            case 0:
                sortWord = "stockCode";
                break;
            case 1:
                sortWord = "changePriceRate";
                break;
            case 2:
                sortWord = "per";
                break;
            case 3:
                sortWord = "pbr";
                break;
            case 4:
                sortWord = "shareDividendYield";
                break;
            case 5:
                sortWord = "minPurchasePrice";
                break;
            case 6:
                sortWord = "totalPrice";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Every argument is positional and many are same-typed low/high pairs, so the order must
        // match fetchStockScreening's parameter list exactly. A swap would compile and quietly
        // change the query.
        response = infrastructure.screeningApi.fetchStockScreening(this.setting.getMarketCategories(), this.setting.getPerLow(), this.setting.getPerHigh(), this.setting.getPbrLow(), this.setting.getPbrHigh(), this.setting.getShareDividendYield(), this.setting.getMinPurchasePriceLow(), this.setting.getMinPurchasePriceHigh(), this.setting.getChangePriceRateLow(), this.setting.getChangePriceRateHigh(), this.setting.getTotalLow(), this.setting.getTotalHigh(), priceLimit, industry, this.setting.isStockholder(), this.setting.getSettleMonth(), sortOrder, sortWord, this.page, this.size);
        // The API call's result is returned without subscribing to it or transforming it.
        return response;
    }

    /**
     * Here i is the page and i2 the size; both are forwarded unchanged on every apply call.
     */
    public StockScreeningCall(ScreeningStockDataStore screeningStockDataStore, ScreeningStockSetting screeningStockSetting, int i, int i2) {
        this.dataStore = screeningStockDataStore;
        this.setting = screeningStockSetting;
        this.page = i;
        this.size = i2;
    }
}
