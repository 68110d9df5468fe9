/*
 * Wraps the list of funds returned under the key funds. The list can be replaced as a whole or
 * grown one fund at a time with addFundsItem.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScreeningFunds {
    public static final String SERIALIZED_NAME_FUNDS = "funds";
    @SerializedName(SERIALIZED_NAME_FUNDS)
    private List<PelleNor> funds = new ArrayList<>();

    public ScreeningFunds funds(List<PelleNor> funds) {
        // Stores the caller's list itself, not a copy, so a later addFundsItem also grows that
        // list. Passing null makes addFundsItem throw a NullPointerException. Passing an
        // unmodifiable list makes it throw an UnsupportedOperationException.
        this.funds = funds;
        return this;
    }

    public ScreeningFunds addFundsItem(PelleNor fundsItem) {
        this.funds.add(fundsItem);
        return this;
    }

    public List<PelleNor> getFunds() {
        return this.funds;
    }

    public void setFunds(List<PelleNor> funds) {
        this.funds = funds;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // List equality compares size and then each fund in order through its own equals, so the
        // same funds in a different order are unequal.
        return Objects.equals(this.funds, ((ScreeningFunds) o).funds);
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.funds});
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class ScreeningFunds {\n");
        stringBuilder.append("    funds: " + toIndentedString(this.funds) + "\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
