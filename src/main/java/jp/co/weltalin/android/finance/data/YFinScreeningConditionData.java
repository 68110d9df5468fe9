/*
 * Holds one stock-screening condition as string request parameters plus a display name and a
 * number. Most filter setters turn the selection default "0" into an empty string, and
 * setStockHolder turns "-1" into an empty string, so an unselected control gives an empty
 * parameter. Name, market and number are stored as given. Static factories build four preset
 * conditions from string resources, and getRecommendedConditionList returns them in a fixed order.
 */
package jp.co.weltalin.android.finance.data;

import android.content.res.Resources;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.R;

public class YFinScreeningConditionData {
    /**
     * Stays -1 until setNumber is called.
     */
    private int mNumber = -1;
    private String mName = "";

    /**
     * The value convertSpinnerDefaultToRequestParamDefault turns into an empty parameter.
     */
    private static final String SPINNER_DEFAULT = "0";
    /**
     * The stock holder's own default; only setStockHolder checks for it.
     */
    private static final String STOCK_HOLDER_DEFAULT = "-1";

    // request param
    private String mMarket = MARKET_ALL;
    /**
     * Filters start empty, which is also the value the setters store for a default selection.
     */
    private String mPerLower = "";
    private String mPerUpper = "";
    private String mPbrLower = "";
    private String mPbrUpper = "";
    private String mDividendYield = "";
    private String mMinPurchasePriceLower = "";
    private String mMinPurchasePriceUpper = "";
    private String mMarketCapLower = "";
    private String mMarketCapUpper = "";
    private String mChangeRateLower = "";
    private String mChangeRateUpper = "";
    private String mSignal = "";
    private String mIndustry = "";
    private String stockHolder = "";
    private String mAccountSettlementMonth = "";
    /**
     * Sorting starts as "code" in "asc" order. A setter given "0" empties these fields instead of
     * restoring those starting values.
     */
    private String mSort = "code";
    private String mSortOrder = "asc";

    // リクエストパラメータの条件コンマ区切り
    public static final String MARKET_CONDITION_DELIMITER = ",";

    /**
     * Market codes. mMarket starts as MARKET_ALL.
     */
    public static final String MARKET_ALL = "ALL";
    public static final String MARKET_PRIME = "T1";
    public static final String MARKET_GROWTH = "TM";
    public static final String MARKET_STANDARD = "T2";
    public static final String MARKET_SAPPORO = "S";
    public static final String MARKET_NAGOYA = "N";
    public static final String MARKET_FUKUOKA = "F";

    /**
     * Only the exact text "0" maps to an empty string. "10" and "00" pass through unchanged, and
     * null is returned as null because equals is called on the constant.
     */
    private String convertSpinnerDefaultToRequestParamDefault(String paramStr) {
        return SPINNER_DEFAULT.equals(paramStr) ? "" : paramStr;
    }

    /**
     * Values go through the normal setters, so a resource value of "0" becomes empty. Fields not
     * set here keep their defaults, e.g. market stays ALL.
     */
    public static YFinScreeningConditionData getRecommendedCondition1(final Resources resources) {
        YFinScreeningConditionData recommend = new YFinScreeningConditionData();
        recommend.setName(resources.getString(R.string.screening_recommended_name_1));
        recommend.setPbrLower(resources.getString(R.string.screening_recommended_cond_1_pbr_lower));
        recommend.setPbrUpper(resources.getString(R.string.screening_recommended_cond_1_pbr_upper));
        recommend.setMinPurchasePriceUpper(resources.getString(R.string.screening_recommended_cond_1_price_upper));
        recommend.setMarketCapLower(resources.getString(R.string.screening_recommended_cond_1_market_cap_lower));
        recommend.setChangeRateUpper(resources.getString(R.string.screening_recommended_cond_1_change_rate_upper));
        recommend.setSort(resources.getString(R.string.screening_recommended_cond_1_sort));
        recommend.setSortOrder(resources.getString(R.string.screening_recommended_cond_1_sort_order));
        return recommend;
    }

