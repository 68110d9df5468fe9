/*
 * Holds one holding in a portfolio and turns its values into display text. Raw strings and
 * BigDecimal values are set from text, and each formatted* method returns "---" when its value was
 * never set. Price and change price take their format from a StockDetailType resolved from
 * mTypeDetail, with mCode passed for FX types. The other values use fixed DecimalFormat patterns
 * with grouping. The class is Serializable and Cloneable, and clone makes a shallow copy.
 */
package jp.co.weltalin.android.finance.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType;

/**
 * YFinGetPortfolioContentData<br>
 * ポートフォリオの個別の銘柄情報を格納する
 *
 */
public class YFinGetPortfolioContentData implements Serializable, Cloneable {

    /**
     * A fixed ID keeps Java serialization from computing a new one from the class shape, so a
     * class change alone does not reject stored instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The placeholder each formatted* method returns when its value is null or empty.
     */
    private static final String EMPTY_STR = "---";

    /* フォーマット処理 */
    /** 前日比率フォーマット */
    private static final DecimalFormat CHANGE_PRICE_RATE_DECIMAL_FORMAT = new DecimalFormat("+#,##0.00;-#,##0.00");
    /** 保有数フォーマット */
    private static final DecimalFormat RETENTION_DECIMAL_FORMAT = new DecimalFormat("#,##0.######");
    /** 参考取得単価フォーマット */
    private static final DecimalFormat PURCHASE_PRICE_DECIMAL_FORMAT = new DecimalFormat("#,##0.######");
    /** 評価額フォーマット */
    private static final DecimalFormat SUM_PRICE_DECIMAL_FORMAT = new DecimalFormat("#,##0.######");
    /** 評価損益フォーマット */
    private static final DecimalFormat SUM_CHANGE_PRICE_DECIMAL_FORMAT = new DecimalFormat("+#,##0.######;-#,##0.######");
    /** 含み損益フォーマット */
    private static final DecimalFormat PROFIT_LOSS_DECIMAL_FORMAT = new DecimalFormat("+#,##0.######;-#,##0.######");

    /**
     * Returns "---" if the change price was never set or the type detail is empty. Otherwise it
     * resolves the type from mTypeDetail, passes mCode to toStocksTypeOf only for FX types (null
     * otherwise), and formats with that type's signed format. Zero is not special-cased here.
     */
    public String formattedChangePrice() {
        if (mChangePrice == null || mTypeDetail.isEmpty()) {
            return EMPTY_STR;
        }
        StockDetailType.Companion companion = StockDetailType.Companion;
        StockDetailType type = companion.fromValue(mTypeDetail);
        return (type.isFx() ? companion.toStocksTypeOf(type, mCode) : companion.toStocksTypeOf(type, null))
                .getSignedFormat().getValue().format(mChangePrice);
    }

    /**
     * A zero rate (any scale, since compareTo is used) gives "0.00" without a sign, because the
     * positive pattern would render it as "+0.00". Otherwise two decimals are kept, e.g. 1.234
     * gives "+1.23" and -0.5 gives "-0.50".
     */
    public String formattedChangePriceRate() {
        if (mChangeRate == null) {
            return EMPTY_STR;
        }
        if (mChangeRate.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00";
        }
        return CHANGE_PRICE_RATE_DECIMAL_FORMAT.format(mChangeRate);
    }

    /**
     * Same type lookup as formattedChangePrice, but it uses the type's unsigned normal format for
     * the current price.
     */
    public String formattedPrice() {
        if (mPrice == null || mTypeDetail.isEmpty()) {
            return EMPTY_STR;
        }
        StockDetailType.Companion companion = StockDetailType.Companion;
        StockDetailType type = companion.fromValue(mTypeDetail);
        return (type.isFx() ? companion.toStocksTypeOf(type, mCode) : companion.toStocksTypeOf(type, null))
                .getNormalFormat().getValue().format(mPrice);
    }

