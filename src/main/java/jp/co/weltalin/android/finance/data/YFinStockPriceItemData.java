/*
 * Holds one quoted security's prices, order book, technical signals and fund details, filled from
 * text by setters and read back through typed getters. Most numeric setters skip the "---"
 * placeholder, strip commas (the change rate strips "%" instead) and parse, and on a
 * NumberFormatException they print the stack trace and keep the earlier value. A number field
 * therefore stays at its default of 0 until a parsable value arrives. Boolean setters overwrite
 * their flag through Boolean.parseBoolean, so any text other than "true" clears it. The
 * order-book, index and fund lists grow by appending, and several lists exist only after their
 * first add, so their getters return null until then.
 */
package jp.co.weltalin.android.finance.data;

import java.io.Serializable;
import java.util.ArrayList;

import app.model.EmptyModel;

/**
 * 個別株の価格データを管理するクラス
 * 
 */
@SuppressWarnings("unused")
public class YFinStockPriceItemData implements Serializable
{

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * setCode stores the code upper-cased, so "abc" reads back as "ABC"; the empty default stays
     * until setCode runs.
     */
    private String mCode = "";
    /** 名称 */
    private String mName = "";
    private String mShortName10 = "";
    private String mDisplayName = "";

    /**
     * Stored exactly as given by setType, with no parsing or validation.
     */
    private String mType = "";
    private String mMarketName = "";
    private String mIndustryCode = "";
    /** 現在値 */
    private double mPrice = 0;
    private String mPriceTime = "";
    /** 始値 */
    private double mOpenPrice = 0;
    private String mOpenPriceTime = "";
    /** 高値 本日 */
    private double mHighPrice = 0;
    private String mHighPriceTime = "";
    /** 安値 本日*/
    private double mLowPrice = 0;
    private String mLowPriceTime = "";
    /** 出来高 */
    private int mVolume = 0;
    private String mVolumeTime = "";
    /**
     * An int, so it holds at most Integer.MAX_VALUE (2,147,483,647); setMarketCap leaves it
     * unchanged when the text is larger than that.
     */
    private int mMarketCap = 0;
    /**
     * setBid only replaces this with a successfully parsed number; "---" and unparsable text leave
     * whatever it held, 0 for a new item.
     */
    private double mBid = 0; //買い気配
    private String mBidPriceTime = ""; //買い気配
    /**
     * Kept with every parenthesis and hyphen removed by setBidStatus.
     */
    private String mBidStatus = ""; //買い気配
    private double mAsk = 0; //売り気配
    private String mAskPriceTime = ""; //売り気配
    private String mAskStatus = ""; //売り気配
    /**
     * Integer parsed by setDecimals; the price fields are stored as parsed doubles and no setter
     * here rounds them to this count.
     */
    private int mDecimals = 0;
    private double mPrevClose = 0;
    private int mPrevVolume = 0;
    /**
     * Holds the percentage number itself, e.g. 1.25 from "1.25%", not the fraction 0.0125.
     */
    private double mChangeRate = 0;
    private double mChangePrice = 0;
    /**
     * Defaults to "s" rather than the empty string used by most text fields; setChangeStatus
     * stores the caller's text unchanged.
     */
    private String mChangeStatus = "s";
    private String mPrevDate = "";
    /** 売買代金 */
    private int mTradingValue = 0;
    private String mTradingValueDate = "";
    /**
     * Parsed by setVwap with the same "---" guard and comma removal as the other price fields.
     */
    private double mVwap = 0;
    /** ストップ高 */
    private double mHighPriceLimit = 0;
    /** ストップ安 */
    private double mLowPriceLimit = 0;
    /** 配当利回り */
    private String dividendYield = "";
    /** 一株配当 */
    private String dividendPerShare = "";
    /** PER */
    private String per = "";
    /** PBR */
    private String pbr = "";
    /**
     * Kept as text; nothing in this class parses it.
     */
    private String mRoundLot = "";

    /**
     * Set by setIsStopHigh, which yields true only for "true" in any letter case.
     */
    private boolean is_stop_high = false;
    private boolean is_stop_low = false;

    /**
     * Paired with year_high_price_date and is_year_high, each written by its own setter with no
     * cross-check between them.
     */
    private double year_high_price = 0;
    private String year_high_price_date = "";
    private boolean is_year_high = false;

    private double year_low_price = 0;
    private String year_low_price_date = "";
    private boolean is_year_low = false;

    /** 直近52wk高値 */
    private double high_price_52wk = 0;
    /** 直近52wk安値 */
    private double low_price_52wk = 0;
    /**
     * Overwritten by setBoardFlag on every call, unlike the number fields, which keep their value
     * on bad input.
     */
    private boolean board_flag = false;

    /**
     * Each cross flag pairs with a time string set by a separate call; the setters do not tie
     * them, so a flag and its time change only together if the caller sets both.
     */
    private boolean golden_cross_flag = false;
    private String golden_cross_time = "";

    private boolean dead_cross_flag = false;
    private String dead_cross_time = "";

    private boolean golden_cross_forecast_flag = false;
    private String golden_cross_forecast_time = "";

