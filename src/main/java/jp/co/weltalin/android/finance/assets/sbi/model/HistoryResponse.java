/*
 * Holds a trade history reply that Gson fills from six JSON keys: five strings for profit, loss,
 * balance and the target return pair, and tradeHistoryList, a list of HistoryDetail records.
 * Chained methods and void setters write the same fields, and addTradeHistoryListItem appends one
 * record. equals, hashCode and toString cover all six fields. profit, loss and balance are stored
 * as received, and nothing here totals them from the records in the list.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HistoryResponse {
    @SerializedName("profit")
    private String profit = null;

    @SerializedName("loss")
    private String loss = null;

    @SerializedName("balance")
    private String balance = null;

    /**
     * Starts empty, so addTradeHistoryListItem works on a new object and a reply without this key
     * gives an empty list instead of null.
     */
    @SerializedName("tradeHistoryList")
    private List<HistoryDetail> tradeHistoryList = new ArrayList<>();

    /**
     * Uses the same two JSON keys as GetTargetReturn but as plain fields, and neither class copies
     * values to or from the other.
     */
    @SerializedName("targetReturnAmount")
    private String targetReturnAmount = null;

    @SerializedName("targetReturnMargin")
    private String targetReturnMargin = null;

    public HistoryResponse addTradeHistoryListItem(HistoryDetail tradeHistoryListItem) {
        // Appends to the list held at the time, so after tradeHistoryList(null) or
        // setTradeHistoryList(null) this call throws NullPointerException.
        this.tradeHistoryList.add(tradeHistoryListItem);
        return this;
    }

    public HistoryResponse balance(String balance) {
        this.balance = balance;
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
        HistoryResponse historyResponse = (HistoryResponse) o;
        // Equality reaches into every HistoryDetail through List.equals, so one differing field in
        // one record makes two responses unequal.
        return Objects.equals(this.profit, historyResponse.profit) && Objects.equals(this.loss, historyResponse.loss) && Objects.equals(this.balance, historyResponse.balance) && Objects.equals(this.tradeHistoryList, historyResponse.tradeHistoryList) && Objects.equals(this.targetReturnAmount, historyResponse.targetReturnAmount) && Objects.equals(this.targetReturnMargin, historyResponse.targetReturnMargin);
    }

    public String getBalance() {
        return this.balance;
    }

    public String getLoss() {
        return this.loss;
    }

    public String getProfit() {
        return this.profit;
    }

    public String getTargetReturnAmount() {
        return this.targetReturnAmount;
    }

    public String getTargetReturnMargin() {
        return this.targetReturnMargin;
    }

    public List<HistoryDetail> getTradeHistoryList() {
        // Returns the live list, so changes made through it are seen by the equals, hashCode and
        // toString of this response.
        return this.tradeHistoryList;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.profit, this.loss, this.balance, this.tradeHistoryList, this.targetReturnAmount, this.targetReturnMargin);
    }

    public HistoryResponse loss(String loss) {
        this.loss = loss;
        return this;
    }

    public HistoryResponse profit(String profit) {
        this.profit = profit;
        return this;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setTargetReturnAmount(String targetReturnAmount) {
        this.targetReturnAmount = targetReturnAmount;
    }

    public void setTargetReturnMargin(String targetReturnMargin) {
        this.targetReturnMargin = targetReturnMargin;
    }

    public void setTradeHistoryList(List<HistoryDetail> tradeHistoryList) {
        this.tradeHistoryList = tradeHistoryList;
    }

    public HistoryResponse targetReturnAmount(String targetReturnAmount) {
        this.targetReturnAmount = targetReturnAmount;
        return this;
    }

    public HistoryResponse targetReturnMargin(String targetReturnMargin) {
        this.targetReturnMargin = targetReturnMargin;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HistoryResponse {\n");
        sb.append("    profit: ").append(toIndentedString(this.profit)).append("\n");
        sb.append("    loss: ").append(toIndentedString(this.loss)).append("\n");
        sb.append("    balance: ").append(toIndentedString(this.balance)).append("\n");
        // Each HistoryDetail prints its own block inside the list brackets, and the indent step
        // pushes those blocks one level deeper; a single record T1 yields "[class HistoryDetail
        // {\n        tradeNo: T1\n ...\n    }]".
        sb.append("    tradeHistoryList: ").append(toIndentedString(this.tradeHistoryList)).append("\n");
        sb.append("    targetReturnAmount: ").append(toIndentedString(this.targetReturnAmount)).append("\n");
        sb.append("    targetReturnMargin: ").append(toIndentedString(this.targetReturnMargin)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public HistoryResponse tradeHistoryList(List<HistoryDetail> tradeHistoryList) {
        // Keeps the caller's list by reference and accepts null.
        this.tradeHistoryList = tradeHistoryList;
        return this;
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
