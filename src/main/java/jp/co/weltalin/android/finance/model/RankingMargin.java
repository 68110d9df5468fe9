/*
 * Holds one margin-ranking entry: a shared RankingSharedInfo plus four BigDecimal figures. Gson
 * binds each field to the JSON key named in its annotation. Each property has a getter, a void
 * setter and a fluent method that returns this so calls can be chained. equals, hashCode and
 * toString all cover the same five fields in the order shared, weeklyClosePrice,
 * transactionBuyFluctuation, transactionSellFluctuation, creditMagnification.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 信用ランキングDTO
 */
public class RankingMargin {
    @SerializedName("creditMagnification")
    private BigDecimal creditMagnification;
    @SerializedName("shared")
    private RankingSharedInfo shared;
    @SerializedName("transactionBuyFluctuation")
    private BigDecimal transactionBuyFluctuation;
    @SerializedName("transactionSellFluctuation")
    private BigDecimal transactionSellFluctuation;
    @SerializedName("weeklyClosePrice")
    private BigDecimal weeklyClosePrice;
    /**
     * The annotations above use literal keys rather than these constants, so renaming a JSON key
     * means changing both the annotation and its constant.
     */
    public static final String SERIALIZED_NAME_CREDIT_MAGNIFICATION = "creditMagnification";
    public static final String SERIALIZED_NAME_SHARED = "shared";
    public static final String SERIALIZED_NAME_WEEKLY_CLOSE_PRICE = "weeklyClosePrice";
    public static final String SERIALIZED_NAME_TRANSACTION_BUY_FLUCTUATION = "transactionBuyFluctuation";
    public static final String SERIALIZED_NAME_TRANSACTION_SELL_FLUCTUATION = "transactionSellFluctuation";

    /**
     * Prints null as "null" and pushes each embedded newline four spaces right, so the lines of a
     * multi-line shared object nest under its "shared:" label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores the value and returns this, so an entry can be built in one chain such as new
     * RankingMargin().creditMagnification(a).weeklyClosePrice(b).
     */
    public RankingMargin creditMagnification(BigDecimal bigDecimal) {
        this.creditMagnification = bigDecimal;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Rejects in this order: identity match, then null or a different runtime class, then the
        // fields one at a time, stopping at the first mismatch. BigDecimal.equals also compares
        // scale, so weeklyClosePrice values of 1.0 and 1.00 make two entries unequal. Two nulls in
        // the same field match.
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                RankingMargin rankingMargin = (RankingMargin) o;
                if (Objects.equals(this.shared, rankingMargin.shared)) {
                    if (!Objects.equals(this.weeklyClosePrice, rankingMargin.weeklyClosePrice)) {
                        return false;
                    }
                    if (!Objects.equals(this.transactionBuyFluctuation, rankingMargin.transactionBuyFluctuation)) {
                        return false;
                    }
                    if (!Objects.equals(this.transactionSellFluctuation, rankingMargin.transactionSellFluctuation)) {
                        return false;
                    }
                    return Objects.equals(this.creditMagnification, rankingMargin.creditMagnification);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * 信用倍率
     * @return BigDecimal
     */
    public BigDecimal getCreditMagnification() {
        return this.creditMagnification;
    }

    public RankingSharedInfo getShared() {
        return this.shared;
    }

    public BigDecimal getTransactionBuyFluctuation() {
        return this.transactionBuyFluctuation;
    }

    public BigDecimal getTransactionSellFluctuation() {
        return this.transactionSellFluctuation;
    }

    public BigDecimal getWeeklyClosePrice() {
        return this.weeklyClosePrice;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entries give equal hashes. A
        // field added to one method has to be added to the other.
        return Objects.hash(this.shared, this.weeklyClosePrice, this.transactionBuyFluctuation, this.transactionSellFluctuation, this.creditMagnification);
    }

    public void setCreditMagnification(BigDecimal bigDecimal) {
        this.creditMagnification = bigDecimal;
    }

    public void setShared(RankingSharedInfo rankingSharedInfo) {
        this.shared = rankingSharedInfo;
    }

    public void setTransactionBuyFluctuation(BigDecimal bigDecimal) {
        this.transactionBuyFluctuation = bigDecimal;
    }

    public void setTransactionSellFluctuation(BigDecimal bigDecimal) {
        this.transactionSellFluctuation = bigDecimal;
    }

    public void setWeeklyClosePrice(BigDecimal bigDecimal) {
        this.weeklyClosePrice = bigDecimal;
    }

    public RankingMargin shared(RankingSharedInfo rankingSharedInfo) {
        this.shared = rankingSharedInfo;
        return this;
    }

    @Override
    public String toString() {
        // Lists the fields in the same order as equals. Each value passes through
        // toIndentedString, so a multi-line shared block stays indented inside the braces.
        StringBuilder sb = new StringBuilder("class RankingMargin {\n");
        sb.append("    shared: ");
        sb.append(toIndentedString(this.shared));
        sb.append("\n");
        sb.append("    weeklyClosePrice: ");
        sb.append(toIndentedString(this.weeklyClosePrice));
        sb.append("\n");
        sb.append("    transactionBuyFluctuation: ");
        sb.append(toIndentedString(this.transactionBuyFluctuation));
        sb.append("\n");
        sb.append("    transactionSellFluctuation: ");
        sb.append(toIndentedString(this.transactionSellFluctuation));
        sb.append("\n");
        sb.append("    creditMagnification: ");
        sb.append(toIndentedString(this.creditMagnification));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Like the other fluent methods, it keeps the given reference, so null is accepted and later
     * prints as "null".
     */
    public RankingMargin transactionBuyFluctuation(BigDecimal bigDecimal) {
        this.transactionBuyFluctuation = bigDecimal;
        return this;
    }

    public RankingMargin transactionSellFluctuation(BigDecimal bigDecimal) {
        this.transactionSellFluctuation = bigDecimal;
        return this;
    }

    public RankingMargin weeklyClosePrice(BigDecimal bigDecimal) {
        this.weeklyClosePrice = bigDecimal;
        return this;
    }
}