    private boolean dead_cross_forecast_flag = false;
    private String dead_cross_forecast_time = "";

    /**
     * Stored as given by setEtfListedDate; no date format is checked.
     */
    private String mEtfListedDate = "";

    /**
     * Parsed as a double from comma-grouped text; "---" leaves it unchanged.
     */
    private double mJyunshisangaku = 0;

    private String mManagementNameShort = "";
    /** 投資資産 */
    private String mToshiShisan = "";
    private String mToshiChiiki = "";
    /** ベンチマーク */
    private String mBenchMark = "";
    private String mKessanCount = "";
    private String mKessanMonth = "";
    private String mPayRateTotal = "";
    /**
     * The four ask lists are parallel: setAsksPrice, setAsksPriceTime, setAsksStatus and
     * setAsksQuantity each append one entry, so index i across them describes one level only if
     * callers add to each list once per level in the same order.
     */
    private ArrayList<String> mAsksPrice = new ArrayList<String>();
    private ArrayList<String> mAsksPriceTime = new ArrayList<String>();
    private ArrayList<String> mAsksStatus = new ArrayList<String>();
    private ArrayList<String> mAsksQuantity = new ArrayList<String>();
    /**
     * Same parallel layout on the bid side; prices and quantities stay as raw text here, unlike
     * mBid, which is parsed to a double.
     */
    private ArrayList<String> mBidsPrice = new ArrayList<String>();
    private ArrayList<String> mBidsPriceTime = new ArrayList<String>();
    private ArrayList<String> mBidsStatus = new ArrayList<String>();
    private ArrayList<String> mBidsQuantity = new ArrayList<String>();
    // リアルタイムデータ判別用
    private boolean mRealFlag = false;

    /**
     * Left null until addIncorporatedStock runs, so getIncorporatedStock returns null, not an
     * empty list, for an item with no entries.
     */
    private ArrayList<EmptyModel> mIncorporatedStocs;

    /**
     * Created eagerly, though addAffinityInfo still checks for null; entries are whole items of
     * this same class and are written along with it when this item is serialized.
     */
    private ArrayList<YFinStockPriceItemData> mAffinityInfo = new ArrayList<YFinStockPriceItemData>();

    // ADRがどうか
    private boolean isAdrJapan = false;

    /**
     * Parallel to mStockIndexName; the matching set calls append rather than replace, so calling
     * setStockIndexCode twice with the same code stores it twice.
     */
    private ArrayList<String> mStockIndexCode = new ArrayList<String>();
    private ArrayList<String> mStockIndexName = new ArrayList<String>();

    private String mCategoryName = "";
    private String mTotalReturnOneYear = "";
    private String mTotalReturnOneYearRank = "";
    private String mWorstDownRateOneYear = "";
    private String mWorstDownRateOneYearRank = "";
    private String mFundTotalNetAssetRank = "";
    /**
     * Filled either from comma-grouped text or from an int, through the two setFundTotalNetAsset
     * overloads.
     */
    private int mFundTotalNetAsset = 0;
    private String mInOutFlowOneMonthRate = "";
    private String mInOutFlowOneMonthRank = "";
    private String mDividendYieldRank = "";
    private String mTotalRating = "";
    private String mDividendYear = "";
    private String mLastDividend = "";
    private String mStandardDeviationOneYear = "";
    private String mSharpeRatioOneYear = "";
    private String mRiskMeasure = "";
    private String mTrustFeeRate = "";
    private String mTrustEstateReservationType = "";
    private String mBuyingTrustEstateReservation = "";
    private String mSellingTrustEstateReservation = "";
    private String mCompanyName = "";
    private String mSettlementPeriodCount = "";
    private String mTrustTermStartDate = "";
    private String mTrustTermEndDate = "";
    private String mNisaStatus = "";
    private String mJuniorNisaStatus = "";
    private String mYahooSalesStatus = "";
    private String mIncorporatedStocksUpdateDate = "";

    /**
     * 今年度の賞
     */
    private ArrayList<String> mFundOfTheYear;
    /**
     * 賞の名前
     */
    private ArrayList<String> mPrizeType;
    /**
     * 賞を取った年
     */
    private ArrayList<String> mPrizeYear;

    /**
     * 同じような特色の、全商品名
     */
    private ArrayList<String> mSimilarFundName;
    /**
     * 同じような特色の、全商品コード
     */
    private ArrayList<String> mSimilarFundCode;
    /**
     * 同じような特色の、全商品リターン
     */
    private ArrayList<String> mSimilarFundReturn;
    /**
     * 同じような特色の、全商品カテゴリ
     */
    private ArrayList<String> mSimilarFundCategory;

    /**
     * Unlike the other text fields it has no initializer, so getShareChartUrl returns null until
     * setShareChartUrl is called.
     */
    private String shareChartUrl;

    /**
     * Appends one nested item; the list does no checks, so duplicates and null are accepted.
     */
    public void addAffinityInfo(YFinStockPriceItemData affinityInfo)
    {
        if (mAffinityInfo == null)
            mAffinityInfo = new ArrayList<YFinStockPriceItemData>();

        mAffinityInfo.add(affinityInfo);
    }

