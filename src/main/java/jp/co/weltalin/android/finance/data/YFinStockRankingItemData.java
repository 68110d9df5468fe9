/*
 * Holds one row of a stock ranking as mutable fields that callers fill through setters and read
 * back through getters. Apart from the integer rank, every value is stored as a String exactly as
 * passed in. No parsing, rounding or validation happens here, so any formatting must be done
 * before a setter call or after a getter call. Fields start as empty strings and the rank as zero,
 * so an item that was never filled reads as blank rather than null. The only getter that changes a
 * value on the way out is getCode, which upper-cases the stored code.
 */
package jp.co.weltalin.android.finance.data;

/**
 * Each instance stands for one entry. No constructor is declared, so the implicit no-argument one
 * leaves every field at the default written below, and callers fill it one setter at a time.
 */
public class YFinStockRankingItemData {
    /**
     * Zero is the default, so an item whose rank was never set reads as rank 0, and nothing here
     * tells that apart from an explicit setRank(0).
     */
    private int mRank = 0;
    /**
     * Kept exactly as passed to setCode, and only getCode upper-cases it. For example,
     * setCode("abc1") then getCode() gives "ABC1" while the field still holds the lower-case text.
     */
    private String mCode = "";
    private String mCompanyName = "";
    private String mShortName = "";
    private String mMarketName = "";
    /**
     * From here on prices, volumes and ratios are kept as text, not numbers, so they come back
     * character for character as set. Any numeric comparison or sorting needs parsing by the
     * caller, and an unset value reads as an empty string.
     */
    private String mStockValue = "";
    private String mHighPrice = "";
    private String mLowPrice = "";
    private String mVolumePerUnit = "";
    private String mVolumeMoveAverage5ChangeRate = "";
    private String mVolumeMoveAverage10ChangeRate = "";
    private String mStockValuePresent = "";
    private String mEndValue = "";
    /**
     * Stored and returned as text like the rest; no other member reads it, so it does not affect
     * how the neighbouring price strings are held.
     */
    private String mDecimals = "";
    private String mChangePrice = "";
    private String mChangeRate = "";
    private String mVolume = "";
    private String mVolumeChangeRate = "";
    private String mDividendReturn = "";
    private String mPer = "";
    private String mPbr = "";
    private String mMoveAverage25Become = "";
    private String mMoveAverage75Become = "";
    private String mMoveAverage25 = "";
    private String mMoveAverage75 = "";
    private String mMarketPrice = "";
    private String mTurnover = "";
    private String mMarginTransactionBuyVariations = "";
    private String mMarginTransactionSellVariations = "";
    private String mMarginCreditMagnification = "";
    /**
     * Company profile values form a separate group but follow the same rules: empty string until
     * set, returned unchanged.
     */
    private String mProfileFoundationDate = "";
    private String mProfileProceeds = "";
    private String mProfileSalesBenefit = "";
    private String mProfileOrdinaryBenefit = "";
    private String mProfileBenefit = "";
    private String mProfileBenefitPerStock = "";
    private String mProfileLoan = "";
    private String mProfileCapital = "";
    private String mProfileRoa = "";
    private String mProfileRoe = "";
    private String mProfileAverageAge = "";
    private String mProfileAverageAnnualIncome = "";
    private String mProfileTotalAsset = "";
    private String mProfileListedDate = "";
    private String mProfileJoinEmployees = "";
    private String mProfileEmployees = "";

    /**
     * Getters hand back the stored String reference without copying or converting; since String is
     * immutable, a caller cannot alter this item through the returned value.
     */
    public String getChangePrice() {
        return this.mChangePrice;
    }

    public String getChangeRate() {
        return this.mChangeRate;
    }

    /**
     * The only getter that transforms its field: on every call it runs String.toUpperCase(), which
     * uses the default locale, and it does not write the result back. If setCode was given null,
     * this call throws NullPointerException, whereas the other String getters would simply return
     * null.
     */
    public String getCode() {
        return mCode.toUpperCase();
    }

    public String getCompanyName() {
        return this.mCompanyName;
    }

    public String getDecimals() {
        return this.mDecimals;
    }

    public String getDividendReturn() {
        return this.mDividendReturn;
    }

    public String getEndValue() {
        return this.mEndValue;
    }

    public String getHighPrice() {
        return this.mHighPrice;
    }

    public String getLowPrice() {
        return this.mLowPrice;
    }

    public String getMarginCreditMagnification() {
        return this.mMarginCreditMagnification;
    }