    /**
     * The only preset that sets stock holder, so a resource value of "-1" leaves it empty.
     */
    public static YFinScreeningConditionData getRecommendedCondition2(final Resources resources) {
        YFinScreeningConditionData recommend = new YFinScreeningConditionData();
        recommend.setName(resources.getString(R.string.screening_recommended_name_2));
        recommend.setPerUpper(resources.getString(R.string.screening_recommended_cond_2_per_upper));
        recommend.setPbrUpper(resources.getString(R.string.screening_recommended_cond_2_pbr_upper));
        recommend.setDividendYield(resources.getString(R.string.screening_recommended_cond_2_dividend_yield));
        recommend.setMinPurchasePriceLower(resources.getString(R.string.screening_recommended_cond_2_price_lower));
        recommend.setMinPurchasePriceUpper(resources.getString(R.string.screening_recommended_cond_2_price_upper));
        recommend.setMarketCapLower(resources.getString(R.string.screening_recommended_cond_2_market_cap_lower));
        recommend.setStockHolder(resources.getString(R.string.screening_recommended_cond_2_stock_holder));
        recommend.setSort(resources.getString(R.string.screening_recommended_cond_2_sort));
        recommend.setSortOrder(resources.getString(R.string.screening_recommended_cond_2_sort_order));
        return recommend;
    }

    /**
     * The only preset that changes the market. setMarket stores the resource text without the "0"
     * conversion.
     */
    public static YFinScreeningConditionData getRecommendedCondition3(final Resources resources) {
        YFinScreeningConditionData recommend = new YFinScreeningConditionData();
        recommend.setName(resources.getString(R.string.screening_recommended_name_3));
        recommend.setMarket(resources.getString(R.string.screening_recommended_cond_3_market));
        recommend.setPerLower(resources.getString(R.string.screening_recommended_cond_3_per_lower));
        recommend.setPerUpper(resources.getString(R.string.screening_recommended_cond_3_per_upper));
        recommend.setMarketCapLower(resources.getString(R.string.screening_recommended_cond_3_market_cap_lower));
        recommend.setSort(resources.getString(R.string.screening_recommended_cond_3_sort));
        recommend.setSortOrder(resources.getString(R.string.screening_recommended_cond_3_sort_order));
        return recommend;
    }

    /**
     * Sets PER, PBR, dividend yield and market cap bounds. Unset fields, including market, keep
     * their defaults.
     */
    public static YFinScreeningConditionData getRecommendedCondition4(final Resources resources) {
        YFinScreeningConditionData recommend = new YFinScreeningConditionData();
        recommend.setName(resources.getString(R.string.screening_recommended_name_4));
        recommend.setPerLower(resources.getString(R.string.screening_recommended_cond_4_per_lower));
        recommend.setPerUpper(resources.getString(R.string.screening_recommended_cond_4_per_upper));
        recommend.setPbrLower(resources.getString(R.string.screening_recommended_cond_4_pbr_lower));
        recommend.setPbrUpper(resources.getString(R.string.screening_recommended_cond_4_pbr_upper));
        recommend.setDividendYield(resources.getString(R.string.screening_recommended_cond_4_dividend_yield));
        recommend.setMarketCapLower(resources.getString(R.string.screening_recommended_cond_4_market_cap_lower));
        recommend.setSort(resources.getString(R.string.screening_recommended_cond_4_sort));
        recommend.setSortOrder(resources.getString(R.string.screening_recommended_cond_4_sort_order));
        return recommend;
    }

    /**
     * おすすめの条件を取得する。
     */
    public static ArrayList<YFinScreeningConditionData> getRecommendedConditionList(final Resources resources) {
        // Builds fresh objects and reads resources again on every call, so callers can change the
        // returned items without affecting later lists. The order is always preset 1 to 4.
        ArrayList<YFinScreeningConditionData> list = new ArrayList<>();
        list.add(getRecommendedCondition1(resources));
        list.add(getRecommendedCondition2(resources));
        list.add(getRecommendedCondition3(resources));
        list.add(getRecommendedCondition4(resources));
        return list;
    }

    public String getName() {
        return mName;
    }

    /**
     * Stored as given, with no default conversion.
     */
    public void setName(String name) {
        mName = name;
    }

    public String getPerLower() {
        return mPerLower;
    }