    /**
     * add FundOfTheYear.
     *
     * @param name
     *            FundOfTheYear
     */
    public void addFundOfTheYear(String name) {
        // Lazy creation: the list stays null until the first add, which is why getFundOfTheYear
        // can return null.
        if (mFundOfTheYear == null) {
            mFundOfTheYear = new ArrayList<String>();
        }
        mFundOfTheYear.add(name);
    }

    /**
     * add EmptyModel.
     *
     * @param model
     *            EmptyModel
     */
    public void addIncorporatedStock(EmptyModel model)
    {
        // Created on first use, so an item that never receives a stock keeps a null list.
        if(mIncorporatedStocs == null){
            mIncorporatedStocs = new ArrayList<EmptyModel>();
        }
        mIncorporatedStocs.add(model);
    }

    /**
     * add mPrizeType.
     *
     * @param name
     *            mPrizeType
     */
    public void addPrizeType(String name) {
        // mPrizeType and mPrizeYear are filled by separate calls; a prize's name and year share an
        // index only when callers add them in step.
        if (mPrizeType == null) {
            mPrizeType = new ArrayList<String>();
        }
        mPrizeType.add(name);
    }

    /**
     * add PrizeYear.
     *
     * @param name
     *            PrizeYear
     */
    public void addPrizeYear(String name) {
        // Same lazy creation as addPrizeType, so an item given names but no years has a null year
        // list.
        if (mPrizeYear == null) {
            mPrizeYear = new ArrayList<String>();
        }
        mPrizeYear.add(name);
    }

    /**
     * add mSimilarFundName.
     *
     * @param name
     *            mSimilarFundName
     */
    public void addSimilarFundName(String name) {
        // The four similar-fund lists are parallel by index, e.g. name 0, code 0, return 0 and
        // category 0 belong together, provided each is added once per fund in the same order.
        if (mSimilarFundName == null) {
            mSimilarFundName = new ArrayList<String>();
        }
        mSimilarFundName.add(name);
    }

    /**
     * add mSimilarFundCode.
     * 
     * @param code
     *            mSimilarFundCode
     */
    public void addSimilarFundCode(String code) {
        // Lazily created like the other similar-fund lists; the code is stored as given, without
        // the upper-casing setCode applies.
        if (mSimilarFundCode == null) {
            mSimilarFundCode = new ArrayList<String>();
        }
        mSimilarFundCode.add(code);
    }

    /**
     * add mSimilarFundReturn.
     *
     * @param returnRate
     *            mSimilarFundReturn
     */
    public void addSimilarFundReturn(String returnRate) {
        // The return rate is kept as text; no parsing happens here.
        if (mSimilarFundReturn == null) {
            mSimilarFundReturn = new ArrayList<String>();
        }
        mSimilarFundReturn.add(returnRate);
    }

    /**
     * add mSimilarFundCategory.
     *
     * @param mSimilarFundCategory
     *            mSimilarFundCategory
     */
    public void addSimilarFundCategory(String mSimilarFundCategory) {
        // The parameter has the same name as the field, so this. selects the list; without it the
        // name would refer to the String parameter.
        if (this.mSimilarFundCategory == null) {
            this.mSimilarFundCategory = new ArrayList<String>();
        }
        this.mSimilarFundCategory.add(mSimilarFundCategory);
    }

    /**
     * Returns the live list, not a copy; changes made through it alter this item.
     */
    public ArrayList<YFinStockPriceItemData> getAffinityInfo()
    {
        return mAffinityInfo;
    }

    /**
     * 売り気配
     * 
     * @return 売り気配
     */
    public double getAsk()
    {
        return mAsk;
    }

    public String getAskPriceTime()
    {
        return mAskPriceTime;
    }

    public String getAskStatus()
    {
        return mAskStatus;
    }

    /**
     * Returns the backing list itself, so a caller's add or clear changes what later setAsksPrice
     * calls append to.
     */
    public ArrayList<String> getAsksPrice()
    {
        return mAsksPrice;
    }

    public ArrayList<String> getAsksPriceTime()
    {
        return mAsksPriceTime;
    }

    public ArrayList<String> getAsksQuantity()
    {
        return mAsksQuantity;
    }

    public ArrayList<String> getAsksStatus()
    {
        return mAsksStatus;
    }

    public String getBenchMark()
    {
        return mBenchMark;
    }

    public double getBid()
    {
        return mBid;
    }

    public String getBidPriceTime()
    {
        return mBidPriceTime;
    }

    public String getBidStatus()
    {
        return mBidStatus;
    }

    /**
     * Also the live list; its entries line up with the other bid lists only as far as the callers
     * kept them in step.
     */
    public ArrayList<String> getBidsPrice()
    {
        return mBidsPrice;
    }

    public ArrayList<String> getBidsPriceTime()
    {
        return mBidsPriceTime;
    }

    public ArrayList<String> getBidsQuantity()
    {
        return mBidsQuantity;
    }

