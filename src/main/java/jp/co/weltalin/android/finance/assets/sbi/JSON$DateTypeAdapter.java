/*
 * Converts between JSON strings and java.util.Date for Gson, parsing ISO 8601 text on read and
 * writing ISO 8601 text on write, with JSON null and Java null mapped to each other. A
 * ParseException from the parser and an IllegalArgumentException raised while reading are both
 * rethrown as JsonParseException.
 */
package jp.co.weltalin.android.finance.assets.sbi;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public class JSON$DateTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader in) throws IOException {
        try {
            // ordinal 8 is the NULL token
            if (in.peek().ordinal() != 8) {
                String result = in.nextString();
                try {
                    // Parsing starts at the first character of the string.
                    return ISO8601Utils.parse(result, new ParsePosition(0));
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
            }
            // Reached only for a NULL token; nextNull consumes it so the reader moves past the
            // value.
            in.nextNull();
            return null;
        } catch (IllegalArgumentException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // The true argument keeps milliseconds in the written text.
        out.value(ISO8601Utils.format((Date) value, true));
    }
}
