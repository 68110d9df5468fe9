/*
 * Builds one Gson instance that reads and writes java.util.Date and java.sql.Date through the
 * nested ISO 8601 adapters. The constructor adds gson-fire factories to the e list of an e_2
 * object and passes it the two date adapters. It then copies the e and f lists into one ordered
 * factory list and appends style-based date factories when both of e_2's style values differ from
 * DateFormat.DEFAULT. Finally it registers the whole list on a GsonBuilder so the created Gson
 * receives it in that same order.
 */
package jp.co.weltalin.android.finance;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import h.d.d.e_2;
import com.google.gson.TypeAdapterFactory;

import io.gsonfire.ClassConfig;
import io.gsonfire.gson.EnumDefaultValueTypeAdapterFactory;
import io.gsonfire.gson.HooksTypeAdapterFactory;
import io.gsonfire.gson.SimpleIterableTypeAdapterFactory;
import io.gsonfire.gson.WrapTypeAdapterFactory;
import io.gsonfire.util.reflection.CachedReflectionFactory;

import java.io.IOException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class JSON
{
    /**
     * Holds the Gson the constructor builds; callers read it directly.
     */
    public Gson gson;

    /**
     * Kept as fields so the same adapter objects that go to the builder stay reachable from
     * outside.
     */
    public DateTypeAdapter dateAdapter;

    public SqlDateTypeAdapter sqlDateAdapter;

    public JSON()
    {
        dateAdapter = new DateTypeAdapter();
        sqlDateAdapter = new SqlDateTypeAdapter();

        Map<Class, ClassConfig> hookableBuilders = new HashMap<>();
        Map wrappedClasses = new HashMap<>();
        List<Class> hooksIgnored = new ArrayList<>();
        new ArrayList<>();
        new ConcurrentHashMap<>();
        new CachedReflectionFactory();
        Map<Class, Enum> hookedDeserializationEnums = new HashMap<>();
        TimeZone.getDefault();
        Collections.newSetFromMap(new ConcurrentHashMap<>());

        e_2 gsonBuilder = new e_2();

        for (Class clazz : hooksIgnored)
        {
            // Each class in hooksIgnored needs a ClassConfig in hookableBuilders; a missing one
            // makes requireNonNull throw and aborts the constructor.
            ClassConfig classConfig = hookableBuilders.get(clazz);
            Objects.requireNonNull(classConfig);
            HooksTypeAdapterFactory hooksAdapter = new HooksTypeAdapterFactory<>(classConfig);
            gsonBuilder.e.add(hooksAdapter);
        }

        for (Map.Entry<Class, Enum> classEntry : hookedDeserializationEnums.entrySet())
        {
            // Each entry pairs an enum class with the constant gson-fire falls back to when
            // deserialization does not match a value.
            EnumDefaultValueTypeAdapterFactory factory = new EnumDefaultValueTypeAdapterFactory<>(classEntry.getKey(),
                    classEntry.getValue());
            gsonBuilder.e.add(factory);
        }

        SimpleIterableTypeAdapterFactory iterableFactory = new SimpleIterableTypeAdapterFactory();
        gsonBuilder.e.add(iterableFactory);

        WrapTypeAdapterFactory wrapFactory = new WrapTypeAdapterFactory<>(wrappedClasses);
        gsonBuilder.e.add(wrapFactory);

        gsonBuilder.a(Date.class, dateAdapter);
        gsonBuilder.a(java.sql.Date.class, sqlDateAdapter);

        // rebuild the factories list
        int factoriesLength =
                gsonBuilder.e.size() + gsonBuilder.f.size() + 3;
        List<TypeAdapterFactory> factories = new ArrayList<TypeAdapterFactory>(factoriesLength);

        factories.addAll(gsonBuilder.e);
        // Reversing puts the last factory added to e first, so it is consulted before earlier
        // ones.
        Collections.reverse(factories);

        List<TypeAdapterFactory> reversedFactories = new ArrayList<TypeAdapterFactory>(
                gsonBuilder.f);
        Collections.reverse(reversedFactories);
        factories.addAll(reversedFactories);

        int dateStyle = gsonBuilder.g;
        int timeStyle = gsonBuilder.h_4;

        // Date adapters for the configured date and time styles; the SQL ones only when SQL types are supported
        boolean useX = com.google.gson.internal.sql.SqlTypesSupport.SUPPORTS_SQL_TYPES;
        TypeAdapterFactory sdfamerica = null;

        // Style-based date factories are added only when both style values differ from
        // DateFormat.DEFAULT; otherwise the list ends with the f entries.
        if (dateStyle != DateFormat.DEFAULT && timeStyle != DateFormat.DEFAULT)
        {
            // The method reference adapts the DATE factory's create method to the
            // TypeAdapterFactory interface the list holds.
            TypeAdapterFactory dateTypeFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(dateStyle, timeStyle)::create;
            TypeAdapterFactory toastDateTypeFactory = null;
            // The java.sql date and timestamp factories are created and appended only when SQL
            // types are available, so no null entry reaches the list.
            if (useX) {
                sdfamerica = com.google.gson.internal.sql.SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
                toastDateTypeFactory = com.google.gson.internal.sql.SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
            }

            factories.add(dateTypeFactory);
            if (useX) {
                factories.add(sdfamerica);
                factories.add(toastDateTypeFactory);
            }

        }

        // Gson's own constructor is not public: GsonBuilder.create reverses what it is given, so the list goes in backwards
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        for (int index = factories.size() - 1; index >= 0; index--) builder.registerTypeAdapterFactory(factories.get(index));
        gson = builder.create();
    }

    public static class DateTypeAdapter extends TypeAdapter<Date>
    {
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
                    // Parsing starts at position 0; malformed text makes ISO8601Utils throw
                    // ParseException, which is rethrown as JsonParseException.
                    return com.google.gson.internal.bind.util.ISO8601Utils.parse(s, new ParsePosition(0));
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
                // Written in ISO 8601 in UTC with milliseconds included, which read() parses back.
                String dateFormatAsString = com.google.gson.internal.bind.util.ISO8601Utils.format(value, true);
                out.value(dateFormatAsString);
            }
        }
    }

    public static class SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {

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
                java.util.Date d = com.google.gson.internal.bind.util.ISO8601Utils.parse(s, new ParsePosition(0));
                // The parsed instant is kept through its epoch milliseconds; unlike
                // DateTypeAdapter, no IllegalArgumentException is caught here.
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
                // java.sql.Date.toString gives the bare yyyy-mm-dd form, which the ISO 8601 parser
                // in read() accepts back.
                String dateFormatAsString = value.toString();
                out.value(dateFormatAsString);
            }
        }
    }

    
}
