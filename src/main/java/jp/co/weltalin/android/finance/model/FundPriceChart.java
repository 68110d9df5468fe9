/*
 * Gson fills each list straight from the JSON array under the same key, and nothing here checks
 * that the lists have equal lengths, so code indexing them in step has to handle a shorter or null
 * list.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Gson model: a fund's base price line with the indicators asked for, index for index with dateTimes.
 */
public class FundPriceChart {
    @SerializedName("dateTimes")
    private List<Date> dateTimes;

    @SerializedName("smaInfos")
    private List<SMAInfo> smaInfos;

    /**
     * Each element is a FundPrice object, not a bare number, so base price i is read as
     * getPrices().get(i).getPrice(); MinutelyChart holds BigDecimal values directly.
     */
    @SerializedName("prices")
    private List<FundPrice> prices;

    @SerializedName("volumes")
    private List<Volume> volumes;

    @SerializedName("rsis")
    private List<RSI> rsis;

    @SerializedName("macds")
    private List<MACD> macds;

    @SerializedName("signals")
    private List<Signal> signals;

    /**
     * Each entry is a whole series for one setting with its own per-bar band list, so index i here
     * picks a setting and not a date.
     */
    @SerializedName("bollingerBandsInfos")
    private List<BollingerBandsInfo> bollingerBandsInfos;

    public List<Date> getDateTimes() {
        return dateTimes;
    }

    public List<SMAInfo> getSmaInfos() {
        return smaInfos;
    }

    public List<FundPrice> getPrices() {
        return prices;
    }

    public List<Volume> getVolumes() {
        return volumes;
    }

    public List<RSI> getRsis() {
        return rsis;
    }

    public List<MACD> getMacds() {
        return macds;
    }

    public List<Signal> getSignals() {
        return signals;
    }

    public List<BollingerBandsInfo> getBollingerBandsInfos() {
        return bollingerBandsInfos;
    }
}
