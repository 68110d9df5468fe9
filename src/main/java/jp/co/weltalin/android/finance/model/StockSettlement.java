/*
 * Holds settlement figures for one stock: a StockCode plus five lists, mapped by Gson to the JSON
 * keys settlementSale, operationProfit, currentProfit, netProfit and dps. Each list starts empty.
 * Items can be appended one at a time with the add…Item methods, or a whole list can be replaced
 * through the fluent or set methods. equals, hashCode and toString cover stockCode and all five
 * lists.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StockSettlement {

    @SerializedName(SERIALIZED_NAME_STOCK_CODE)
    private StockCode stockCode;

    public static final String SERIALIZED_NAME_SETTLEMENT_SALE = "settlementSale";
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_SALE)
    private List<StockSettlementSale> settlementSale = new ArrayList<>();

    public static final String SERIALIZED_NAME_OPERATION_PROFIT = "operationProfit";
    @SerializedName(SERIALIZED_NAME_OPERATION_PROFIT)
    private List<StockSettlementOperationProfit> operationProfit = new ArrayList<>();

    public static final String SERIALIZED_NAME_CURRENT_PROFIT = "currentProfit";
    @SerializedName(SERIALIZED_NAME_CURRENT_PROFIT)
    private List<StockSettlementCurrentProfit> currentProfit = new ArrayList<>();

    public static final String SERIALIZED_NAME_NET_PROFIT = "netProfit";
    @SerializedName(SERIALIZED_NAME_NET_PROFIT)
    private List<StockSettlementNetProfit> netProfit = new ArrayList<>();

    public static final String SERIALIZED_NAME_DPS = "dps";
    @SerializedName(SERIALIZED_NAME_DPS)
    private List<StockSettlementDps> dps = new ArrayList<>();

    /**
     * The stockCode constant sits below the fields but is still usable in the annotation near the
     * top, because it is a compile-time constant.
     */
    public static final String SERIALIZED_NAME_STOCK_CODE = "stockCode";

    /**
     * Appends to whatever list the field currently holds and returns this. If a setter or fluent
     * method has stored null, this throws NullPointerException. If it stored an unmodifiable list,
     * the add throws UnsupportedOperationException. If it stored the caller's own list, that list
     * is the one that grows.
     */
    public StockSettlement addCurrentProfitItem(StockSettlementCurrentProfit currentProfitItem) {
        this.currentProfit.add(currentProfitItem);
        return this;
    }

    public StockSettlement addDpsItem(StockSettlementDps dpsItem) {
        this.dps.add(dpsItem);
        return this;
    }

    public StockSettlement addNetProfitItem(StockSettlementNetProfit netProfitItem) {
        this.netProfit.add(netProfitItem);
        return this;
    }

    public StockSettlement addOperationProfitItem(StockSettlementOperationProfit operationProfitItem) {
        this.operationProfit.add(operationProfitItem);
        return this;
    }

    public StockSettlement addSettlementSaleItem(StockSettlementSale settlementSaleItem) {
        this.settlementSale.add(settlementSaleItem);
        return this;
    }

    /**
     * Stores the given list reference without copying it, so later changes made through either
     * reference show up in both places.
     */
    public StockSettlement currentProfit(List<StockSettlementCurrentProfit> currentProfit) {
        this.currentProfit = currentProfit;
        return this;
    }

    public StockSettlement dps(List<StockSettlementDps> dps) {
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
        StockSettlement stockSettlement = (StockSettlement) o;
        // List equality compares elements pairwise in order using each element's equals. The same
        // items in a different order, or a different count, make the settlements unequal.
        return Objects.equals(this.stockCode, stockSettlement.stockCode) &&
                Objects.equals(this.settlementSale, stockSettlement.settlementSale) &&
                Objects.equals(this.operationProfit, stockSettlement.operationProfit) &&
                Objects.equals(this.currentProfit, stockSettlement.currentProfit) &&
                Objects.equals(this.netProfit, stockSettlement.netProfit) &&
                Objects.equals(this.dps, stockSettlement.dps);
    }

    /**
     * Getters return the live list, so adding to or removing from the result changes this object's
     * contents and its hash.
     */
    public List<StockSettlementCurrentProfit> getCurrentProfit() {
        return currentProfit;
    }

    public List<StockSettlementDps> getDps() {
        return dps;
    }

    public List<StockSettlementNetProfit> getNetProfit() {
        return netProfit;
    }

    public List<StockSettlementOperationProfit> getOperationProfit() {
        return operationProfit;
    }

    /**
     * 売上高
     */
    public List<StockSettlementSale> getSettlementSale() {
        return settlementSale;
    }

    public StockCode getStockCode() {
        return stockCode;
    }

    @Override
    public int hashCode() {
        // The hash is computed from the current list contents. Mutating a list after this object
        // is stored in a hash-based collection makes it unreachable there.
        return Objects.hash(stockCode, settlementSale, operationProfit, currentProfit, netProfit, dps);
    }

    public StockSettlement netProfit(List<StockSettlementNetProfit> netProfit) {
        this.netProfit = netProfit;
        return this;
    }

    public StockSettlement operationProfit(List<StockSettlementOperationProfit> operationProfit) {
        this.operationProfit = operationProfit;
        return this;
    }

    public void setCurrentProfit(List<StockSettlementCurrentProfit> currentProfit) {
        this.currentProfit = currentProfit;
    }

    public void setDps(List<StockSettlementDps> dps) {
        this.dps = dps;
    }

    public void setNetProfit(List<StockSettlementNetProfit> netProfit) {
        this.netProfit = netProfit;
    }

    public void setOperationProfit(List<StockSettlementOperationProfit> operationProfit) {
        this.operationProfit = operationProfit;
    }

    public void setSettlementSale(List<StockSettlementSale> settlementSale) {
        this.settlementSale = settlementSale;
    }

    public void setStockCode(StockCode stockCode) {
        this.stockCode = stockCode;
    }

    public StockSettlement settlementSale(List<StockSettlementSale> settlementSale) {
        this.settlementSale = settlementSale;
        return this;
    }

    public StockSettlement stockCode(StockCode stockCode) {
        this.stockCode = stockCode;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StockSettlement {\n");
        sb.append("    stockCode: ").append(toIndentedString(stockCode)).append("\n");
        // A list prints as "[a, b]" using each element's toString. Line breaks inside the element
        // output get indented by toIndentedString, so nested element blocks shift right under the
        // field label.
        sb.append("    settlementSale: ").append(toIndentedString(settlementSale)).append("\n");
        sb.append("    operationProfit: ").append(toIndentedString(operationProfit)).append("\n");
        sb.append("    currentProfit: ").append(toIndentedString(currentProfit)).append("\n");
        sb.append("    netProfit: ").append(toIndentedString(netProfit)).append("\n");
        sb.append("    dps: ").append(toIndentedString(dps)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
