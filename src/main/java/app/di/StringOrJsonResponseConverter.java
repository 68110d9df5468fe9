package app.di;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Parses a response body as JSON of the given type, falling back to the raw body string
 * when it cannot be parsed.
 */
public class StringOrJsonResponseConverter<T> implements Converter {

    public final Gson gson;
    public final Type type;

    public StringOrJsonResponseConverter(final Gson gson, final Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public Object convert(final Object responseBody) throws IOException {
        // string() consumes the body, so the text is kept here for the fallback.
        final String body = ((ResponseBody) responseBody).string();
        Object v = body;
        // Only JsonParseException falls back to the raw text; other exceptions propagate. An empty
        // body yields null from Gson.
        try {
            v = this.gson.fromJson(body, this.type);
        }
        catch (JsonParseException ex) {
            // not parseable: keep the raw body
        }
        return v;
    }
}