    /**
     * Zero gives a bare "0". Other values get an explicit sign, grouping and up to six fraction
     * digits, e.g. 12345.5 gives "+12,345.5" and -3 gives "-3".
     */
    public String formattedProfitLoss() {
        if (mProfitLoss == null) {
            return EMPTY_STR;
        }
        if (mProfitLoss.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }
        return PROFIT_LOSS_DECIMAL_FORMAT.format(mProfitLoss);
    }

    /**
     * The purchase price is kept as text and parsed on each call, so non-numeric text throws
     * NumberFormatException from BigDecimal. Example: "1500.250000" gives "1,500.25".
     */
    public String formattedPurchasePrice() {
        return mPurchasePrice.isEmpty()
            ? EMPTY_STR
            : PURCHASE_PRICE_DECIMAL_FORMAT.format(new BigDecimal(mPurchasePrice));
    }

    /**
     * Parsed on each call like the purchase price, e.g. "1200" gives "1,200" and "0.5" gives
     * "0.5". Empty text gives "---".
     */
    public String formattedRetention() {
        return mRetention.isEmpty()
            ? EMPTY_STR
            : RETENTION_DECIMAL_FORMAT.format(new BigDecimal(mRetention));
    }

    /**
     * Same zero and sign rules as formattedProfitLoss.
     */
    public String formattedSumChangePrice() {
        if (mSumChangePrice == null) {
            return EMPTY_STR;
        }
        if (mSumChangePrice.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }
        return SUM_CHANGE_PRICE_DECIMAL_FORMAT.format(mSumChangePrice);
    }

    /**
     * No zero special case and no sign, so zero gives "0" and 1234567 gives "1,234,567".
     */
    public String formattedSumPrice() {
        if (mSumPrice == null) {
            return EMPTY_STR;
        }
        return SUM_PRICE_DECIMAL_FORMAT.format(mSumPrice);
    }

    /** 銘柄コード */
    private String mCode = "";
    /** 保有数 */
    private String mRetention = "";
    /**
     * Returns the unparsed text, which may be empty.
     */
    public String getRetentionRaw() { return mRetention; }

    /** 保有数 */
    @Deprecated
    public BigDecimal getRetention() {
        // Empty text maps to ZERO, so an unset quantity cannot be told apart from "0" here. A new
        // BigDecimal is parsed on every call.
        return mRetention.isEmpty() ? BigDecimal.ZERO : new BigDecimal(mRetention);
    }
    /** 参考取得単価 */
    private String mPurchasePrice = "";
    /** ポートフォリオコメント内容 */
    private String mComment = "";
    /** 銘柄コード */
    private String mStockCode = "";
    /** 外部銘柄コード */
    private String mSymCode = "";
    /** 銘柄名 */
    private String mName = "";
    /** 銘柄略名 */
    private String mShortName = "";
    /** 銘柄種別 */
    private String mTypeDetail = "";
    /** 取引所名 */
    private String mExchange = "";
    /** 現在値 */
    private BigDecimal mPrice = null;
    /** 前日比 */
    private BigDecimal mChangePrice = null;
    /** 前日比率 */
    private BigDecimal mChangeRate = null;
    /** 前日比増減区分 */
    private String mChangeStatus = "s";
    /** 評価額 */
    private BigDecimal mSumPrice = null;
    /** 評価損益 */
    private BigDecimal mSumChangePrice = null;
    /** 含み損益 */
    private BigDecimal mProfitLoss = null;
    /** 現金 */
    private boolean mIsCash = false;

    /** 銘柄種別 */
    private String mType = "";
    /** 終値 */
    private float mPreviousClosePrice = 0;
    /** 小数点有効桁数 */
    private int mDecimals = 0;
    /** 株価最終時刻 */
    private String mPriceTime = "";
    /** 評価損益率 */
    private float mSumChangeRate = 0;
    /** 評価単価 */
    private String mSumPurchasePrice = "s";
    /** タイムゾーン */
    private String mTimezone = "";
    /** 上場廃止フラグ */
    private boolean mIsDelist = false;
    /** 上場廃止日 */
    private String mDelistDate = "";
    /** 主市場上場廃止フラグ */
    private boolean mIsMainExchangeDelist = false;
    /** 主市場上場廃止日 */
    private String mMainExchangeDelistDate = "";