    public ArrayList<String> getBidsStatus()
    {
        return mBidsStatus;
    }

    /**
     * False unless setBoardFlag received "true" in some letter case.
     */
    public boolean getBoardFlag()
    {
        return board_flag;
    }

    public String getBuyingTrustEstateReservation()
    {
        return mBuyingTrustEstateReservation;
    }

    public String getCategoryName()
    {
        return mCategoryName;
    }

    /**
     * 値動き
     * 
     * @return 値動き
     */
    public double getChangePrice()
    {
        return mChangePrice;
    }

    public double getChangeRate()
    {
        return mChangeRate;
    }

    /**
     * Returns "s" if setChangeStatus was never called.
     */
    public String getChangeStatus()
    {
        return mChangeStatus;
    }

    public String getCode()
    {
        return mCode;
    }

    public String getCompanyName()
    {
        return mCompanyName;
    }

    public boolean getDeadCrossFlag()
    {
        return dead_cross_flag;
    }

    public boolean getDeadCrossForecastFlag()
    {
        return dead_cross_forecast_flag;
    }

    public String getDeadCrossForecastTime()
    {
        return dead_cross_forecast_time;
    }

    public String getDeadCrossTime()
    {
        return dead_cross_time;
    }

    /**
     * 0 until setDecimals parses an integer.
     */
    public int getDecimals()
    {
        return mDecimals;
    }

    public String getDisplayName()
    {
        return mDisplayName;
    }

    public String getDividendPerShare()
    {
        return dividendPerShare;
    }

    public String getDividendYear()
    {
        return mDividendYear;
    }

    public String getDividendYield()
    {
        return dividendYield;
    }

    public String getDividendYieldRank()
    {
        return mDividendYieldRank;
    }

    public String getEtfListedDate()
    {
        return mEtfListedDate;
    }

    /**
     * 1年間の賞
     */
    public ArrayList<String> getFundOfTheYear(){
        // Returns null until addFundOfTheYear has run at least once.
        return mFundOfTheYear;
    }

    public int getFundTotalNetAsset()
    {
        return mFundTotalNetAsset;
    }

    public String getFundTotalNetAssetRank()
    {
        return mFundTotalNetAssetRank;
    }

    public boolean getGoldenCrossFlag()
    {
        return golden_cross_flag;
    }

    public boolean getGoldenCrossForecastFlag()
    {
        return golden_cross_forecast_flag;
    }

    public String getGoldenCrossForecastTime()
    {
        return golden_cross_forecast_time;
    }

    public String getGoldenCrossTime()
    {
        return golden_cross_time;
    }

    public double getHighPrice()
    {
        return mHighPrice;
    }

    public double getHighPrice52wk()
    {
        return high_price_52wk;
    }

    public double getHighPriceLimit()
    {
        return mHighPriceLimit;
    }

    public String getHighPriceTime()
    {
        return mHighPriceTime;
    }

    public String getInOutFlowOneMonthRank()
    {
        return mInOutFlowOneMonthRank;
    }

    public String getInOutFlowOneMonthRate()
    {
        return mInOutFlowOneMonthRate;
    }

    /**
     * Null until addIncorporatedStock has run, so callers need a null check before iterating.
     */
    public ArrayList<EmptyModel> getIncorporatedStock()
    {
        return mIncorporatedStocs;
    }

    public String getIncorporatedStocksUpdateDate()
    {
        return mIncorporatedStocksUpdateDate;
    }

    public String getIndustryCode()
    {
        return mIndustryCode;
    }

    public boolean getIsAdrJapan()
    {
        return isAdrJapan;
    }

    public boolean getIsStopHigh()
    {
        return is_stop_high;
    }

    public boolean getIsStopLow()
    {
        return is_stop_low;
    }

    public boolean getIsYearHigh()
    {
        return is_year_high;
    }

    public boolean getIsYearLow()
    {
        return is_year_low;
    }

    public String getJuniorNisaStatus()
    {
        return mJuniorNisaStatus;
    }

    public double getJyunshisangaku()
    {
        return mJyunshisangaku;
    }

    public String getKessanCount()
    {
        return mKessanCount;
    }

    public String getKessanMonth()
    {
        return mKessanMonth;
    }

    public String getLastDividend()
    {
        return mLastDividend;
    }

    public double getLowPrice() {
        return mLowPrice;
    }

    public double getLowPrice52wk() {
        return low_price_52wk;
    }

    public double getLowPriceLimit() {
        return mLowPriceLimit;
    }

    public String getLowPriceTime() {
        return mLowPriceTime;
    }

    public String getManagementNameShort() {
        return mManagementNameShort;
    }

    public int getMarketCap() {
        return mMarketCap;
    }

    public String getMarketName() {
        return mMarketName;
    }

    public String getName()
    {
        return mName;
    }

    public String getNisaStatus()
    {
        return mNisaStatus;
    }

    public double getOpenPrice()
    {
        return mOpenPrice;
    }

    public String getOpenPriceTime()
    {
        return mOpenPriceTime;
    }

    public String getPayRateTotal()
    {
        return mPayRateTotal;
    }

