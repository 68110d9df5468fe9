package jp.co.weltalin.android.finance;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.gsonfire.GsonFireBuilder;

import java.io.IOException;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Holds a Gson instance whose java.util.Date and java.sql.Date handling comes from the two
 * adapters below.
 */
public class JSON
{
    public Gson gson;

    public DateTypeAdapter dateAdapter;

    public SqlDateTypeAdapter sqlDateAdapter;

    public JSON()
    {
        dateAdapter = new DateTypeAdapter();
        sqlDateAdapter = new SqlDateTypeAdapter();

        // GsonFireBuilder.createGsonBuilder() with no hooks, wrapped classes or enum defaults; the
        // date styles stay DEFAULT, so no date-style factory is added.
        gson = new GsonFireBuilder().createGsonBuilder()
                .registerTypeAdapter(Date.class, dateAdapter)
                .registerTypeAdapter(java.sql.Date.class, sqlDateAdapter)
                .create();
    }

    public static class DateTypeAdapter extends TypeAdapter<Date>
    {
        /**
         * A JSON null gives null. Otherwise the whole string is parsed from position 0, and both
         * parse failures and IllegalArgumentException surface as JsonParseException.
         */
        @Override
        public Date read(JsonReader in) throws IOException {
            try {
                // ordinal 8 is the NULL token
                if (in.peek().ordinal() == 8) {
                    in.nextNull();
                    return null;
                }
                String s = in.nextString();
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    return ISO8601Utils.parse(s, new ParsePosition(0));
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
            } catch (IllegalArgumentException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                String dateFormatAsString = ISO8601Utils.format(value, true);
                out.value(dateFormatAsString);
            }
        }
    }

    public static class SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {

        /**
         * Only ParseException is wrapped here, so an IllegalArgumentException from parsing reaches
         * the caller unwrapped, unlike DateTypeAdapter.
         */
        @Override
        public java.sql.Date read(JsonReader in) throws IOException {
            // ordinal 8 is the NULL token
            if (in.peek().ordinal() == 8) {
                in.nextNull();
                return null;
            }

            String s = in.nextString();
            try {
                if (false) {
                    throw (ParseException) null;
                }
                java.util.Date d = ISO8601Utils.parse(s, new ParsePosition(0));
                // Keeps the full parsed millisecond instant, including any time of day.
                return new java.sql.Date(d.getTime());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public void write(JsonWriter out, java.sql.Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // java.sql.Date.toString writes yyyy-mm-dd in the default time zone, so the time
                // of day is lost on a read-then-write round trip.
                String dateFormatAsString = value.toString();
                out.value(dateFormatAsString);
            }
        }
    }

    
}