    public String getMarginTransactionBuyVariations() {
        return this.mMarginTransactionBuyVariations;
    }

    public String getMarginTransactionSellVariations() {
        return this.mMarginTransactionSellVariations;
    }

    public String getMarketName() {
        return this.mMarketName;
    }

    public String getMarketPrice() {
        return this.mMarketPrice;
    }

    public String getMoveAverage25() {
        return this.mMoveAverage25;
    }

    public String getMoveAverage25Become() {
        return this.mMoveAverage25Become;
    }

    public String getMoveAverage75() {
        return this.mMoveAverage75;
    }

    public String getMoveAverage75Become() {
        return this.mMoveAverage75Become;
    }

    public String getPbr() {
        return this.mPbr;
    }

    public String getPer() {
        return this.mPer;
    }

    public String getProfileAverageAge() {
        return mProfileAverageAge;
    }

    public String getProfileAverageAnnualIncome() {
        return mProfileAverageAnnualIncome;
    }

    public String getProfileBenefit() {
        return mProfileBenefit;
    }

    public String getProfileBenefitPerStock() {
        return mProfileBenefitPerStock;
    }

    public String getProfileCapital() {
        return mProfileCapital;
    }

    public String getProfileEmployees() {
        return mProfileEmployees;
    }

    public String getProfileFoundationDate() {
        return mProfileFoundationDate;
    }

    public String getProfileJoinEmployees() {
        return mProfileJoinEmployees;
    }

    public String getProfileListedDate() {
        return mProfileListedDate;
    }

    public String getProfileLoan() {
        return mProfileLoan;
    }

    public String getProfileOrdinaryBenefit() {
        return mProfileOrdinaryBenefit;
    }

    public String getProfileProceeds() {
        return mProfileProceeds;
    }

    public String getProfileRoa() {
        return mProfileRoa;
    }

    public String getProfileRoe() {
        return mProfileRoe;
    }

    public String getProfileSalesBenefit() {
        return mProfileSalesBenefit;
    }

    public String getProfileTotalAsset() {
        return mProfileTotalAsset;
    }

    /**
     * Returns the primitive, so unlike the String getters it can never yield null.
     */
    public int getRank() {
        return this.mRank;
    }

    public String getShortName() {
        return this.mShortName;
    }

    public String getStockValue() {
        return this.mStockValue;
    }

    public String getStockValuePresent() {
        return this.mStockValuePresent;
    }

    public String getTurnover() {
        return this.mTurnover;
    }

    public String getVolume() {
        return this.mVolume;
    }

    public String getVolumeChangeRate() {
        return this.mVolumeChangeRate;
    }

    public String getVolumeMoveAverage10ChangeRate() {
        return this.mVolumeMoveAverage10ChangeRate;
    }

    public String getVolumeMoveAverage5ChangeRate() {
        return mVolumeMoveAverage5ChangeRate;
    }

    public String getVolumePerUnit() {
        return mVolumePerUnit;
    }

    /**
     * Setters assign the argument with no null, trim or format check, so passing null replaces the
     * empty-string default and the matching getter then returns null.
     */
    public void setChangePrice(String changePrice) {
        this.mChangePrice = changePrice;
    }

    public void setChangeRate(String changeRate) {
        this.mChangeRate = changeRate;
    }

    /**
     * Case is preserved here; getCode is where upper-casing happens.
     */
    public void setCode(String code) {
        this.mCode = code;
    }

    public void setCompanyName(String companyName) {
        this.mCompanyName = companyName;
    }

    public void setDecimals(String decimals) {
        this.mDecimals = decimals;
    }

    public void setDividendReturn(String dividendReturn) {
        this.mDividendReturn = dividendReturn;
    }

    public void setEndValue(String endValue) {
        this.mEndValue = endValue;
    }

    public void setHighPrice(String highPrice) {
        this.mHighPrice = highPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.mLowPrice = lowPrice;
    }

    public void setMarginCreditMagnification(String magnification) {
        this.mMarginCreditMagnification = magnification;
    }

    public void setMarginTransactionBuyVariations(String buyVariations) {
        this.mMarginTransactionBuyVariations = buyVariations;
    }

    public void setMarginTransactionSellVariations(String sellVariations) {
        this.mMarginTransactionSellVariations = sellVariations;
    }

    public void setMarketName(String marketName) {
        this.mMarketName = marketName;
    }

    /**
     * The value passed as time is written to mMarketPrice and read back through getMarketPrice.
     */
    public void setMarketPrice(String time) {
        this.mMarketPrice = time;
    }

