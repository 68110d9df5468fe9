/*
 * Holds one index's price snapshot: the index code, previous close, open, high, low, volume, the
 * 52-week high and low, a timestamp for each of these, and two flags for whether today set a new
 * 52-week high or low. Gson maps each JSON key to a field through the SerializedName constants.
 * Each field can be written with a chainable method that returns this, or with a void setter, and
 * neither checks the value. equals, hashCode and toString all cover the same seventeen fields, so
 * a field added later must be added to all three.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * Every field is a reference type, Boolean included, so a key missing from the JSON leaves its
 * field null rather than zero or false, and callers must check for null before unboxing or doing
 * arithmetic.
 */
public class IndexOverview {

	/**
	 * インデックスコード
	 */
	@SerializedName(SERIALIZED_NAME_INDEX_CODE)
	private IndexCode indexCode;

	/**
	 * 前日終値
	 */
	@SerializedName(SERIALIZED_NAME_PREVIOUS_PRICE)
	private BigDecimal previousPrice;

	/**
	 * 始値
	 */
	@SerializedName(SERIALIZED_NAME_OPEN_PRICE)
	private BigDecimal openPrice;

	/**
	 * 高値
	 */
	@SerializedName(SERIALIZED_NAME_HIGH_PRICE)
	private BigDecimal highPrice;

	/**
	 * 安値
	 */
	@SerializedName(SERIALIZED_NAME_LOW_PRICE)
	private BigDecimal lowPrice;

	/**
	 * 出来高
	 */
	@SerializedName(SERIALIZED_NAME_VOLUME)
	private BigDecimal volume;

	/**
	 * 出来高の反映時刻
	 */
	@SerializedName(SERIALIZED_NAME_VOLUME_DATE_TIME)
	private Date volumeDateTime;

	/**
	 * 過去52週高値
	 */
	@SerializedName(SERIALIZED_NAME_HIGH_PRICE52)
	private BigDecimal highPrice52;

	/**
	 * 過去52週安値
	 */
	@SerializedName(SERIALIZED_NAME_LOW_PRICE52)
	private BigDecimal lowPrice52;

	/**
	 * 前日終値日時
	 */
	@SerializedName(SERIALIZED_NAME_PREVIOUS_PRICE_DATE)
	private Date previousPriceDate;

	/**
	 * 始値日時
	 */
	@SerializedName(SERIALIZED_NAME_OPEN_PRICE_DATETIME)
	private Date openPriceDatetime;

	/**
	 * 高値日時
	 */
	@SerializedName(SERIALIZED_NAME_HIGH_PRICE_DATETIME)
	private Date highPriceDatetime;

	/**
	 * 安値日時
	 */
	@SerializedName(SERIALIZED_NAME_LOW_PRICE_DATETIME)
	private Date lowPriceDatetime;

	/**
	 * 過去52週高値日時
	 */
	@SerializedName(SERIALIZED_NAME_HIGH_PRICE_DATETIME52)
	private Date highPriceDatetime52;

	/**
	 * 過去52週安値日時
	 */
	@SerializedName(SERIALIZED_NAME_LOW_PRICE_DATETIME52)
	private Date lowPriceDatetime52;

	/**
	 * 現在が52週高値更新日かどうか
	 */
	@SerializedName(SERIALIZED_NAME_IS_HIGH_PRICE52_DAY)
	private Boolean isHighPrice52Day;

	/**
	 * 現在が52週安値更新日かどうか
	 */
	@SerializedName(SERIALIZED_NAME_IS_LOW_PRICE52_DAY)
	private Boolean isLowPrice52Day;

	/**
	 * The annotations read these constants, so changing a string here changes the JSON key used
	 * for both reading and writing, while renaming the Java field alone does not.
	 */
	public static final String SERIALIZED_NAME_INDEX_CODE = "indexCode";

	public static final String SERIALIZED_NAME_PREVIOUS_PRICE = "previousPrice";

