/*
 * Holds one portfolio asset entry as Gson maps it to and from JSON: an assetType tag plus three
 * optional payloads, car, item and otherAsset, under the keys in the SERIALIZED_NAME constants.
 * The nested AssetTypeEnum keeps the exact wire string for each tag, and its Adapter, attached
 * through @JsonAdapter, writes and reads that string. Fluent methods and plain setters write the
 * same fields, and equals, hashCode and toString all use those four fields. Nothing in the class
 * ties the tag to which payload is filled.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

public class PortfolioDetailAsset {
    /**
     * The key constants are public so other code can name the JSON keys without repeating the
     * strings; changing one changes the wire format.
     */
    public static final String SERIALIZED_NAME_ASSET_TYPE = "assetType";
    @SerializedName(SERIALIZED_NAME_ASSET_TYPE)
    private AssetTypeEnum assetType;

    public static final String SERIALIZED_NAME_CAR = "car";
    @SerializedName(SERIALIZED_NAME_CAR)
    private PortfolioRetentionDetailCar car;

    public static final String SERIALIZED_NAME_ITEM = "item";
    @SerializedName(SERIALIZED_NAME_ITEM)
    private PortfolioRetentionDetailItem item;

    public static final String SERIALIZED_NAME_OTHER_ASSET = "otherAsset";
    @SerializedName(SERIALIZED_NAME_OTHER_ASSET)
    private PortfolioRetentionOtherAsset otherAsset;

    /**
     * Fluent setter: it stores the value and returns this, so calls chain, e.g. new
     * PortfolioDetailAsset().assetType(AssetTypeEnum.CAR).car(c).
     */
    public PortfolioDetailAsset assetType(AssetTypeEnum assetType) {
        this.assetType = assetType;
        return this;
    }

    public PortfolioDetailAsset car(PortfolioRetentionDetailCar car) {
        this.car = car;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means a subclass instance is never equal to one of
        // this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortfolioDetailAsset portfolioDetailAsset = (PortfolioDetailAsset) o;
        return Objects.equals(this.assetType, portfolioDetailAsset.assetType) &&
                Objects.equals(this.item, portfolioDetailAsset.item) &&
                Objects.equals(this.car, portfolioDetailAsset.car) &&
                Objects.equals(this.otherAsset, portfolioDetailAsset.otherAsset);
    }

    public AssetTypeEnum getAssetType() {
        return this.assetType;
    }

    public PortfolioRetentionDetailCar getCar() {
        return this.car;
    }

    public PortfolioRetentionDetailItem getItem() {
        return this.item;
    }

    public PortfolioRetentionOtherAsset getOtherAsset() {
        return this.otherAsset;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects give equal hash
        // codes; changing a field after using the object as a HashMap key changes its hash.
        return Objects.hash(this.assetType, this.item, this.car, this.otherAsset);
    }

    public PortfolioDetailAsset item(PortfolioRetentionDetailItem item) {
        this.item = item;
        return this;
    }

    public PortfolioDetailAsset otherAsset(PortfolioRetentionOtherAsset otherAsset) {
        this.otherAsset = otherAsset;
        return this;
    }

    public void setAssetType(AssetTypeEnum assetType) {
        this.assetType = assetType;
    }

    public void setCar(PortfolioRetentionDetailCar car) {
        this.car = car;
    }

    public void setItem(PortfolioRetentionDetailItem item) {
        this.item = item;
    }

    public void setOtherAsset(PortfolioRetentionOtherAsset otherAsset) {
        this.otherAsset = otherAsset;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String lineSeparator = "\n";
        sb.append("class PortfolioDetailAsset {");
        sb.append(lineSeparator);
        sb.append("    assetType: ");
        sb.append(toIndentedString(this.assetType));
        sb.append(lineSeparator);
        sb.append("    item: ");
        sb.append(toIndentedString(this.item));
        sb.append(lineSeparator);
        sb.append("    car: ");
        sb.append(toIndentedString(this.car));
        sb.append(lineSeparator);
        sb.append("    otherAsset: ");
        sb.append(toIndentedString(this.otherAsset));
        sb.append(lineSeparator);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null gives the text null; otherwise each newline in the nested text gains four spaces, so a
     * multi-line nested toString lines up one level deeper under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(AssetTypeEnum.Adapter.class)
    public enum AssetTypeEnum {
        ITEM("ITEM"),
        CAR("CAR"),
        OTHER_ASSET("OTHER_ASSET");

        private String value;

        AssetTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Linear, case-sensitive match on the wire strings: "CAR" returns CAR, while "car" or null
         * matches nothing and throws IllegalArgumentException, which propagates out of
         * Adapter.read.
         */
        public static AssetTypeEnum fromValue(String text) {
            for (AssetTypeEnum b : AssetTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Returns the wire string, not the constant name; this is the text that toIndentedString
         * shows for assetType.
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * write emits getValue() as a JSON string; read takes the next token as a string and maps
         * it through fromValue, so an unknown string makes the read fail.
         */
        public static class Adapter extends TypeAdapter<AssetTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, AssetTypeEnum enumeration) throws java.io.IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public AssetTypeEnum read(JsonReader jsonReader) throws java.io.IOException {
                return AssetTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
