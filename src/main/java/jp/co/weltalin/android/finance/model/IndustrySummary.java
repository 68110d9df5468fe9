/*
 * Holds a count for one industry code, a pair that Gson reads from the industryCode and count
 * keys. It does nothing beyond storing the two values, comparing them in equals and hashCode, and
 * printing them in toString.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IndustrySummary {
    public static final String SERIALIZED_NAME_COUNT = "count";
    public static final String SERIALIZED_NAME_INDUSTRY_CODE = "industryCode";
    /**
     * Integer rather than int, so a missing count stays null instead of reading as 0. Unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_COUNT)
    private Integer count;
    /**
     * Kept as a plain String. Nothing here checks its format, and equals compares it exactly,
     * including case.
     */
    @SerializedName(SERIALIZED_NAME_INDUSTRY_CODE)
    private String industryCode;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public IndustrySummary count(Integer num) {
        this.count = num;
        return this;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndustrySummary industrySummary = (IndustrySummary) obj;
        if (!Objects.equals(this.industryCode, industrySummary.industryCode) || !Objects.equals(this.count, industrySummary.count)) {
            return false;
        }
        return true;
    }

    public Integer getCount() {
        return this.count;
    }

    public String getIndustryCode() {
        return this.industryCode;
    }

    /**
     * Hashes industryCode, then count, the same fields equals checks, so equal summaries produce
     * equal hash codes.
     */
    public int hashCode() {
        return Objects.hash(this.industryCode, this.count);
    }

    public IndustrySummary industryCode(String str) {
        this.industryCode = str;
        return this;
    }

    public void setCount(Integer num) {
        this.count = num;
    }

    public void setIndustryCode(String str) {
        this.industryCode = str;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IndustrySummary {\n");
        sb.append("    industryCode: ");
        sb.append(toIndentedString(this.industryCode));
        sb.append("\n");
        sb.append("    count: ");
        sb.append(toIndentedString(this.count));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