    /** 銘柄コードの getter
     * @return String
     */
    public String getCode() { return mCode;}

    /** 参考取得単価の getter
     * @return BigDecimal
     */
    @Deprecated
    public BigDecimal getPurchasePrice() {
        // Same mapping as getRetention: empty text becomes ZERO, and other text is parsed on every
        // call.
        return mPurchasePrice.isEmpty() ? BigDecimal.ZERO : new BigDecimal(mPurchasePrice);
    }
    /**
     * Returns the unparsed text, which may be empty.
     */
    public String getPurchasePriceRaw() { return mPurchasePrice; }

    /**
     * Empty text is returned as is. Otherwise trailing zeros are removed and toPlainString avoids
     * exponent form, e.g. "1000.00" gives "1000" rather than "1E+3", and "12.50" gives "12.5".
     */
    public String getPurchasePriceStrippedTrailingZeros() {
        return mPurchasePrice.isEmpty() ? mPurchasePrice : new BigDecimal(mPurchasePrice).stripTrailingZeros().toPlainString();
    }
    /**
     * Same conversion as getPurchasePriceStrippedTrailingZeros, applied to the quantity.
     */
    public String getRetentionStrippedTrailingZeros() {
        return mRetention.isEmpty() ? mRetention : new BigDecimal(mRetention).stripTrailingZeros().toPlainString();
    }


    /** コメントの getter
     * @return String
     */
    public String getComment() { return mComment;}
    /** 銘柄コードの getter
     * @return String
     */
    public String getStockCode() { return mStockCode;}
    /** 外部銘柄コードの getter
     * @return String
     */
    public String getSymCode() { return mSymCode;}
    /** 銘柄名の getter
     * @return String
     */
    public String getName() { return mName;}
    /** 銘柄略名の getter
     * @return String
     */
    public String getShortName() { return mShortName;}
    /** 銘柄種別の getter
     * @return String
     */
    public String getTypeDetail() { return mTypeDetail;}
    /** 取引所名の getter
     * @return String
     */
    public String getExchange() { return mExchange;}
    /** 現在値の getter
     * @return BigDecimal
     */
    @Deprecated
    public BigDecimal getPrice() { return mPrice;}
    /**
     * Parses the text straight away, so null or non-numeric input throws. No setter puts the value
     * back to null, so formattedPrice shows "---" only before the first set.
     */
    public void setPrice(final String price) {
        mPrice = new BigDecimal(price);
    }

    /** 前日比の getter
     * @return BigDecimal
     */
    @Deprecated
    public BigDecimal getChangePrice() { return mChangePrice;}
    /**
     * Parses like setPrice. A null or non-numeric value throws, and the stored value cannot go
     * back to null afterwards.
     */
    public void setChangePrice(final String changePrice) {
        mChangePrice = new BigDecimal(changePrice);
    }
    /** 前日比率の getter
     * @return BigDecimal
     */
    public BigDecimal getChangeRate() { return mChangeRate;}

    /**
     * Parses like setPrice, so bad text throws instead of leaving the rate unset.
     */
    public void setChangeRate(final String changeRate) {
        mChangeRate = new BigDecimal(changeRate);
    }

    /** 前日比増減区分の getter
     * @return String
     */
    public String getChangeStatus() { return mChangeStatus;}
    /** 評価額の getter
     * @return BigDecimal
     */
    @Deprecated
    public BigDecimal getSumPrice() { return mSumPrice;}

    /**
     * Parses like setPrice, so bad text throws.
     */
    public void setSumPrice(final String sumPrice) {
        mSumPrice = new BigDecimal(sumPrice);
    }

    /** 評価損益の getter
     * @return BigDecimal
     */
    @Deprecated
    public BigDecimal getSumChangePrice() { return mSumChangePrice;}