	public static final String SERIALIZED_NAME_OPEN_PRICE = "openPrice";

	public static final String SERIALIZED_NAME_HIGH_PRICE = "highPrice";

	public static final String SERIALIZED_NAME_LOW_PRICE = "lowPrice";

	public static final String SERIALIZED_NAME_VOLUME = "volume";

	/**
	 * Keys are matched exactly, case included, so "volumeDateTime" and "openPriceDatetime" must
	 * keep their differing capitalisation, and "previousPriceDate" has no time suffix.
	 */
	public static final String SERIALIZED_NAME_VOLUME_DATE_TIME = "volumeDateTime";

	public static final String SERIALIZED_NAME_HIGH_PRICE52 = "highPrice52";

	public static final String SERIALIZED_NAME_LOW_PRICE52 = "lowPrice52";

	public static final String SERIALIZED_NAME_PREVIOUS_PRICE_DATE = "previousPriceDate";

	public static final String SERIALIZED_NAME_OPEN_PRICE_DATETIME = "openPriceDatetime";

	public static final String SERIALIZED_NAME_HIGH_PRICE_DATETIME = "highPriceDatetime";

	public static final String SERIALIZED_NAME_LOW_PRICE_DATETIME = "lowPriceDatetime";

	public static final String SERIALIZED_NAME_HIGH_PRICE_DATETIME52 = "highPriceDatetime52";

	public static final String SERIALIZED_NAME_LOW_PRICE_DATETIME52 = "lowPriceDatetime52";

	/**
	 * The stored key keeps the "is" prefix; Gson binds it to the field by this name, not through
	 * getIsHighPrice52Day.
	 */
	public static final String SERIALIZED_NAME_IS_HIGH_PRICE52_DAY = "isHighPrice52Day";

	public static final String SERIALIZED_NAME_IS_LOW_PRICE52_DAY = "isLowPrice52Day";

