/*
 * A list of PriceRecord rows plus a count set from text.
 */
package app.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PriceSeries {
    public int count = 0;
    public List<PriceRecord> records = new ArrayList<>();

    public List<PriceRecord> getRecords() {
        return records;
    }

    public void setCount(String value) {
        // TextUtils.isEmpty covers both null and empty, leaving count unchanged; any other
        // non-integer text throws a NumberFormatException that is not caught.
        if (TextUtils.isEmpty(value)) return;

        count = Integer.valueOf(value);
    }
}
