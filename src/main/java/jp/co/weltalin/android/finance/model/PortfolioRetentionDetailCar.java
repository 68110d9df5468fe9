/*
 * Describes one car entry with eight nullable fields that Gson maps to JSON keys of the same
 * names. Each field has a getter, a void setter and a fluent method returning this, so an entry
 * can be built in one chained expression. equals, hashCode and toString all walk the fields in the
 * order carId, model, maker, gradeName, modelYear, runningDistanceRange, inspectionDate,
 * resalePrice, which differs from declaration order. A field added to one of equals or hashCode
 * has to be added to the other, so that equal cars keep equal hashes.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PortfolioRetentionDetailCar {
    public static final String SERIALIZED_NAME_CAR_ID = "carId";
    /**
     * carId and resalePrice are boxed Integers, so a value the JSON leaves out stays null rather
     * than 0, and callers must handle null from their getters.
     */
    @SerializedName("carId")
    private Integer carId;

    public static final String SERIALIZED_NAME_GRADE_NAME = "gradeName";
    @SerializedName("gradeName")
    private String gradeName;

    public static final String SERIALIZED_NAME_INSPECTION_DATE = "inspectionDate";
    /**
     * inspectionDate and modelYear are kept as plain strings. No parsing or format check happens
     * here, so the text is stored and compared exactly as received.
     */
    @SerializedName("inspectionDate")
    private String inspectionDate;

    public static final String SERIALIZED_NAME_MAKER = "maker";
    @SerializedName("maker")
    private String maker;

    public static final String SERIALIZED_NAME_MODEL = "model";
    @SerializedName("model")
    private String model;

    public static final String SERIALIZED_NAME_MODEL_YEAR = "modelYear";
    @SerializedName("modelYear")
    private String modelYear;

    public static final String SERIALIZED_NAME_RESALE_PRICE = "resalePrice";
    /**
     * An Integer holds at most 2147483647, so resale prices beyond that range cannot be
     * represented in this field.
     */
    @SerializedName("resalePrice")
    private Integer resalePrice;

    public static final String SERIALIZED_NAME_RUNNING_DISTANCE_RANGE = "runningDistanceRange";
    @SerializedName("runningDistanceRange")
    private String runningDistanceRange;

    /**
     * Like every fluent method below, this assigns the field and returns this, so new
     * PortfolioRetentionDetailCar().carId(1).maker(m) sets two fields in one expression.
     */
    public PortfolioRetentionDetailCar carId(Integer carId) {
        this.carId = carId;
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
        PortfolioRetentionDetailCar portfolioRetentionDetailCar = (PortfolioRetentionDetailCar) o;
        // Integers compare by value through equals, so two separate boxes holding 1000 match.
        // String fields compare exactly, so "abc" and "ABC" make two cars unequal, and two fields
        // that are both null count as matching.
        return Objects.equals(this.carId, portfolioRetentionDetailCar.carId) && Objects.equals(this.model, portfolioRetentionDetailCar.model) && Objects.equals(this.maker, portfolioRetentionDetailCar.maker) && Objects.equals(this.gradeName, portfolioRetentionDetailCar.gradeName) && Objects.equals(this.modelYear, portfolioRetentionDetailCar.modelYear) && Objects.equals(this.runningDistanceRange, portfolioRetentionDetailCar.runningDistanceRange) && Objects.equals(this.inspectionDate, portfolioRetentionDetailCar.inspectionDate) && Objects.equals(this.resalePrice, portfolioRetentionDetailCar.resalePrice);
    }

    public Integer getCarId() {
        return this.carId;
    }

    public String getGradeName() {
        return this.gradeName;
    }

    public String getInspectionDate() {
        return this.inspectionDate;
    }

    public String getMaker() {
        return this.maker;
    }

    public String getModel() {
        return this.model;
    }

    public String getModelYear() {
        return this.modelYear;
    }

    public Integer getResalePrice() {
        return this.resalePrice;
    }

    public String getRunningDistanceRange() {
        return this.runningDistanceRange;
    }

    public PortfolioRetentionDetailCar gradeName(String gradeName) {
        this.gradeName = gradeName;
        return this;
    }

    @Override
    public int hashCode() {
        // The running value is multiplied by 31 once per field, so for typical values it wraps
        // past the int range and can be negative; only its agreement with equals matters.
        return Objects.hash(new Object[]{this.carId, this.model, this.maker, this.gradeName, this.modelYear, this.runningDistanceRange, this.inspectionDate, this.resalePrice});
    }

    public PortfolioRetentionDetailCar inspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
        return this;
    }

    public PortfolioRetentionDetailCar maker(String maker) {
        this.maker = maker;
        return this;
    }

    public PortfolioRetentionDetailCar model(String model) {
        this.model = model;
        return this;
    }

    public PortfolioRetentionDetailCar modelYear(String modelYear) {
        this.modelYear = modelYear;
        return this;
    }

    public PortfolioRetentionDetailCar resalePrice(Integer resalePrice) {
        this.resalePrice = resalePrice;
        return this;
    }

    public PortfolioRetentionDetailCar runningDistanceRange(String runningDistanceRange) {
        this.runningDistanceRange = runningDistanceRange;
        return this;
    }

    /**
     * The void setters assign the same fields as the fluent methods and suit code that calls
     * setters one statement at a time.
     */
    public void setCarId(Integer carId) {
        this.carId = carId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    /**
     * Passing null clears the price, and getResalePrice then returns null.
     */
    public void setResalePrice(Integer resalePrice) {
        this.resalePrice = resalePrice;
    }

    public void setRunningDistanceRange(String runningDistanceRange) {
        this.runningDistanceRange = runningDistanceRange;
    }

    /**
     * Writes one line per field in equals order, printing unset fields as "null", for example "
     * maker: null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortfolioRetentionDetailCar {\n");
        sb.append("    carId: ").append(toIndentedString(this.carId)).append("\n");
        sb.append("    model: ").append(toIndentedString(this.model)).append("\n");
        sb.append("    maker: ").append(toIndentedString(this.maker)).append("\n");
        sb.append("    gradeName: ").append(toIndentedString(this.gradeName)).append("\n");
        sb.append("    modelYear: ").append(toIndentedString(this.modelYear)).append("\n");
        sb.append("    runningDistanceRange: ").append(toIndentedString(this.runningDistanceRange)).append("\n");
        sb.append("    inspectionDate: ").append(toIndentedString(this.inspectionDate)).append("\n");
        sb.append("    resalePrice: ").append(toIndentedString(this.resalePrice)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A field value holding newlines, such as a multi-line gradeName, has each continuation
        // line indented four spaces so it stays under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
