/*
 * Lists the security type details as constants, each carrying the exact string used for it in
 * JSON. A Gson adapter maps JSON strings to constants by that string instead of by the Java name,
 * and reading a string that matches no constant throws IllegalArgumentException rather than giving
 * null.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Makes Gson use Adapter for every field of this enum type, including typeDetail in
 * TypeDetailWithCode.
 */
@JsonAdapter(TypeDetail.Adapter.class)
public enum TypeDetail {

    STOCK("STOCK"),
    STOCK_ETF("STOCK_ETF"),
    STOCK_REIT("STOCK_REIT"),
    PFD_STOCK("PFD_STOCK"),
    DOMESTIC_INDEX("DOMESTIC_INDEX"),
    DOMESTIC_INDEX_FUTURE("DOMESTIC_INDEX_FUTURE"),
    FOREIGN_INDEX("FOREIGN_INDEX"),
    FOREIGN_BOND("FOREIGN_BOND"),
    FUTURE("FUTURE"),
    US_STOCK("US_STOCK"),
    US_ADR_STOCK("US_ADR_STOCK"),
    FUND("FUND"),
    CURRENCY("CURRENCY"),
    FX("FX");

    private String value;

    TypeDetail(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and compares strings case-sensitively. An input of
     * "stock" or null matches nothing and throws.
     */
    public static TypeDetail fromValue(String text) {
        for (TypeDetail b : TypeDetail.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<TypeDetail> {
        @Override
        public void write(final JsonWriter jsonWriter, final TypeDetail enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TypeDetail read(final JsonReader jsonReader) throws IOException {
            // Reads the token as a string and looks it up, e.g. "FX" yields FX.
            String value = jsonReader.nextString();
            return TypeDetail.fromValue(value);
        }
    }
}
