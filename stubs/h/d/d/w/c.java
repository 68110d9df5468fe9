// Stand-in for com.google.gson.stream.JsonWriter under its shrunk name: a0 = value(String), n = nullValue.
package h.d.d.w;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class c extends JsonWriter {

    public c(Writer out) {
        super(out);
    }

    public c a0(String value) throws IOException {
        value(value);
        return this;
    }

    public c n() throws IOException {
        nullValue();
        return this;
    }
}