    public void setPerLower(String perLower) {
        // Like every filter setter below except setStockHolder and setMarket, this stores "" for
        // "0" and any other value unchanged.
        mPerLower = convertSpinnerDefaultToRequestParamDefault(perLower);
    }

    public String getPerUpper() {
        return mPerUpper;
    }

    public void setPerUpper(String perUpper) {
        mPerUpper = convertSpinnerDefaultToRequestParamDefault(perUpper);
    }

    public String getPbrLower() {
        return mPbrLower;
    }

    public void setPbrLower(String pbrLower) {
        mPbrLower = convertSpinnerDefaultToRequestParamDefault(pbrLower);
    }

    public String getPbrUpper() {
        return mPbrUpper;
    }

    public void setPbrUpper(String pbrUpper) {
        mPbrUpper = convertSpinnerDefaultToRequestParamDefault(pbrUpper);
    }

    public String getDividendYield() {
        return mDividendYield;
    }

    public void setDividendYield(String dividendYield) {
        mDividendYield = convertSpinnerDefaultToRequestParamDefault(dividendYield);
    }

    public String getMinPurchasePriceLower() {
        return mMinPurchasePriceLower;
    }

    public void setMinPurchasePriceLower(String minPurchasePriceLower) {
        mMinPurchasePriceLower = convertSpinnerDefaultToRequestParamDefault(minPurchasePriceLower);
    }

    public String getMinPurchasePriceUpper() {
        return mMinPurchasePriceUpper;
    }

    public void setMinPurchasePriceUpper(String minPurchasePriceUpper) {
        mMinPurchasePriceUpper = convertSpinnerDefaultToRequestParamDefault(minPurchasePriceUpper);
    }

    public String getMarketCapLower() {
        return mMarketCapLower;
    }

    public void setMarketCapLower(String marketCapLower) {
        mMarketCapLower = convertSpinnerDefaultToRequestParamDefault(marketCapLower);
    }

    public String getMarketCapUpper() {
        return mMarketCapUpper;
    }

    public void setMarketCapUpper(String marketCapUpper) {
        mMarketCapUpper = convertSpinnerDefaultToRequestParamDefault(marketCapUpper);
    }

    public String getChangeRateLower() {
        return mChangeRateLower;
    }

    public void setChangeRateLower(String changeRateLower) {
        mChangeRateLower = convertSpinnerDefaultToRequestParamDefault(changeRateLower);
    }

    public String getChangeRateUpper() {
        return mChangeRateUpper;
    }

    public void setChangeRateUpper(String changeRateUpper) {
        mChangeRateUpper = convertSpinnerDefaultToRequestParamDefault(changeRateUpper);
    }

    public String getSignal() {
        return mSignal;
    }

    public void setSignal(String signal) {
        mSignal = convertSpinnerDefaultToRequestParamDefault(signal);
    }

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String industry) {
        mIndustry = convertSpinnerDefaultToRequestParamDefault(industry);
    }

    public String getStockHolder() {
        return stockHolder;
    }

    public void setStockHolder(String stockHolder) {
        // Only "-1" clears this field. "0" is kept as "0", unlike the other filters.
        if (STOCK_HOLDER_DEFAULT.equals(stockHolder)) {
            this.stockHolder = "";
        } else {
            this.stockHolder = stockHolder;
        }
    }

    public String getAccountSettlementMonth() {
        return mAccountSettlementMonth;
    }

    public void setAccountSettlementMonth(String accountSettlementMonth) {
        mAccountSettlementMonth = convertSpinnerDefaultToRequestParamDefault(accountSettlementMonth);
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        // setSort("0") leaves the sort empty rather than restoring "code".
        mSort = convertSpinnerDefaultToRequestParamDefault(sort);
    }

    public String getSortOrder() {
        return mSortOrder;
    }

    public void setSortOrder(String sortOrder) {
        mSortOrder = convertSpinnerDefaultToRequestParamDefault(sortOrder);
    }

    public String getMarket() {
        return mMarket;
    }

    public void setMarket(final String market) {
        // Stored as given, null included, with no default conversion.
        mMarket = market;
    }

    public int getNumber() {
        return mNumber;
    }

    public void setNumber(final int number) {
        // Any int is accepted. -1 is also the starting value.
        mNumber = number;
    }

}
