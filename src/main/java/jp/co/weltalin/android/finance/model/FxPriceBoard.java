package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * Gson model for one FX price board entry. Every field is an object type with no default, so any
 * of them stays null when its JSON key is absent, and callers must null-check before use.
 */
public class FxPriceBoard {

	/**
	 * ask
	 */
	@SerializedName(SERIALIZED_NAME_ASK)
	private BigDecimal ask;

	/**
	 * FX通貨ペアコード
	 */
	@SerializedName(SERIALIZED_NAME_CURRENCY_PAIR_CODE)
	private FxCurrencyPairCode currencyPairCode;

	/**
	 * FX通貨ペアコード名称
	 */
	@SerializedName(SERIALIZED_NAME_CURRENCY_PAIR_CODE_NAME)
	private String currencyPairCodeName;

	/**
	 * market name
	 */
	@SerializedName(SERIALIZED_NAME_MARKET_NAME)
	private String marketName;

	/**
	 * bid
	 */
	@SerializedName(SERIALIZED_NAME_BID)
	private BigDecimal bid;

	/**
	 * changePrice
	 */
	@SerializedName(SERIALIZED_NAME_CHANGE_PRICE)
	private BigDecimal changePrice;

	/**
	 * price time
	 */
	@SerializedName(SERIALIZED_NAME_PRICE_TIME)
	private Date priceTime;

	public static final String SERIALIZED_NAME_ASK = "ask";

	public static final String SERIALIZED_NAME_BID = "bid";

	public static final String SERIALIZED_NAME_CHANGE_PRICE = "changePrice";

	public static final String SERIALIZED_NAME_CURRENCY_PAIR_CODE = "currencyPairCode";

	public static final String SERIALIZED_NAME_CURRENCY_PAIR_CODE_NAME = "currencyPairCodeName";

	public static final String SERIALIZED_NAME_MARKET_NAME = "marketName";

	public static final String SERIALIZED_NAME_PRICE_TIME = "priceTime";

	/**
	 * ask
	 *
	 * @param ask ask
	 * @return FxPriceBoard
	 */
	public FxPriceBoard ask(BigDecimal ask) {

		// The fluent form returns this so calls can be chained. The set form below stores the same
		// field but returns nothing.
		this.ask = ask;
		return this;
	}

	/**
	 * ask
	 *
	 * @param ask ask
	 */
	public void setAsk(BigDecimal ask) {
		this.ask = ask;
	}

	/**
	 * bid
	 *
	 * @param bid bid
	 * @return FxPriceBoard
	 */
	public FxPriceBoard bid(BigDecimal bid) {

		this.bid = bid;
		return this;
	}

	/**
	 * bid
	 *
	 * @param bid bid
	 */
	public void setBid(BigDecimal bid) {
		this.bid = bid;
	}

	/**
	 * changePrice
	 *
	 * @param changePrice changePrice
	 * @return FxPriceBoard
	 */
	public FxPriceBoard changePrice(BigDecimal changePrice) {

		this.changePrice = changePrice;
		return this;
	}

	/**
	 * changePrice
	 *
	 * @param changePrice changePrice
	 */
	public void setChangePrice(BigDecimal changePrice) {
		this.changePrice = changePrice;
	}

	/**
	 * FX通貨ペアコード
	 *
	 * @param currencyPairCode FX通貨ペアコード
	 * @return FxPriceBoard
	 */
	public FxPriceBoard currencyPairCode(FxCurrencyPairCode currencyPairCode) {

		this.currencyPairCode = currencyPairCode;
		return this;
	}

	/**
	 * FX通貨ペアコード
	 *
	 * @param currencyPairCode FX通貨ペアコード
	 */
	public void setCurrencyPairCode(FxCurrencyPairCode currencyPairCode) {
		this.currencyPairCode = currencyPairCode;
	}

	/**
	 * FX通貨ペアコード名称
	 *
	 * @param currencyPairCodeName FX通貨ペアコード名称
	 * @return FxPriceBoard
	 */
	public FxPriceBoard currencyPairCodeName(String currencyPairCodeName) {

		this.currencyPairCodeName = currencyPairCodeName;
		return this;
	}