    /**
     * Parses like setPrice, so bad text throws.
     */
    public void setSumChangePrice(final String sumChangePrice) {
        mSumChangePrice = new BigDecimal(sumChangePrice);
    }

    /** 含み損益の getter
     * @return BigDecimal
     */
    public BigDecimal getProfitLoss() { return mProfitLoss;}

    /**
     * Parses like setPrice, so bad text throws.
     */
    public void setProfitLoss(final String profitLoss) {
        mProfitLoss = new BigDecimal(profitLoss);
    }

    /** 現金の getter
     * @return boolean
     */
    public boolean getIsCash() {
        // The result comes from mCode alone: true only when the code starts with two dollar signs,
        // e.g. "$$ABC".
        return mCode.matches("^\\$\\$.*$");
    }

    /** 銘柄種別の getter
     * @return String
     */
    @Deprecated
    public String getType() { return mType;}

    /** 終値の getter
     * @return float
     */
    public float getPreviousClosePrice() { return mPreviousClosePrice;}

    /** 小数点有効桁数の getter
     * @return int
     */
    @Deprecated
    public int getDecimals() { return mDecimals;}

    /** 銘柄コードのsetter
     * @param str ,String
     */
    public void setCode(final String str) { mCode = str;}

    /** 保有数のsetter
     * @param str ,String
     */
    public void setRetention(final String str) { mRetention = str;}

    /** 参考取得単価のsetter
     * @param str ,String
     */
    public void setPurchasePrice(final String str) { mPurchasePrice = str;}
    /** コメントのsetter
     * @param str ,String
     */
    public void setComment(final String str) { mComment = str;}
    /** 銘柄コードのsetter
     * @param str ,String
     */
    public void setStockCode(final String str) { mStockCode = str;}
    /** 外部銘柄コードのsetter
     * @param str ,String
     */
    public void setSymCode(final String str) { mSymCode = str;}
    /** 銘柄名のsetter
     * @param str ,String
     */
    public void setName(final String str) { mName = str;}
    /** 略名のsetter
     * @param str ,String
     */
    public void setShortName(final String str) { mShortName = str;}
    /** 銘柄種別のsetter
     * @param str ,String
     */
    public void setTypeDetail(final String str) { mTypeDetail = str;}
    /** 取引所名のsetter
     * @param str ,String
     */
    public void setExchange(final String str) { mExchange = str;}
    /** 前日比増減区分のsetter
     * @param str ,String
     */
    public void setChangeStatus(final String str) { mChangeStatus = str;}

    /** 現金のsetter
     * @param str ,String
     */
    @Deprecated
    public void setIsCash(final String str) {
        // Boolean.parseBoolean gives true only for "true" in any letter case. Every other input,
        // null included, gives false.
        try {
            mIsCash = Boolean.parseBoolean(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /** 銘柄種別のsetter
     * @param str ,String
     */
    @Deprecated
    public void setType(final String str) { mType = str;}
    /** 終値のsetter
     * @param str ,String
     */
    @Deprecated
    public void setPreviousClosePrice(final String str) {
        try {
            // Empty text leaves the previous value in place, and so does non-numeric text, which
            // the catch logs. Null input throws NullPointerException from equals, which this catch
            // does not handle.
            if (str.equals("")) return;
            mPreviousClosePrice = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
    /** 小数点有効桁数のsetter
     * @param str ,String
     */
    @Deprecated
    public void setDecimals(final String str) {
        try {
            // Unparsable text, including empty text and null, throws NumberFormatException here.
            // The catch logs it and the previous value is kept.
            mDecimals = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public YFinGetPortfolioContentData clone() {
        // This new instance is returned only if super.clone throws. Otherwise Object.clone copies
        // every field reference, so the copy shares its String and BigDecimal values, which are
        // immutable.
        YFinGetPortfolioContentData result = new YFinGetPortfolioContentData();
        try {
            result = (YFinGetPortfolioContentData) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return result;
    }
}
