/*
 * Converts between JSON strings and java.sql.Date for Gson. Reading parses ISO 8601 text and keeps
 * its instant, while writing emits java.sql.Date.toString, the yyyy-mm-dd form, so the time of day
 * is not written. JSON null and Java null map to each other.
 */
package jp.co.weltalin.android.finance.assets.sbi;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

public class JSON$SqlDateTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader in) throws IOException {
        // ordinal 8 is the NULL token
        if (in.peek().ordinal() != 8) {
            String str = in.nextString();
            try {
                // getTime carries the parsed instant, in milliseconds, into the java.sql.Date
                // subtype unchanged.
                return new Date(ISO8601Utils.parse(str, new ParsePosition(0)).getTime());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
        in.nextNull();
        return null;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(((Date) value).toString());
        }
    }
}
