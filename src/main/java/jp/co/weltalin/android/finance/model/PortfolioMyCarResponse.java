/*
 * Holds a Gson-mapped "registeredMyCars" array of PortfolioRetentionDetailCar entries. The field
 * stays null until addRegisteredMyCarsItem creates an ArrayList on first use or a list is handed
 * in through registeredMyCars or setRegisteredMyCars. As a result, getRegisteredMyCars can return
 * null, and callers have to check for it before iterating.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortfolioMyCarResponse {
    public static final String SERIALIZED_NAME_REGISTERED_MY_CARS = "registeredMyCars";
    @SerializedName("registeredMyCars")
    private List<PortfolioRetentionDetailCar> registeredMyCars = null;

    public PortfolioMyCarResponse addRegisteredMyCarsItem(PortfolioRetentionDetailCar registeredMyCarsItem) {
        // Creating the list lazily lets the first append work on a fresh instance; later appends
        // reuse this same list.
        if (this.registeredMyCars == null) {
            this.registeredMyCars = new ArrayList();
        }
        this.registeredMyCars.add(registeredMyCarsItem);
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
        PortfolioMyCarResponse portfolioMyCarResponse = (PortfolioMyCarResponse) o;
        // A null list and an empty list are not equal, so an instance that never received a list
        // differs from one given an empty list.
        return Objects.equals(this.registeredMyCars, portfolioMyCarResponse.registeredMyCars);
    }

    public List<PortfolioRetentionDetailCar> getRegisteredMyCars() {
        return this.registeredMyCars;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 31 and an empty one to 32, matching the null-versus-empty split in
        // equals.
        return Objects.hash(new Object[]{this.registeredMyCars});
    }

    public PortfolioMyCarResponse registeredMyCars(List<PortfolioRetentionDetailCar> registeredMyCars) {
        this.registeredMyCars = registeredMyCars;
        return this;
    }

    public void setRegisteredMyCars(List<PortfolioRetentionDetailCar> registeredMyCars) {
        this.registeredMyCars = registeredMyCars;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortfolioMyCarResponse {\n");
        // When no list was ever set, this line prints "registeredMyCars: null".
        sb.append("    registeredMyCars: ").append(toIndentedString(this.registeredMyCars)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
