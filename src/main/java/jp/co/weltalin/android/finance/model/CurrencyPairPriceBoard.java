/*
 * Holds one price quote for a currency pair. Gson maps it to and from JSON under the keys held in
 * the SERIALIZED_NAME_ constants. Fields are filled either by the fluent methods, which assign a
 * field and return this so calls can be chained, or by the void setters, which assign the same
 * fields. equals, hashCode and toString all range over the same five fields: code, name, market
 * name, bid and update time.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class CurrencyPairPriceBoard {
    public static final String SERIALIZED_NAME_CURRENCY_PAIR_CODE = "currencyPairCode";

    @SerializedName(SERIALIZED_NAME_CURRENCY_PAIR_CODE)
    private CurrencyPairCode currencyPairCode;

    public static final String SERIALIZED_NAME_CURRENCY_PAIR_NAME = "currencyPairName";

    @SerializedName(SERIALIZED_NAME_CURRENCY_PAIR_NAME)
    private String currencyPairName;

    public static final String SERIALIZED_NAME_MARKET_NAME = "marketName";

    @SerializedName(SERIALIZED_NAME_MARKET_NAME)
    private String marketName;

    public static final String SERIALIZED_NAME_BID = "bid";

    @SerializedName(SERIALIZED_NAME_BID)
    private BigDecimal bid;

    public static final String SERIALIZED_NAME_PRICE_UPDATE_DATETIME = "priceUpdateDatetime";

    @SerializedName(SERIALIZED_NAME_PRICE_UPDATE_DATETIME)
    private Date priceUpdateDatetime;

    /**
     * Fluent form of setBid. It does the same assignment but returns this, so a board can be built
     * in one chained expression.
     */
    public CurrencyPairPriceBoard bid(BigDecimal bid) {
        this.bid = bid;
        return this;
    }

    public CurrencyPairPriceBoard currencyPairCode(CurrencyPairCode currencyPairCode) {
        this.currencyPairCode = currencyPairCode;
        return this;
    }

    public CurrencyPairPriceBoard currencyPairName(String currencyPairName) {
        this.currencyPairName = currencyPairName;
        return this;
    }

    /**
     * このインスタンスを他のオブジェクトと比較します。
     * @param o 比較するオブジェクト
     * @return true：オブジェクトが等しい場合、false：オブジェクトが等しくない場合
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-cut. It also makes a board equal to itself when every field is null.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain CurrencyPairPriceBoard.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CurrencyPairPriceBoard board = (CurrencyPairPriceBoard) o;
        // Objects.equals treats two nulls as equal. BigDecimal.equals counts scale, so a bid of
        // 1.10 and one of 1.100 make two boards unequal even though the prices match numerically.
        return Objects.equals(this.currencyPairCode, board.currencyPairCode)
                && Objects.equals(this.currencyPairName, board.currencyPairName)
                && Objects.equals(this.marketName, board.marketName)
                && Objects.equals(this.bid, board.bid)
                && Objects.equals(this.priceUpdateDatetime, board.priceUpdateDatetime);
    }

    /**
     * Bid価格を返します。
     * @return bid
     */
    public BigDecimal getBid() {
        return bid;
    }

    public CurrencyPairCode getCurrencyPairCode() {
        return currencyPairCode;
    }

    public String getCurrencyPairName() {
        return currencyPairName;
    }

    /**
     * 市場名を返します。
     * @return marketName
     */
    public String getMarketName() {
        return marketName;
    }

    /**
     * 価格更新日時を返します。
     * @return priceUpdateDatetime
     */
    public Date getPriceUpdateDatetime() {
        return priceUpdateDatetime;
    }

    /**
     * このインスタンスのハッシュコードを作成します。
     * @return ハッシュコード
     */
    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal boards always get equal hash codes.
        // The scale of bid therefore affects the hash too.
        return Objects.hash(
                currencyPairCode, currencyPairName, marketName, bid, priceUpdateDatetime);
    }

    public CurrencyPairPriceBoard marketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public CurrencyPairPriceBoard priceUpdateDatetime(Date priceUpdateDatetime) {
        this.priceUpdateDatetime = priceUpdateDatetime;
        return this;
    }

    /**
     * Bid価格を設定します。
     * @param bid bid
     */
    public void setBid(BigDecimal bid) {
        this.bid = bid;
    }

    public void setCurrencyPairCode(CurrencyPairCode currencyPairCode) {
        this.currencyPairCode = currencyPairCode;
    }

    public void setCurrencyPairName(String currencyPairName) {
        this.currencyPairName = currencyPairName;
    }

    /**
     * 市場名を設定します。
     * @param marketName marketName
     */
    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    /**
     * 価格更新日時を設定します。
     * @param priceUpdateDatetime priceUpdateDatetime
     */
    public void setPriceUpdateDatetime(Date priceUpdateDatetime) {
        this.priceUpdateDatetime = priceUpdateDatetime;
    }

    /**
     * このインスタンスにおける文字列表現を返します。
     * @return このインスタンスにおける文字列表現
     */
    @Override
    public String toString() {
        // Produces a multi-line dump with one field per line. Each value passes through
        // toIndentedString so nested multi-line values keep their indent.
        StringBuilder sb = new StringBuilder();
        sb.append("class CurrencyPairPriceBoard {\n");
        sb.append("    currencyPairCode: ").append(toIndentedString(currencyPairCode)).append("\n");
        sb.append("    currencyPairName: ").append(toIndentedString(currencyPairName)).append("\n");
        sb.append("    marketName: ").append(toIndentedString(marketName)).append("\n");
        sb.append("    bid: ").append(toIndentedString(bid)).append("\n");
        sb.append("    priceUpdateDatetime: ").append(toIndentedString(priceUpdateDatetime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * 指定されたオブジェクトのインデントされた文字列表現を返します。
     * @param o オブジェクト
     * @return オブジェクトのインデントされた文字列表現
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Every newline gains four trailing spaces. For example, "a {\n  x\n}" becomes "a {\n
        // x\n    }", which nests under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