    public String getPbr()
    {
        return pbr;
    }

    public String getPer()
    {
        return per;
    }

    public double getPrevClose()
    {
        return mPrevClose;
    }

    public String getPrevDate()
    {
        return mPrevDate;
    }

    public int getPrevVolume()
    {
        return mPrevVolume;
    }

    /**
     * 0 for a new item and after any input that failed to parse, since failed parses leave the
     * field unchanged.
     */
    public double getPrice()
    {
        return mPrice;
    }

    public String getPriceTime()
    {
        return mPriceTime;
    }

    /**
     * 賞を取得
     */
    public ArrayList<String> getPrizeType(){
        // Null until addPrizeType has been called.
        return mPrizeType;
    }

    /**
     * 賞の年を取得
     */
    public ArrayList<String> getPrizeYear(){
        return mPrizeYear;
    }

    public boolean getRealFlag()
    {
        return mRealFlag;
    }

    public String getRiskMeasure()
    {
        return mRiskMeasure;
    }

    public String getRoundLot()
    {
        return mRoundLot;
    }

    public String getSellingTrustEstateReservation()
    {
        return mSellingTrustEstateReservation;
    }

    public String getSettlementPeriodCount()
    {
        return mSettlementPeriodCount;
    }

    public String getSharpeRatioOneYear()
    {
        return mSharpeRatioOneYear;
    }

    public String getShortName10()
    {
        return mShortName10;
    }

    /**
     * Null until addSimilarFundCategory has been called, while the other similar-fund lists may
     * already exist.
     */
    public ArrayList<String> getSimilarFundCategory()
    {
        return mSimilarFundCategory;
    }

    public ArrayList<String> getSimilarFundCode()
    {
        return mSimilarFundCode;
    }

    public ArrayList<String> getSimilarFundName()
    {
        return mSimilarFundName;
    }

    public ArrayList<String> getSimilarFundReturn()
    {
        return mSimilarFundReturn;
    }

    public String getStandardDeviationOneYear()
    {
        return mStandardDeviationOneYear;
    }

    /**
     * Never null, as the list is created with the object, but returned live rather than copied.
     */
    public ArrayList<String> getStockIndexCode()
    {
        return mStockIndexCode;
    }

    public ArrayList<String> getStockIndexName()
    {
        return mStockIndexName;
    }

    public String getToshiChiiki()
    {
        return mToshiChiiki;
    }

    public String getToshiShisan()
    {
        return mToshiShisan;
    }

    public String getTotalRating()
    {
        return mTotalRating;
    }

    public String getTotalReturnOneYear()
    {
        return mTotalReturnOneYear;
    }

    public String getTotalReturnOneYearRank()
    {
        return mTotalReturnOneYearRank;
    }

    public int getTradingValue()
    {
        return mTradingValue;
    }

    public String getTradingValueDate()
    {
        return mTradingValueDate;
    }

    public String getTrustEstateReservationType()
    {
        return mTrustEstateReservationType;
    }

    public String getTrustFeeRate()
    {
        return mTrustFeeRate;
    }

    public String getTrustTermEndDate()
    {
        return mTrustTermEndDate;
    }

    public String getTrustTermStartDate()
    {
        return mTrustTermStartDate;
    }

    public String getType()
    {
        return mType;
    }

    public int getVolume()
    {
        return mVolume;
    }

    public String getVolumeTime()
    {
        return mVolumeTime;
    }

    public double getVwap()
    {
        return mVwap;
    }

    public String getWorstDownRateOneYear()
    {
        return mWorstDownRateOneYear;
    }

    public String getWorstDownRateOneYearRank()
    {
        return mWorstDownRateOneYearRank;
    }

    public String getYahooSalesStatus()
    {
        return mYahooSalesStatus;
    }

    public double getYearHighPrice()
    {
        return year_high_price;
    }

    public String getYearHighPriceDate()
    {
        return year_high_price_date;
    }

    public double getYearLowPrice()
    {
        return year_low_price;
    }

    public String getYearLowPriceDate()
    {
        return year_low_price_date;
    }

