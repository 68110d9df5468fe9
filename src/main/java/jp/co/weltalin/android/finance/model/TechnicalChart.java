/*
 * Holds the series of a technical chart as Gson reads or writes them in JSON: dates, OHLC bars,
 * SMA values and five optional indicator lists. The constructor creates the date, SMA and OHLC
 * lists empty. The volume, RSI, MACD, signal and Bollinger lists stay null until an add method or
 * a setter fills them, so a new chart reports null for them rather than an empty list. Callers
 * build a chart either through chained add calls or by handing in whole lists. Equality, hashing
 * and the text dump all cover all eight lists.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TechnicalChart {
    /**
     * Each annotation binds the field to the JSON key held in the matching constant at the end of
     * the class. Renaming a Java field leaves the wire format unchanged, but editing a constant
     * changes it.
     */
    @SerializedName(SERIALIZED_NAME_DATE_TIMES)
    private List<Date> dateTimes;
    @SerializedName(SERIALIZED_NAME_SMA_INFOS)
    private List<SMAInfo> smaInfos;
    @SerializedName(SERIALIZED_NAME_OHLCS)
    private List<OHLC> ohlcs;
    @SerializedName(SERIALIZED_NAME_VOLUMES)
    private List<Volume> volumes = null;
    @SerializedName(SERIALIZED_NAME_RSIS)
    private List<RSI> rsis = null;
    @SerializedName(SERIALIZED_NAME_MACDS)
    private List<MACD> macds = null;
    @SerializedName(SERIALIZED_NAME_SIGNALS)
    private List<Signal> signals = null;
    @SerializedName(SERIALIZED_NAME_BOLLINGER_BANDS_INFOS)
    private List<BollingerBandsInfo> bollingerBandsInfos = null;

    /**
     * Only these three lists are created here, so their add methods append with no null check. If
     * a setter or fluent call later sets one of them to null, its add method throws
     * NullPointerException.
     */
    public TechnicalChart() {
        dateTimes = new ArrayList<>();
        smaInfos = new ArrayList<>();
        ohlcs = new ArrayList<>();
    }

    /**
     * On the first call this creates the list, and later calls append to it, including a list
     * supplied through the setter. It returns this so calls chain, e.g.
     * chart.addOhlcsItem(a).addVolumesItem(v).
     */
    public TechnicalChart addBollingerBandsInfosItem(BollingerBandsInfo bollingerBandsInfosItem) {
        if (bollingerBandsInfos == null) {
            bollingerBandsInfos = new ArrayList<>();
        }
        bollingerBandsInfos.add(bollingerBandsInfosItem);
        return this;
    }

    /**
     * There is no null check here, so this needs the constructor's list or a non-null list from
     * setDateTimes.
     */
    public TechnicalChart addDateTimesItem(Date dateTimesItem) {
        this.dateTimes.add(dateTimesItem);
        return this;
    }

    public TechnicalChart addMacdsItem(MACD macdsItem) {
        if (this.macds == null) {
            this.macds = new ArrayList<>();
        }
        this.macds.add(macdsItem);
        return this;
    }

    public TechnicalChart addOhlcsItem(OHLC ohlcsItem) {
        this.ohlcs.add(ohlcsItem);
        return this;
    }

    public TechnicalChart addRsisItem(RSI rsisItem) {
        if (this.rsis == null) {
            this.rsis = new ArrayList<>();
        }
        this.rsis.add(rsisItem);
        return this;
    }

    public TechnicalChart addSignalsItem(Signal signalsItem) {
        if (this.signals == null) {
            this.signals = new ArrayList<>();
        }
        this.signals.add(signalsItem);
        return this;
    }

    public TechnicalChart addSmaInfosItem(SMAInfo smaInfosItem) {
        this.smaInfos.add(smaInfosItem);
        return this;
    }

    public TechnicalChart addVolumesItem(Volume volumesItem) {
        if (this.volumes == null) {
            this.volumes = new ArrayList<>();
        }
        this.volumes.add(volumesItem);
        return this;
    }

    /**
     * ボリンジャーバンドデータ
     *
     * @return bollingerBandsInfos
     **/
    public List<BollingerBandsInfo> getBollingerBandsInfos() {
        // Returns the stored list itself, not a copy, so the caller's edits change this chart. The
        // result is null until the list is set or added to.
        return bollingerBandsInfos;
    }

    /**
     * Stores the caller's list by reference, and later addBollingerBandsInfosItem calls append to
     * that same list.
     */
    public void setBollingerBandsInfos(List<BollingerBandsInfo> bollingerBandsInfos) {
        this.bollingerBandsInfos = bollingerBandsInfos;
    }

    /**
     * Same assignment as the setter, but it returns this so it can be chained.
     */
    public TechnicalChart bollingerBandsInfos(List<BollingerBandsInfo> bollingerBandsInfos) {
        this.bollingerBandsInfos = bollingerBandsInfos;
        return this;
    }

    /**
     * 日付
     *
     * @return dateTimes
     **/
    public List<Date> getDateTimes() {
        return dateTimes;
    }

    public void setDateTimes(List<Date> dateTimes) {
        this.dateTimes = dateTimes;
    }

    public TechnicalChart dateTimes(List<Date> dateTimes) {
        this.dateTimes = dateTimes;
        return this;
    }

    /**
     * SMA
     *
     * @return smaInfos
     **/
    public List<SMAInfo> getSmaInfos() {
        return smaInfos;
    }

    public void setSmaInfos(List<SMAInfo> smaInfos) {
        this.smaInfos = smaInfos;
    }

    public TechnicalChart smaInfos(List<SMAInfo> smaInfos) {
        this.smaInfos = smaInfos;
        return this;
    }

    /**
     * OHLC
     *
     * @return ohlcs
     **/
    public List<OHLC> getOhlcs() {
        return ohlcs;
    }

    public void setOhlcs(List<OHLC> ohlcs) {
        this.ohlcs = ohlcs;
    }

    public TechnicalChart ohlcs(List<OHLC> ohlcs) {
        this.ohlcs = ohlcs;
        return this;
    }

    /**
     * 出来高
     *
     * @return volumes
     **/
    public List<Volume> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<Volume> volumes) {
        this.volumes = volumes;
    }

    public TechnicalChart volumes(List<Volume> volumes) {
        this.volumes = volumes;
        return this;
    }

    /**
     * RSI
     *
     * @return rsis
     **/
    public List<RSI> getRsis() {
        return rsis;
    }

    public void setRsis(List<RSI> rsis) {
        this.rsis = rsis;
    }

    public TechnicalChart rsis(List<RSI> rsis) {
        this.rsis = rsis;
        return this;
    }

    /**
     * MACD
     *
     * @return macds
     **/
    public List<MACD> getMacds() {
        return macds;
    }

    public void setMacds(List<MACD> macds) {
        this.macds = macds;
    }

    public TechnicalChart macds(List<MACD> macds) {
        this.macds = macds;
        return this;
    }

    /**
     * シグナル
     *
     * @return signals
     **/
    public List<Signal> getSignals() {
        return signals;
    }

    public void setSignals(List<Signal> signals) {
        this.signals = signals;
    }

    public TechnicalChart signals(List<Signal> signals) {
        this.signals = signals;
        return this;
    }

    /**
     * Requires exactly the same class, then compares the eight lists with Objects.equals. Two null
     * lists match, but a null list and an empty one do not, so a chart never given volumes differs
     * from one given an empty volume list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TechnicalChart technicalChart = (TechnicalChart) o;
        return Objects.equals(this.dateTimes, technicalChart.dateTimes)
                && Objects.equals(this.smaInfos, technicalChart.smaInfos)
                && Objects.equals(this.ohlcs, technicalChart.ohlcs)
                && Objects.equals(this.volumes, technicalChart.volumes)
                && Objects.equals(this.rsis, technicalChart.rsis)
                && Objects.equals(this.macds, technicalChart.macds)
                && Objects.equals(this.signals, technicalChart.signals)
                && Objects.equals(this.bollingerBandsInfos, technicalChart.bollingerBandsInfos);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal charts hash alike. Because it reads the
        // live lists, adding an item changes the hash of a chart already used as a key in a
        // HashMap or HashSet.
        return Objects.hash(dateTimes, smaInfos, ohlcs, volumes, rsis, macds, signals, bollingerBandsInfos);
    }

    @Override
    public String toString() {
        // Emits one "    name: value" line per field, in declaration order, between "class
        // TechnicalChart {" and "}".
        StringBuilder builder = new StringBuilder("class TechnicalChart {\n").append("    dateTimes: ");
        builder.append(toIndentedString(dateTimes)).append("\n").append("    smaInfos: ");
        builder.append(toIndentedString(smaInfos)).append("\n").append("    ohlcs: ");
        builder.append(toIndentedString(ohlcs)).append("\n").append("    volumes: ");
        builder.append(toIndentedString(volumes)).append("\n").append("    rsis: ");
        builder.append(toIndentedString(rsis)).append("\n").append("    macds: ");
        builder.append(toIndentedString(macds)).append("\n").append("    signals: ");
        builder.append(toIndentedString(signals)).append("\n").append("    bollingerBandsInfos: ");
        return builder.append(toIndentedString(bollingerBandsInfos)).append("\n").append("}").toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. For example, a nested dump "class X
        // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" and so sits one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The annotations above refer to these constants, so they must stay compile-time constant
     * strings.
     */
    public final static String SERIALIZED_NAME_DATE_TIMES = "dateTimes";
    public final static String SERIALIZED_NAME_SMA_INFOS = "smaInfos";
    public final static String SERIALIZED_NAME_OHLCS = "ohlcs";
    public final static String SERIALIZED_NAME_VOLUMES = "volumes";
    public final static String SERIALIZED_NAME_RSIS = "rsis";
    public final static String SERIALIZED_NAME_MACDS = "macds";
    public final static String SERIALIZED_NAME_SIGNALS = "signals";
    public final static String SERIALIZED_NAME_BOLLINGER_BANDS_INFOS = "bollingerBandsInfos";
}