    public void setMoveAverage25(String moveAverage25) {
        this.mMoveAverage25 = moveAverage25;
    }

    public void setMoveAverage25Become(String moveAverage25Become) {
        this.mMoveAverage25Become = moveAverage25Become;
    }

    public void setMoveAverage75(String moveAverage75) {
        this.mMoveAverage75 = moveAverage75;
    }

    public void setMoveAverage75Become(String moveAverage75Become) {
        this.mMoveAverage75Become = moveAverage75Become;
    }

    public void setPbr(String pbr) {
        this.mPbr = pbr;
    }

    public void setPer(String per) {
        this.mPer = per;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is what sends the value to the
     * field. Without it the assignment would only overwrite the parameter and the field would keep
     * its old value.
     */
    public void setProfileAverageAge(String mProfileAverageAge) {
        this.mProfileAverageAge = mProfileAverageAge;
    }

    public void setProfileAverageAnnualIncome(String mProfileAverageAnnualIncome) {
        this.mProfileAverageAnnualIncome = mProfileAverageAnnualIncome;
    }

    public void setProfileBenefit(String mProfileBenefit) {
        this.mProfileBenefit = mProfileBenefit;
    }

    public void setProfileBenefitPerStock(String mProfileBenefitPerStock) {
        this.mProfileBenefitPerStock = mProfileBenefitPerStock;
    }

    public void setProfileCapital(String mProfileCapital) {
        this.mProfileCapital = mProfileCapital;
    }

    public void setProfileEmployees(String mProfileEmployees) {
        this.mProfileEmployees = mProfileEmployees;
    }

    public void setProfileFoundationDate(String mProfileFoundationDate) {
        this.mProfileFoundationDate = mProfileFoundationDate;
    }

    public void setProfileJoinEmployees(String mProfileJoinEmployees) {
        this.mProfileJoinEmployees = mProfileJoinEmployees;
    }

    public void setProfileListedDate(String mProfileListedDate) {
        this.mProfileListedDate = mProfileListedDate;
    }

    public void setProfileLoan(String mProfileLoan) {
        this.mProfileLoan = mProfileLoan;
    }

    public void setProfileOrdinaryBenefit(String mProfileOrdinaryBenefit) {
        this.mProfileOrdinaryBenefit = mProfileOrdinaryBenefit;
    }

    public void setProfileProceeds(String mProfileProceeds) {
        this.mProfileProceeds = mProfileProceeds;
    }

    public void setProfileRoa(String mProfileRoa) {
        this.mProfileRoa = mProfileRoa;
    }

    public void setProfileRoe(String mProfileRoe) {
        this.mProfileRoe = mProfileRoe;
    }

    public void setProfileSalesBenefit(String mProfileSalesBenefit) {
        this.mProfileSalesBenefit = mProfileSalesBenefit;
    }

    public void setProfileTotalAsset(String mProfileTotalAsset) {
        this.mProfileTotalAsset = mProfileTotalAsset;
    }

    /**
     * Takes any int, including zero or negative numbers; nothing checks it against other items'
     * ranks, so duplicates are possible.
     */
    public void setRank(int rank) {
        this.mRank = rank;
    }

    public void setShortName(String shortName) {
        this.mShortName = shortName;
    }

    public void setStockValue(String stockValue) {
        this.mStockValue = stockValue;
    }

    public void setStockValuePresent(String stockValuePresent) {
        this.mStockValuePresent = stockValuePresent;
    }

    public void setTurnover(String turnover) {
        this.mTurnover = turnover;
    }

    public void setVolume(String volume) {
        this.mVolume = volume;
    }

    public void setVolumeChangeRate(String volumeChangeRate) {
        this.mVolumeChangeRate = volumeChangeRate;
    }

    public void setVolumeMoveAverage10ChangeRate(String volumeMoveAverage10ChangeRate) {
        this.mVolumeMoveAverage10ChangeRate = volumeMoveAverage10ChangeRate;
    }

    /**
     * Stores the value passed as volumeMaChangeRate. It and setVolumeMoveAverage10ChangeRate write
     * separate fields, so setting one leaves the other as it was.
     */
    public void setVolumeMoveAverage5ChangeRate(String volumeMaChangeRate) {
        this.mVolumeMoveAverage5ChangeRate = volumeMaChangeRate;
    }

    public void setVolumePerUnit(String volumePerUnit) {
        this.mVolumePerUnit = volumePerUnit;
    }
}