    /**
     * Trace: "1,234.5" becomes "1234.5" and parses to 1234.5; "---" is skipped before parsing;
     * "abc" throws NumberFormatException, whose stack trace is printed while mAsk keeps its value.
     * A null argument throws NullPointerException at the equals call.
     */
    public void setAsk(String ask)
    {
        if (!ask.equals("---")) {
            try {
                mAsk = Double.valueOf(ask.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setAskPriceTime(String time)
    {
        mAskPriceTime = time;
    }

    public void setAskStatus(String status)
    {
        // The regex class [()-] removes every '(', ')' and '-', e.g. "(A)" becomes "A" and "-"
        // becomes the empty string.
        mAskStatus = status.replaceAll("[()-]", "");
    }

    public void setAsksPrice(String price)
    {
        // Despite the set prefix this appends; a second call adds index 1 rather than replacing
        // index 0.
        mAsksPrice.add(price);
    }

    public void setAsksPriceTime(String time)
    {
        mAsksPriceTime.add(time);
    }

    public void setAsksQuantity(String quantity)
    {
        mAsksQuantity.add(quantity);
    }

    public void setAsksStatus(String status)
    {
        // Stripped the same way as setAskStatus before being appended.
        mAsksStatus.add(status.replaceAll("[()-]", ""));
    }

    public void setBenchMark(String benchMark) {
        mBenchMark = benchMark;
    }

    public void setBid(String bid) {
        // Same flow as setAsk: skip "---", drop commas, parse, and keep the old value when parsing
        // fails.
        if (!bid.equals("---")) {
            try {
                mBid = Double.valueOf(bid.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setBidPriceTime(String time) {
        mBidPriceTime = time;
    }

    public void setBidStatus(String status) {
        mBidStatus = status.replaceAll("[()-]", "");
    }

    public void setBidsPrice(String price) {
        mBidsPrice.add(price);
    }

    public void setBidsPriceTime(String time) {
        mBidsPriceTime.add(time);
    }

    public void setBidsQuantity(String quantity) {
        mBidsQuantity.add(quantity);
    }

    public void setBidsStatus(String status) {
        mBidsStatus.add(status.replaceAll("[()-]", ""));
    }

    public void setBoardFlag(String flag) {
        // Boolean.parseBoolean returns true only for "true" ignoring case, e.g. "TRUE" gives true
        // while "1", "yes", "" and null give false; the flag is overwritten either way.
        board_flag = Boolean.parseBoolean(flag);
    }

    public void setBuyingTrustEstateReservation(String reservation) {
        mBuyingTrustEstateReservation = reservation;
    }

    public void setCategoryName(String name) {
        mCategoryName = name;
    }

    public void setChangePrice(String changePrice) {
        // Double.valueOf accepts a leading sign, so "+12" parses to 12.0 and "-3,000" to -3000.0
        // once the comma is removed.
        if (!changePrice.equals("---")) {
            try {
                mChangePrice = Double.valueOf(changePrice.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setChangeRate(String changeRate) {
        if (!changeRate.equals("---")) {
            try {
                // Only the percent sign is removed here, not commas, so "+1.25%" gives 1.25 while
                // "1,234%" fails to parse and leaves mChangeRate unchanged.
                mChangeRate = Double.valueOf(changeRate.replace("%", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setChangeStatus(String status) {
        mChangeStatus = status;
    }

    public void setCode(String code)
    {
        // Upper-casing uses the default locale, e.g. "abc" becomes "ABC"; null throws
        // NullPointerException.
        mCode = code.toUpperCase();
    }

    public void setCompanyName(String name) {
        mCompanyName = name;
    }

    public void setDeadCrossFlag(String flag) {
        dead_cross_flag = Boolean.parseBoolean(flag);
    }

    public void setDeadCrossForecastFlag(String flag) {
        dead_cross_forecast_flag = Boolean.parseBoolean(flag);
    }

    public void setDeadCrossForecastTime(String time) {
        dead_cross_forecast_time = time;
    }

    public void setDeadCrossTime(String time) {
        dead_cross_time = time;
    }

    public void setDecimals(String decimals) {
        // No "---" guard and no comma removal: "2" gives 2, while "---" or "1,0" throws
        // NumberFormatException, which is caught and printed, leaving mDecimals as before.
        try {
            mDecimals = Integer.parseInt(decimals);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public void setDividendPerShare(String dividendPerShare) {
        this.dividendPerShare = dividendPerShare;
    }

    public void setDividendYear(String dividendYear) {
        mDividendYear = dividendYear;
    }

    public void setDividendYield(String dividendYield) {
        this.dividendYield = dividendYield;
    }

    public void setDividendYieldRank(String dividendYieldRank) {
        mDividendYieldRank = dividendYieldRank;
    }

    public void setEtfListedDate(String date) {
        mEtfListedDate = date;
    }

    public void setFundTotalNetAsset(String fundTotalNetAsset) {
        try {
            // Text overload: "12,345" becomes 12345; "---" or a value beyond the int range fails
            // to parse, prints a stack trace and keeps the earlier total.
            mFundTotalNetAsset = Integer.valueOf(fundTotalNetAsset.replace(",",
                    ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setFundTotalNetAsset(int mFundTotalNetAsset) {
        // Numeric overload: stores the value directly, with no parsing or range check.
        this.mFundTotalNetAsset = mFundTotalNetAsset;
    }

    public void setFundTotalNetAssetRank(String fundTotalNetAssetRank) {
        mFundTotalNetAssetRank = fundTotalNetAssetRank;
    }

    public void setGoldenCrossFlag(String flag) {
        // Like the other flag setters, anything but "true" in any case clears the flag.
        golden_cross_flag = Boolean.parseBoolean(flag);
    }

    public void setGoldenCrossForecastFlag(String flag) {
        golden_cross_forecast_flag = Boolean.parseBoolean(flag);
    }

    public void setGoldenCrossForecastTime(String time) {
        golden_cross_forecast_time = time;
    }

    public void setGoldenCrossTime(String time) {
        golden_cross_time = time;
    }

    /**
     * 本日の高値を設定
     */
    public void setHighPrice(String highPrice)
    {
        if (!highPrice.equals("---")) {
            try {
                mHighPrice = Double.valueOf(highPrice.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 直近52wk高値を設定
     */
    public void setHighPrice52wk(String highPrice)
    {
        // Unlike setHighPrice there is no "---" guard, so a placeholder reaches Double.valueOf,
        // throws, and is caught; the field stays the same and a stack trace is printed.
        try {
            high_price_52wk = Double.valueOf(highPrice.replace(",", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setHighPriceLimit(String limit) {
        if (!limit.equals("---")) {
            try {
                // Double.parseDouble returns the primitive directly and gives the same number
                // Double.valueOf would.
                mHighPriceLimit = Double.parseDouble(limit.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setHighPriceTime(String time) {
        mHighPriceTime = time;
    }

    public void setInOutFlowOneMonthRank(String inOutFlowOneMonthRank) {
        mInOutFlowOneMonthRank = inOutFlowOneMonthRank;
    }

    public void setInOutFlowOneMonthRate(String inOutFlowOneMonthRate) {
        mInOutFlowOneMonthRate = inOutFlowOneMonthRate;
    }

    public void setIncorporatedStocksUpdateDate(String updateDate)
    {
        mIncorporatedStocksUpdateDate = updateDate;
    }

    public void setIndustryCode(String industryCode) {
        mIndustryCode = industryCode;
    }

    public void setIsAdrJapan(String str) {
        // Overwrites the flag on every call; "false", "" and null all give false.
        isAdrJapan = Boolean.parseBoolean(str);
    }

    public void setIsStopHigh(String stopHigh) {
        is_stop_high = Boolean.parseBoolean(stopHigh);
    }

    public void setIsStopLow(String stopLow) {
        is_stop_low = Boolean.parseBoolean(stopLow);
    }

    public void setIsYearHigh(String isYearHigh) {
        is_year_high = Boolean.parseBoolean(isYearHigh);
    }

    public void setIsYearLow(String isYearLow) {
        is_year_low = Boolean.parseBoolean(isYearLow);
    }

    public void setJuniorNisaStatus(String juniorNisaStatus)
    {
        mJuniorNisaStatus = juniorNisaStatus;
    }

    public void setJyunshisangaku(String jyunshisangaku)
    {
        // "---" is skipped; other text has commas removed, e.g. "1,000,000" gives 1000000.0.
        if (!jyunshisangaku.equals("---")) {
            try {
                mJyunshisangaku = Double.valueOf(jyunshisangaku.replace(",",
                        ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setKessanCount(String count)
    {
        mKessanCount = count;
    }

    public void setKessanMonth(String month)
    {
        mKessanMonth = month;
    }

    public void setLastDividend(String lastDividend)
    {
        mLastDividend = lastDividend;
    }

    /**
     * 当日の安値を設定
     */
    public void setLowPrice(String lowPrice)
    {
        if (!lowPrice.equals("---")) {
            try {
                mLowPrice = Double.valueOf(lowPrice.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 直近52wk安値を設定
     */
    public void setLowPrice52wk(String lowPrice)
    {
        // Mirrors setHighPrice52wk: no placeholder check, so "---" ends in the catch block and
        // low_price_52wk keeps its value.
        try {
            low_price_52wk = Double.valueOf(lowPrice.replace(",", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setLowPriceLimit(String limit) {
        if (!limit.equals("---")) {
            try {
                mLowPriceLimit = Double.parseDouble(limit.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setLowPriceTime(String time) {
        mLowPriceTime = time;
    }

    public void setManagementNameShort(String managementNameShort) {
        mManagementNameShort = managementNameShort;
    }

    public void setMarketCap(String marketCap) {
        // Parsed as an int: "1,500,000" gives 1500000, but "3,000,000,000" exceeds
        // Integer.MAX_VALUE, throws NumberFormatException and leaves mMarketCap as it was.
        if (!marketCap.equals("---")) {
            try {
                mMarketCap = Integer.valueOf(marketCap.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setMarketName(String marketName) {
        mMarketName = marketName;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setNisaStatus(String nisaStatus)
    {
        mNisaStatus = nisaStatus;
    }

    /**
     * 始値を設定
     * 
     * @param openPrice
     *            始値
     */
    public void setOpenPrice(String openPrice)
    {
        if (!openPrice.equals("---")) {
            try {
                mOpenPrice = Double.valueOf(openPrice.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setOpenPriceTime(String time)
    {
        mOpenPriceTime = time;
    }

    public void setPayRateTotal(String payRateTotal)
    {
        mPayRateTotal = payRateTotal;
    }

    public void setPbr(String pbr) {
        this.pbr = pbr;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public void setPrevClose(String prevClose) {
        if (!prevClose.equals("---")) {
            try {
                mPrevClose = Double.valueOf(prevClose.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPrevDate(String date) {
        mPrevDate = date;
    }

    public void setPrevVolume(String volumePrev) {
        // Same int limits as setMarketCap; e.g. "12,000" gives 12000.
        if (!volumePrev.equals("---")) {
            try {
                mPrevVolume = Integer.valueOf(volumePrev.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 現在値を設定
     */
    public void setPrice(String price)
    {
        // No "---" guard: every input goes to Double.valueOf, so a placeholder is caught as a
        // parse error and mPrice keeps its previous value, 0 for a new item.
        try {
            mPrice = Double.valueOf(price.replace(",", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setPriceTime(String time)
    {
        mPriceTime = time;
    }

    public void setRealFlag(String realFlag)
    {
        // Overwrites the flag; only "true" in any letter case sets it.
        mRealFlag = Boolean.parseBoolean(realFlag);
    }

    public void setRiskMeasure(String riskMeasure)
    {
        mRiskMeasure = riskMeasure;
    }

    public void setRoundLot(String roundLot) {
        mRoundLot = roundLot;
    }

    public void setSellingTrustEstateReservation(String reservation)
    {
        mSellingTrustEstateReservation = reservation;
    }

    public void setSettlementPeriodCount(String count)
    {
        mSettlementPeriodCount = count;
    }

    public void setSharpeRatioOneYear(String sharpeRatioOneYear)
    {
        mSharpeRatioOneYear = sharpeRatioOneYear;
    }

    public void setShortName10(String shortName10)
    {
        mShortName10 = shortName10;
    }

    public void setStandardDeviationOneYear(String standardDeviationOneYear)
    {
        mStandardDeviationOneYear = standardDeviationOneYear;
    }

    public void setStockIndexCode(String code) {
        // Appends to mStockIndexCode; pair each call with setStockIndexName to keep code i matched
        // with name i.
        mStockIndexCode.add(code);
    }

    public void setStockIndexName(String name) {
        mStockIndexName.add(name);
    }

    public void setToshiChiiki(String toshiChiiki)
    {
        mToshiChiiki = toshiChiiki;
    }

    public void setToshiShisan(String toshiShisan)
    {
        mToshiShisan = toshiShisan;
    }

    public void setTotalRating(String totalRating)
    {
        mTotalRating = totalRating;
    }

    public void setTotalReturnOneYear(String totalReturnOneYear)
    {
        mTotalReturnOneYear = totalReturnOneYear;
    }

    public void setTotalReturnOneYearRank(String totalReturnOneYearRank)
    {
        mTotalReturnOneYearRank = totalReturnOneYearRank;
    }

    public void setTradingValue(String tradingValue) {
        if (!tradingValue.equals("---")) {
            try {
                // Integer.parseInt gives the same result and limits as Integer.valueOf:
                // "2,000,000" gives 2000000, and values past the int range leave the field
                // unchanged.
                mTradingValue = Integer.parseInt(tradingValue.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setTradingValueDate(String date) {
        mTradingValueDate = date;
    }

    public void setTrustEstateReservationType(String type)
    {
        mTrustEstateReservationType = type;
    }

    public void setTrustFeeRate(String trustFeeRate)
    {
        mTrustFeeRate = trustFeeRate;
    }

    public void setTrustTermEndDate(String date)
    {
        mTrustTermEndDate = date;
    }

    public void setTrustTermStartDate(String date)
    {
        mTrustTermStartDate = date;
    }

    public void setType(String type)
    {
        mType = type;
    }

    public void setVolume(String volume) {
        if (!volume.equals("---")) {
            try {
                // Int parse after the "---" check; e.g. "5,400" gives 5400.
                mVolume = Integer.valueOf(volume.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setVolumeTime(String time)
    {
        mVolumeTime = time;
    }

    public void setVwap(String vwap) {
        if (!vwap.equals("---")) {
            try {
                // "---" is skipped; "1,234.56" gives 1234.56.
                mVwap = Double.valueOf(vwap.replace(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setWorstDownRateOneYear(String worstDownRateOneYear)
    {
        mWorstDownRateOneYear = worstDownRateOneYear;
    }

    public void setWorstDownRateOneYearRank(String worstDownRateOneYearRank)
    {
        mWorstDownRateOneYearRank = worstDownRateOneYearRank;
    }

    public void setYahooSalesStatus(String yahooSalesStatus)
    {
        mYahooSalesStatus = yahooSalesStatus;
    }

    public void setYearHighPrice(String price) {
        try {
            // No placeholder check, so "---" goes through the catch block and year_high_price
            // stays as it was.
            year_high_price = Double.valueOf(price.replace(",", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setYearHighPriceDate(String date) {
        // Stored as given; no date format is checked, and nothing links it to year_high_price.
        year_high_price_date = date;
    }

    public void setYearLowPrice(String price) {
        try {
            // Same handling as setYearHighPrice: commas removed, and failures caught and printed.
            year_low_price = Double.valueOf(price.replace(",", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setYearLowPriceDate(String date) {
        year_low_price_date = date;
    }

    /**
     * Null until setShareChartUrl runs, since the field has no initializer.
     */
    public String getShareChartUrl() {
        return shareChartUrl;
    }

    public void setShareChartUrl(String shareChartUrl) {
        this.shareChartUrl = shareChartUrl;
    }
}