	/**
	 * Two null fields count as equal here because Objects.equals treats null and null as a match.
	 */
	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		// getClass() is compared exactly, so an instance of a subclass is never equal to a plain
		// IndexOverview, even with identical field values.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		IndexOverview indexOverview = (IndexOverview) o;
		// BigDecimal.equals also compares scale, so a highPrice of 100.0 and one of 100.00 make
		// two objects unequal even though the prices compare equal by compareTo.
		return Objects.equals(this.indexCode, indexOverview.indexCode) && Objects.equals(this.previousPrice,
				indexOverview.previousPrice) && Objects.equals(this.openPrice,
				indexOverview.openPrice) && Objects.equals(this.highPrice,
				indexOverview.highPrice) && Objects.equals(this.lowPrice,
				indexOverview.lowPrice) && Objects.equals(this.volume,
				indexOverview.volume) && Objects.equals(this.volumeDateTime,
				indexOverview.volumeDateTime) && Objects.equals(
				this.highPrice52,
				indexOverview.highPrice52) && Objects.equals(this.lowPrice52,
				indexOverview.lowPrice52) && Objects.equals(
				this.previousPriceDate,
				indexOverview.previousPriceDate) && Objects.equals(
				this.openPriceDatetime,
				indexOverview.openPriceDatetime) && Objects.equals(
				this.highPriceDatetime,
				indexOverview.highPriceDatetime) && Objects.equals(
				this.lowPriceDatetime,
				indexOverview.lowPriceDatetime) && Objects.equals(
				this.highPriceDatetime52,
				indexOverview.highPriceDatetime52) && Objects.equals(
				this.lowPriceDatetime52, indexOverview.lowPriceDatetime52) && Objects.equals(
				this.isHighPrice52Day, indexOverview.isHighPrice52Day) && Objects.equals(
				this.isLowPrice52Day, indexOverview.isLowPrice52Day);
	}

	/**
	 * 高値
	 *
	 * @return 高値
	 */
	public BigDecimal getHighPrice() {

		// Returns the stored reference itself; for the Date getters in this class, changing the
		// returned Date also changes this object's state and its hashCode.
		return highPrice;
	}

	/**
	 * 過去52週高値
	 *
	 * @return 過去52週高値
	 */
	public BigDecimal getHighPrice52() {

		return highPrice52;
	}

	/**
	 * 高値日時
	 *
	 * @return 高値日時
	 */
	public Date getHighPriceDatetime() {

		return highPriceDatetime;
	}

	/**
	 * 過去52週高値日時
	 *
	 * @return 過去52週高値日時
	 */
	public Date getHighPriceDatetime52() {

		return highPriceDatetime52;
	}

	/**
	 * インデックスコード
	 *
	 * @return インデックスコード
	 * @see IndexCode
	 */
	public IndexCode getIndexCode() {

		return indexCode;
	}

	/**
	 * 現在が52週高値更新日かどうか
	 *
	 * @return 現在が52週高値更新日かどうか
	 */
	public Boolean getIsHighPrice52Day() {

		// May return null when the flag was absent from the JSON, so auto-unboxing into a boolean
		// would throw NullPointerException.
		return isHighPrice52Day;
	}

	/**
	 * 現在が52週安値更新日かどうか
	 *
	 * @return 現在が52週安値更新日かどうか
	 */
	public Boolean getIsLowPrice52Day() {

		return isLowPrice52Day;
	}

	/**
	 * 安値
	 *
	 * @return 安値
	 */
	public BigDecimal getLowPrice() {

		return lowPrice;
	}

	/**
	 * 過去52週安値
	 *
	 * @return 過去52週安値
	 */
	public BigDecimal getLowPrice52() {

		return lowPrice52;
	}

	/**
	 * 安値日時
	 *
	 * @return 安値日時
	 */
	public Date getLowPriceDatetime() {

		return lowPriceDatetime;
	}

	/**
	 * 過去52週安値日時
	 *
	 * @return 過去52週安値日時
	 */
	public Date getLowPriceDatetime52() {

		return lowPriceDatetime52;
	}

	/**
	 * 始値
	 *
	 * @return 始値
	 */
	public BigDecimal getOpenPrice() {

		return openPrice;
	}

	/**
	 * 始値日時
	 *
	 * @return 始値日時
	 */
	public Date getOpenPriceDatetime() {

		return openPriceDatetime;
	}

	/**
	 * 前日終値
	 *
	 * @return 前日終値
	 */
	public BigDecimal getPreviousPrice() {

		return previousPrice;
	}

	/**
	 * 前日終値日時
	 *
	 * @return 前日終値日時
	 */
	public Date getPreviousPriceDate() {

		return previousPriceDate;
	}

	/**
	 * 出来高
	 *
	 * @return 出来高
	 */
	public BigDecimal getVolume() {

		return volume;
	}

	/**
	 * 出来高の反映時刻
	 *
	 * @return 出来高の反映時刻
	 */
	public Date getVolumeDateTime() {

		return volumeDateTime;
	}

	@Override
	public int hashCode() {

		// Uses the same seventeen fields as equals, so equal objects get equal hashes; null fields
		// contribute 0, and BigDecimal's hash also depends on scale, keeping it in step with
		// equals.
		return Objects.hash(indexCode, previousPrice, openPrice, highPrice, lowPrice, volume, volumeDateTime,
				highPrice52, lowPrice52, previousPriceDate, openPriceDatetime, highPriceDatetime, lowPriceDatetime,
				highPriceDatetime52, lowPriceDatetime52, isHighPrice52Day, isLowPrice52Day);
	}

	/**
	 * 高値
	 *
	 * @param highPrice 高値
	 * @return IndexOverview
	 */
	public IndexOverview highPrice(BigDecimal highPrice) {

		// Returns this so calls can be chained, for example new
		// IndexOverview().indexCode(code).highPrice(high).lowPrice(low), each call writing one
		// field of the same instance.
		this.highPrice = highPrice;
		return this;
	}

	/**
	 * 過去52週高値
	 *
	 * @param highPrice52 過去52週高値
	 * @return IndexOverview
	 */
	public IndexOverview highPrice52(BigDecimal highPrice52) {

		// Stored as given: nothing checks that highPrice52 is at least highPrice or that it is
		// non-null.
		this.highPrice52 = highPrice52;
		return this;
	}

	/**
	 * 高値日時
	 *
	 * @param highPriceDatetime 高値日時
	 * @return IndexOverview
	 */
	public IndexOverview highPriceDatetime(Date highPriceDatetime) {

		this.highPriceDatetime = highPriceDatetime;
		return this;
	}

	/**
	 * 過去52週高値日時
	 *
	 * @param highPriceDatetime52 過去52週高値日時
	 * @return IndexOverview
	 */
	public IndexOverview highPriceDatetime52(Date highPriceDatetime52) {

		this.highPriceDatetime52 = highPriceDatetime52;
		return this;
	}

	/**
	 * インデックスコード
	 *
	 * @param indexCode インデックスコード
	 * @return IndexOverview
	 */
	public IndexOverview indexCode(IndexCode indexCode) {

		this.indexCode = indexCode;
		return this;
	}

	/**
	 * 現在が52週高値更新日かどうか
	 *
	 * @param isHighPrice52Day 現在が52週高値更新日かどうか
	 * @return IndexOverview
	 */
	public IndexOverview isHighPrice52Day(Boolean isHighPrice52Day) {

		// Accepts null as well as true and false, so the flag has three states, with null meaning
		// unset.
		this.isHighPrice52Day = isHighPrice52Day;
		return this;
	}

	/**
	 * 現在が52週安値更新日かどうか
	 *
	 * @param isLowPrice52Day 現在が52週安値更新日かどうか
	 * @return IndexOverview
	 */
	public IndexOverview isLowPrice52Day(Boolean isLowPrice52Day) {

		this.isLowPrice52Day = isLowPrice52Day;
		return this;
	}

	/**
	 * 安値
	 *
	 * @param lowPrice 安値
	 * @return IndexOverview
	 */
	public IndexOverview lowPrice(BigDecimal lowPrice) {

		this.lowPrice = lowPrice;
		return this;
	}

	/**
	 * 過去52週安値
	 *
	 * @param lowPrice52 過去52週安値
	 * @return IndexOverview
	 */
	public IndexOverview lowPrice52(BigDecimal lowPrice52) {

		// No ordering is enforced across fields, so a lowPrice52 above highPrice52 is stored
		// without complaint.
		this.lowPrice52 = lowPrice52;
		return this;
	}

	/**
	 * 安値日時
	 *
	 * @param lowPriceDatetime 安値日時
	 * @return IndexOverview
	 */
	public IndexOverview lowPriceDatetime(Date lowPriceDatetime) {

		this.lowPriceDatetime = lowPriceDatetime;
		return this;
	}

	/**
	 * 過去52週安値日時
	 *
	 * @param lowPriceDatetime52 過去52週安値日時
	 * @return IndexOverview
	 */
	public IndexOverview lowPriceDatetime52(Date lowPriceDatetime52) {

		this.lowPriceDatetime52 = lowPriceDatetime52;
		return this;
	}

	/**
	 * 始値
	 *
	 * @param openPrice 始値
	 * @return IndexOverview
	 */
	public IndexOverview openPrice(BigDecimal openPrice) {

		this.openPrice = openPrice;
		return this;
	}

	/**
	 * 始値日時
	 *
	 * @param openPriceDatetime 始値日時
	 * @return IndexOverview
	 */
	public IndexOverview openPriceDatetime(Date openPriceDatetime) {

		this.openPriceDatetime = openPriceDatetime;
		return this;
	}

	/**
	 * 前日終値
	 *
	 * @param previousPrice 前日終値
	 * @return IndexOverview
	 */
	public IndexOverview previousPrice(BigDecimal previousPrice) {

		this.previousPrice = previousPrice;
		return this;
	}

	/**
	 * 前日終値日時
	 *
	 * @param previousPriceDate 前日終値日時
	 * @return IndexOverview
	 */
	public IndexOverview previousPriceDate(Date previousPriceDate) {

		this.previousPriceDate = previousPriceDate;
		return this;
	}

	/**
	 * 高値
	 *
	 * @param highPrice 高値
	 */
	public void setHighPrice(BigDecimal highPrice) {
		// Writes the same field as the chainable highPrice method; the two differ only in whether
		// this is returned.
		this.highPrice = highPrice;
	}

	/**
	 * 過去52週高値
	 *
	 * @param highPrice52 過去52週高値
	 */
	public void setHighPrice52(BigDecimal highPrice52) {
		this.highPrice52 = highPrice52;
	}

	/**
	 * 高値日時
	 *
	 * @param highPriceDatetime 高値日時
	 */
	public void setHighPriceDatetime(Date highPriceDatetime) {
		this.highPriceDatetime = highPriceDatetime;
	}

	/**
	 * 過去52週高値日時
	 *
	 * @param highPriceDatetime52 過去52週高値日時
	 */
	public void setHighPriceDatetime52(Date highPriceDatetime52) {
		this.highPriceDatetime52 = highPriceDatetime52;
	}

	/**
	 * インデックスコード
	 *
	 * @param indexCode インデックスコード
	 * @see IndexCode
	 */
	public void setIndexCode(IndexCode indexCode) {
		// An object used as a HashMap key or HashSet member should not be changed through these
		// setters afterwards, because its hashCode depends on every field.
		this.indexCode = indexCode;
	}

	/**
	 * 現在が52週高値更新日かどうか
	 *
	 * @param isHighPrice52Day 現在が52週高値更新日かどうか
	 */
	public void setIsHighPrice52Day(Boolean isHighPrice52Day) {
		this.isHighPrice52Day = isHighPrice52Day;
	}

	/**
	 * 現在が52週安値更新日かどうか
	 *
	 * @param isLowPrice52Day 現在が52週安値更新日かどうか
	 */
	public void setIsLowPrice52Day(Boolean isLowPrice52Day) {
		this.isLowPrice52Day = isLowPrice52Day;
	}

	/**
	 * 安値
	 *
	 * @param lowPrice 安値
	 */
	public void setLowPrice(BigDecimal lowPrice) {
		this.lowPrice = lowPrice;
	}

	/**
	 * 過去52週安値
	 *
	 * @param lowPrice52 過去52週安値
	 */
	public void setLowPrice52(BigDecimal lowPrice52) {
		this.lowPrice52 = lowPrice52;
	}

	/**
	 * 安値日時
	 *
	 * @param lowPriceDatetime 安値日時
	 */
	public void setLowPriceDatetime(Date lowPriceDatetime) {
		this.lowPriceDatetime = lowPriceDatetime;
	}

	/**
	 * 過去52週安値日時
	 *
	 * @param lowPriceDatetime52 過去52週安値日時
	 */
	public void setLowPriceDatetime52(Date lowPriceDatetime52) {
		this.lowPriceDatetime52 = lowPriceDatetime52;
	}

	/**
	 * 始値
	 *
	 * @param openPrice 始値
	 */
	public void setOpenPrice(BigDecimal openPrice) {
		this.openPrice = openPrice;
	}

	/**
	 * 始値日時
	 *
	 * @param openPriceDatetime 始値日時
	 */
	public void setOpenPriceDatetime(Date openPriceDatetime) {
		this.openPriceDatetime = openPriceDatetime;
	}

	/**
	 * 前日終値
	 *
	 * @param previousPrice 前日終値
	 */
	public void setPreviousPrice(BigDecimal previousPrice) {
		this.previousPrice = previousPrice;
	}

	/**
	 * 前日終値日時
	 *
	 * @param previousPriceDate 前日終値日時
	 */
	public void setPreviousPriceDate(Date previousPriceDate) {
		this.previousPriceDate = previousPriceDate;
	}

	/**
	 * 出来高
	 *
	 * @param volume 出来高
	 */
	public void setVolume(BigDecimal volume) {
		// Volume is a BigDecimal like the prices, so fractional values are kept exactly and no
		// rounding occurs here.
		this.volume = volume;
	}

	/**
	 * 出来高の反映時刻
	 *
	 * @param volumeDateTime 出来高の反映時刻
	 */
	public void setVolumeDateTime(Date volumeDateTime) {
		this.volumeDateTime = volumeDateTime;
	}

	@Override
	public String toString() {

		// Builds one "name: value" line per field, each indented four spaces, inside a "class
		// IndexOverview { ... }" block, in the same field order as equals and hashCode.
		StringBuilder sb = new StringBuilder();
		sb.append("class IndexOverview {\n");
		// The index code goes through toIndentedString like every other value, so if its text
		// spans several lines, the following lines stay indented inside this block.
		sb.append("    indexCode: ").append(toIndentedString(indexCode)).append("\n");
		sb.append("    previousPrice: ").append(toIndentedString(previousPrice)).append("\n");
		sb.append("    openPrice: ").append(toIndentedString(openPrice)).append("\n");
		sb.append("    highPrice: ").append(toIndentedString(highPrice)).append("\n");
		sb.append("    lowPrice: ").append(toIndentedString(lowPrice)).append("\n");
		sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
		// Dates print using Date.toString, which depends on the JVM's default time zone, so the
		// same instant can print differently on different devices.
		sb.append("    volumeDateTime: ").append(toIndentedString(volumeDateTime)).append("\n");
		sb.append("    highPrice52: ").append(toIndentedString(highPrice52)).append("\n");
		sb.append("    lowPrice52: ").append(toIndentedString(lowPrice52)).append("\n");
		sb.append("    previousPriceDate: ").append(toIndentedString(previousPriceDate)).append("\n");
		sb.append("    openPriceDatetime: ").append(toIndentedString(openPriceDatetime)).append("\n");
		sb.append("    highPriceDatetime: ").append(toIndentedString(highPriceDatetime)).append("\n");
		sb.append("    lowPriceDatetime: ").append(toIndentedString(lowPriceDatetime)).append("\n");
		sb.append("    highPriceDatetime52: ").append(toIndentedString(highPriceDatetime52)).append("\n");
		sb.append("    lowPriceDatetime52: ").append(toIndentedString(lowPriceDatetime52)).append("\n");
		// A null flag prints as the word null, which is distinct from false.
		sb.append("    isHighPrice52Day: ").append(toIndentedString(isHighPrice52Day)).append("\n");
		sb.append("    isLowPrice52Day: ").append(toIndentedString(isLowPrice52Day)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 出来高
	 *
	 * @param volume 出来高
	 * @return IndexOverview
	 */
	public IndexOverview volume(BigDecimal volume) {

		// Same chaining pattern as the other fluent methods; the stored reference is the one
		// passed in.
		this.volume = volume;
		return this;
	}

	/**
	 * 出来高の反映時刻
	 *
	 * @param volumeDateTime 出来高の反映時刻
	 * @return IndexOverview
	 */
	public IndexOverview volumeDateTime(Date volumeDateTime) {

		this.volumeDateTime = volumeDateTime;
		return this;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the
	 * first line).
	 *
	 * @param o Object
	 * @return String
	 */
	private String toIndentedString(Object o) {

		// A null field gives the literal text "null" instead of throwing, so toString works on a
		// partly filled object.
		if (o == null) {
			return "null";
		}
		else {
			// Every newline in the value's text becomes a newline followed by four spaces, so
			// "a\nb" becomes "a\n    b" and nested output lines up under its field name; the first
			// line gets no extra indent because the caller has already written the prefix.
			return o.toString().replace("\n", "\n    ");
		}
	}
}
