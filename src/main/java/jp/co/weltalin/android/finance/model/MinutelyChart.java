package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Gson model: times and prices of a minutely chart, index for index.
 */
public class MinutelyChart {
    @SerializedName("dateTimes")
    private List<Date> dateTimes;

    @SerializedName("prices")
    private List<BigDecimal> prices;

    public List<Date> getDateTimes() {
        return dateTimes;
    }

    public List<BigDecimal> getPrices() {
        return prices;
    }
}
