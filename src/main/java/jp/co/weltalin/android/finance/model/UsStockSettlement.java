/*
 * Collects one US stock's code, its reporting currency and five per-period series: sales,
 * operating profit, pre-tax income, net profit and dps. Four series reuse the domestic settlement
 * row types. Pre-tax income has its own US row type.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: settlements of one US stock, in its reporting currency.
 */
public class UsStockSettlement {
    @SerializedName("usStockCode")
    private UsStockCode usStockCode;

    /**
     * Kept as the raw JSON string with no check against currency codes, so any text the JSON holds
     * is passed on as is.
     */
    @SerializedName("currency")
    private String currency;

    @SerializedName("settlementSale")
    private List<StockSettlementSale> settlementSale;

    @SerializedName("operationProfit")
    private List<StockSettlementOperationProfit> operationProfit;

    @SerializedName("incomeBeforeTax")
    private List<UsStockSettlementIncomeBeforeTax> incomeBeforeTax;

    @SerializedName("netProfit")
    private List<StockSettlementNetProfit> netProfit;

    @SerializedName("dps")
    private List<StockSettlementDps> dps;

    public UsStockCode getUsStockCode() {
        return usStockCode;
    }

    public String getCurrency() {
        return currency;
    }

    public List<StockSettlementSale> getSettlementSale() {
        return settlementSale;
    }

    public List<StockSettlementOperationProfit> getOperationProfit() {
        return operationProfit;
    }

    public List<UsStockSettlementIncomeBeforeTax> getIncomeBeforeTax() {
        return incomeBeforeTax;
    }

    public List<StockSettlementNetProfit> getNetProfit() {
        return netProfit;
    }

    public List<StockSettlementDps> getDps() {
        return dps;
    }
}