	/**
	 * FX通貨ペアコード名称
	 *
	 * @param currencyPairCodeName FX通貨ペアコード名称
	 */
	public void setCurrencyPairCodeName(String currencyPairCodeName) {
		this.currencyPairCodeName = currencyPairCodeName;
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		// Comparing getClass instead of using instanceof keeps equals symmetric, because a
		// subclass instance is never equal to a plain FxPriceBoard.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		FxPriceBoard fxPriceBoard = (FxPriceBoard) o;
		// Objects.equals treats two nulls as equal. BigDecimal equality is scale-sensitive, so a
		// bid of 1.0 and a bid of 1.00 make two boards unequal.
		return Objects.equals(this.currencyPairCode, fxPriceBoard.currencyPairCode)
				&& Objects.equals(this.currencyPairCodeName, fxPriceBoard.currencyPairCodeName)
				&& Objects.equals(this.marketName, fxPriceBoard.marketName)
				&& Objects.equals(this.priceTime, fxPriceBoard.priceTime) && Objects.equals(this.bid, fxPriceBoard.bid)
				&& Objects.equals(this.ask, fxPriceBoard.ask) && Objects.equals(this.changePrice,
				fxPriceBoard.changePrice);
	}

	/**
	 * ask
	 *
	 * @return ask
	 */
	public BigDecimal getAsk() {

		return ask;
	}

	/**
	 * bid
	 *
	 * @return bid
	 */
	public BigDecimal getBid() {

		return bid;
	}

	/**
	 * changePrice
	 *
	 * @return changePrice
	 */
	public BigDecimal getChangePrice() {

		return changePrice;
	}

	/**
	 * FX通貨ペアコード
	 *
	 * @return FX通貨ペアコード
	 */
	public FxCurrencyPairCode getCurrencyPairCode() {

		return currencyPairCode;
	}

	/**
	 * FX通貨ペアコード名称
	 *
	 * @return FX通貨ペアコード名称
	 */
	public String getCurrencyPairCodeName() {

		return currencyPairCodeName;
	}

	/**
	 * market name
	 *
	 * @return marketName
	 */
	public String getMarketName() {

		return marketName;
	}

	/**
	 * priceTime
	 *
	 * @return priceTime
	 */
	public Date getPriceTime() {

		// This returns the stored Date instance as is, so mutating it changes this board's equals
		// and hashCode.
		return priceTime;
	}

	@Override
	public int hashCode() {

		// This must hash exactly the fields that equals compares, or equal boards could land in
		// different hash buckets. The order here only changes the hash value.
		return Objects.hash(currencyPairCode, currencyPairCodeName, marketName, priceTime, bid, ask, changePrice);
	}

	/**
	 * market name
	 *
	 * @param marketName market name
	 * @return FxPriceBoard
	 */
	public FxPriceBoard marketName(String marketName) {

		this.marketName = marketName;
		return this;
	}

	/**
	 * market name
	 *
	 * @param marketName market name
	 */
	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	/**
	 * priceTime
	 *
	 * @param priceTime priceTime
	 * @return FxPriceBoard
	 */
	public FxPriceBoard priceTime(Date priceTime) {

		this.priceTime = priceTime;
		return this;
	}

	/**
	 * priceTime
	 *
	 * @param priceTime priceTime
	 */
	public void setPriceTime(Date priceTime) {
		this.priceTime = priceTime;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class FxPriceBoard {\n");
		sb.append("    currencyPairCode: ").append(toIndentedString(currencyPairCode)).append("\n");
		sb.append("    currencyPairCodeName: ").append(toIndentedString(currencyPairCodeName)).append("\n");
		sb.append("    marketName: ").append(toIndentedString(marketName)).append("\n");
		sb.append("    priceTime: ").append(toIndentedString(priceTime)).append("\n");
		sb.append("    bid: ").append(toIndentedString(bid)).append("\n");
		sb.append("    ask: ").append(toIndentedString(ask)).append("\n");
		sb.append("    changePrice: ").append(toIndentedString(changePrice)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the
	 * first line).
	 *
	 * @param o Object
	 * @return String
	 */
	private String toIndentedString(Object o) {

		// A null field prints as the text null instead of throwing.
		if (o == null) {
			return "null";
		}
		else {
			// Continuation lines of a nested multi-line toString are indented by four spaces, so
			// "a\nb" becomes "a\n    b" under its label.
			return o.toString().replace("\n", "\n    ");
		}
	}
}
