/*
 * Pairs one dividend-per-share value with its settlement period. It is the element type of
 * StockSettlement's dps list, and field values are set through fluent or void set methods.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class StockSettlementDps {

    @SerializedName(SERIALIZED_NAME_DPS)
    private BigDecimal dps;

    public static final String SERIALIZED_NAME_DPS = "dps";
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_PERIOD)
    private Date settlementPeriod;

    public static final String SERIALIZED_NAME_SETTLEMENT_PERIOD = "settlementPeriod";

    public StockSettlementDps dps(BigDecimal dps) {
        this.dps = dps;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockSettlementDps stockSettlementDps = (StockSettlementDps) o;
        // Both fields must match: the BigDecimal comparison is scale-sensitive (5 vs 5.00 differ),
        // and the Date comparison is by exact millisecond.
        return Objects.equals(this.dps, stockSettlementDps.dps) &&
                Objects.equals(this.settlementPeriod, stockSettlementDps.settlementPeriod);
    }

    public BigDecimal getDps() {
        return dps;
    }

    public Date getSettlementPeriod() {
        return settlementPeriod;
    }

    @Override
    public int hashCode() {
        // The hash covers the same two fields as equals. Mutating the stored Date after placing
        // this object in a hash-based collection changes its hash there.
        return Objects.hash(dps, settlementPeriod);
    }

    public void setDps(BigDecimal dps) {
        this.dps = dps;
    }

    public void setSettlementPeriod(Date settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
    }

    public StockSettlementDps settlementPeriod(Date settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StockSettlementDps {\n");
        sb.append("    dps: ").append(toIndentedString(dps)).append("\n");
        sb.append("    settlementPeriod: ").append(toIndentedString(settlementPeriod)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prints "null" for an unset field. The single-line BigDecimal and Date text passes through
     * unchanged.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
