/*
 * Describes one economic-indicator entry that Gson maps to and from JSON: an id, a date, a
 * time-unknown flag, a weekday, a country code, an importance level, a title and several text
 * fields. Each field is bound to the key in its SERIALIZED_NAME_ constant. The two nested enums
 * carry @JsonAdapter, so Gson reads each through its own Adapter, turning the JSON string into a
 * constant with fromValue, and writes it back with getValue. Fields are filled by chained fluent
 * methods or by void setters that assign the same fields. equals, hashCode and toString all range
 * over the same twelve fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;


import java.util.Date;
import java.util.Objects;

public class EconomicIndicator {
    public static final String SERIALIZED_NAME_CONTENTS_ID = "contentsId";
    @SerializedName(SERIALIZED_NAME_CONTENTS_ID)
    private Integer contentsId;

    public static final String SERIALIZED_NAME_DATE_TIME = "dateTime";
    @SerializedName(SERIALIZED_NAME_DATE_TIME)
    private Date dateTime;

    public static final String SERIALIZED_NAME_IS_TIME_UNKNOWN = "isTimeUnknown";
    /**
     * A boxed Boolean has three states: true, false, and null when the key is absent from the JSON
     * or the field was never set.
     */
    @SerializedName(SERIALIZED_NAME_IS_TIME_UNKNOWN)
    private Boolean isTimeUnknown;

    public static final String SERIALIZED_NAME_WEEKDAY = "weekday";
    /**
     * Stored independently of dateTime. No method here derives one from the other, so a caller who
     * changes dateTime must set weekday as well if the two are to agree.
     */
    @SerializedName(SERIALIZED_NAME_WEEKDAY)
    private WeekdayEnum weekday;

    public static final String SERIALIZED_NAME_COUNTRY_CODE = "countryCode";
    @SerializedName(SERIALIZED_NAME_COUNTRY_CODE)
    private String countryCode;

    public static final String SERIALIZED_NAME_IMPORTANT = "important";
    @SerializedName(SERIALIZED_NAME_IMPORTANT)
    private ImportantEnum important;

    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;

    public static final String SERIALIZED_NAME_RATIO_INFO = "ratioInfo";
    @SerializedName(SERIALIZED_NAME_RATIO_INFO)
    private String ratioInfo;

    public static final String SERIALIZED_NAME_SPAN_INFO = "spanInfo";
    @SerializedName(SERIALIZED_NAME_SPAN_INFO)
    private String spanInfo;

    public static final String SERIALIZED_NAME_EXPECT = "expect";
    @SerializedName(SERIALIZED_NAME_EXPECT)
    private String expect;

    public static final String SERIALIZED_NAME_RESULT = "result";
    @SerializedName(SERIALIZED_NAME_RESULT)
    private String result;

    public static final String SERIALIZED_NAME_LAST_TIME = "lastTime";
    /**
     * Held as a String rather than a Date, so the class carries it as-is and never parses it.
     */
    @SerializedName(SERIALIZED_NAME_LAST_TIME)
    private String lastTime;

    /**
     * Each fluent method assigns its field and returns this, allowing an instance to be built in
     * one chained expression. It does the same assignment as the matching setter.
     */
    public EconomicIndicator contentsId(Integer contentsId) {
        this.contentsId = contentsId;
        return this;
    }

    public EconomicIndicator countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public EconomicIndicator dateTime(Date dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    /**
     * このインスタンスを他のオブジェクトと比較します。
     * @param o 比較するオブジェクト
     * @return true：オブジェクトが等しい場合、false：オブジェクトが等しくない場合
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-cut, which also covers an instance whose fields are all null.
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals an EconomicIndicator,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EconomicIndicator economicIndicator = (EconomicIndicator) o;
        // Compares all twelve fields with the null-safe Objects.equals. Enums compare by identity
        // and the Date by its millisecond value, so two indicators that differ only in the text of
        // lastTime are unequal.
        return Objects.equals(this.contentsId, economicIndicator.contentsId)
                && Objects.equals(this.dateTime, economicIndicator.dateTime)
                && Objects.equals(this.isTimeUnknown, economicIndicator.isTimeUnknown)
                && Objects.equals(this.weekday, economicIndicator.weekday)
                && Objects.equals(this.countryCode, economicIndicator.countryCode)
                && Objects.equals(this.important, economicIndicator.important)
                && Objects.equals(this.title, economicIndicator.title)
                && Objects.equals(this.ratioInfo, economicIndicator.ratioInfo)
                && Objects.equals(this.spanInfo, economicIndicator.spanInfo)
                && Objects.equals(this.expect, economicIndicator.expect)
                && Objects.equals(this.result, economicIndicator.result)
                && Objects.equals(this.lastTime, economicIndicator.lastTime);
    }

    public EconomicIndicator expect(String expect) {
        this.expect = expect;
        return this;
    }

    /**
     * コンテンツIDを返します。
     * @return contentsId
     */
    public Integer getContentsId() {
        return contentsId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public Date getDateTime() {
        return dateTime;
    }

    /**
     * 予想を返します。
     * @return expect
     */
    public String getExpect() {
        return expect;
    }

    /**
     * 重要度を返します。
     * @return important
     */
    public ImportantEnum getImportant() {
        return important;
    }

    /**
     * 時間未定フラグを返します。
     * @return isTimeUnknown
     */
    public Boolean getIsTimeUnknown() {
        return isTimeUnknown;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getRatioInfo() {
        return ratioInfo;
    }

    /**
     * 結果を返します。
     * @return result
     */
    public String getResult() {
        return result;
    }

    public String getSpanInfo() {
        return spanInfo;
    }

    /**
     * 指標名を返します。
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 曜日を返します。
     * @return weekday
     */
    public WeekdayEnum getWeekday() {
        return weekday;
    }

    /**
     * このインスタンスのハッシュコードを作成します。
     * @return ハッシュコード
     */
    @Override
    public int hashCode() {
        // Uses the same twelve fields as equals, so equal instances hash alike. A field added to
        // one of the two methods must be added to the other to keep that contract.
        return Objects.hash(
                contentsId, dateTime, isTimeUnknown, weekday, countryCode, important, title, ratioInfo, spanInfo, expect, result,
                lastTime);
    }

    public EconomicIndicator important(ImportantEnum important) {
        this.important = important;
        return this;
    }

    public EconomicIndicator isTimeUnknown(Boolean isTimeUnknown) {
        this.isTimeUnknown = isTimeUnknown;
        return this;
    }

    public EconomicIndicator lastTime(String lastTime) {
        this.lastTime = lastTime;
        return this;
    }

    public EconomicIndicator ratioInfo(String ratioInfo) {
        this.ratioInfo = ratioInfo;
        return this;
    }

    public EconomicIndicator result(String result) {
        this.result = result;
        return this;
    }

    /**
     * コンテンツIDを設定します。
     * @param contentsId contentsId
     */
    public void setContentsId(Integer contentsId) {
        this.contentsId = contentsId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * 予想を設定します。
     * @param expect expect
     */
    public void setExpect(String expect) {
        this.expect = expect;
    }

    /**
     * 重要度を設定します。
     * @param important important
     */
    public void setImportant(ImportantEnum important) {
        this.important = important;
    }

    /**
     * 時間未定フラグを設定します。
     * @param isTimeUnknown isTimeUnknown
     */
    public void setIsTimeUnknown(Boolean isTimeUnknown) {
        this.isTimeUnknown = isTimeUnknown;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setRatioInfo(String ratioInfo) {
        this.ratioInfo = ratioInfo;
    }

    /**
     * 結果を設定します。
     * @param result result
     */
    public void setResult(String result) {
        this.result = result;
    }

    public void setSpanInfo(String spanInfo) {
        this.spanInfo = spanInfo;
    }

    /**
     * 指標名を設定します。
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 曜日を設定します。
     * @param weekday weekday
     */
    public void setWeekday(WeekdayEnum weekday) {
        this.weekday = weekday;
    }

    public EconomicIndicator spanInfo(String spanInfo) {
        this.spanInfo = spanInfo;
        return this;
    }

    public EconomicIndicator title(String title) {
        this.title = title;
        return this;
    }

    /**
     * このインスタンスにおける文字列表現を返します。
     * @return このインスタンスにおける文字列表現
     */
    @Override
    public String toString() {
        // Builds one line per field in declaration order, passing each value through
        // toIndentedString.
        final StringBuilder sb = new StringBuilder();
        sb.append("class EconomicIndicator {\n");

        sb.append("    contentsId: ").append(toIndentedString(contentsId)).append("\n");
        sb.append("    dateTime: ").append(toIndentedString(dateTime)).append("\n");
        sb.append("    isTimeUnknown: ").append(toIndentedString(isTimeUnknown)).append("\n");
        sb.append("    weekday: ").append(toIndentedString(weekday)).append("\n");
        sb.append("    countryCode: ").append(toIndentedString(countryCode)).append("\n");
        sb.append("    important: ").append(toIndentedString(important)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    ratioInfo: ").append(toIndentedString(ratioInfo)).append("\n");
        sb.append("    spanInfo: ").append(toIndentedString(spanInfo)).append("\n");
        sb.append("    expect: ").append(toIndentedString(expect)).append("\n");
        sb.append("    result: ").append(toIndentedString(result)).append("\n");
        sb.append("    lastTime: ").append(toIndentedString(lastTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * 指定されたオブジェクトのインデントされた文字列表現を返します。
     * @param o オブジェクト
     * @return オブジェクトのインデントされた文字列表現
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text null.
        if (o == null) {
            return "null";
        }
        // Each newline in a value gains four spaces after it, so a title of "A\nB" prints as "A\n
        // B", keeping continuation lines at the labels' indent.
        return o.toString().replace("\n", "\n    ");
    }

    public EconomicIndicator weekday(WeekdayEnum weekday) {
        this.weekday = weekday;
        return this;
    }

    /**
     * 重要度を示す値
     */
    @JsonAdapter(ImportantEnum.Adapter.class)
    public enum ImportantEnum {
        /**
         * Each constant's wire string equals its name. fromValue matches these strings exactly, so
         * the JSON must send upper-case text such as "THREE".
         */
        ONE("ONE"),
        TWO("TWO"),
        THREE("THREE"),
        FOUR("FOUR"),
        FIVE("FIVE");

        public static class Adapter extends TypeAdapter<ImportantEnum> {
            @Override
            public ImportantEnum read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
                // Reads the next token as a string and resolves it with fromValue. An unlisted
                // value therefore makes read throw fromValue's IllegalArgumentException.
                String value = jsonReader.nextString();
                return ImportantEnum.fromValue(value);
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter jsonWriter, ImportantEnum enumeration) throws java.io.IOException {
                // The inverse of read: FIVE is written as "FIVE" and reads back as FIVE.
                jsonWriter.value(enumeration.getValue());
            }
        }

        /**
         * Wire string for the constant, assigned only by the constructor.
         */
        private String value;

        ImportantEnum(String value) {
            this.value = value;
        }

        /**
         * 指定された文字列と一致するenumを返します。
         * @param value enumを表す文字列
         * @return 指定された文字列と一致するenum
         * @throws IllegalArgumentException 渡された値のenumが見つからない場合に発生
         */
        public static ImportantEnum fromValue(String value) {
            // A linear scan over all constants using String.equals, which is case-sensitive, so
            // "two" matches nothing. Every constant's value is non-null, so a null argument also
            // matches nothing and throws with the message Unexpected value 'null'.
            for (ImportantEnum b : ImportantEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // For these constants this gives the same text as getValue.
            return String.valueOf(value);
        }
    }

    /**
     * 曜日を示す値
     */
    @JsonAdapter(WeekdayEnum.Adapter.class)
    public enum WeekdayEnum {
        /**
         * Seven constants, one per day, again using their names as wire strings.
         */
        SUN("SUN"),
        MON("MON"),
        TUE("TUE"),
        WED("WED"),
        THU("THU"),
        FRI("FRI"),
        SAT("SAT");

        /**
         * Same mapping as ImportantEnum.Adapter: read resolves a string with fromValue and write
         * emits getValue, so "WED" becomes WED and is written back as "WED".
         */
        public static class Adapter extends TypeAdapter<WeekdayEnum> {
            @Override
            public WeekdayEnum read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
                String value = jsonReader.nextString();
                return WeekdayEnum.fromValue(value);
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter jsonWriter, WeekdayEnum enumeration) throws java.io.IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }

        private String value;

        WeekdayEnum(String value) {
            this.value = value;
        }

        /**
         * 指定された文字列と一致するenumを返します。
         * @param value enumを表す文字列
         * @return 指定された文字列と一致するenum
         * @throws IllegalArgumentException 渡された値のenumが見つからない場合に発生
         */
        public static WeekdayEnum fromValue(String value) {
            // For "Mon" no constant matches, because MON differs in case. The loop ends and an
            // IllegalArgumentException reports Unexpected value 'Mon'.
            for (WeekdayEnum b : WeekdayEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string, which for these constants is the same as the constant's
            // name.
            return String.valueOf(value);
        }
    }
}
