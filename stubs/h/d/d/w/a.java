// Stand-in for com.google.gson.stream.JsonReader under its shrunk name: m0 = nextString, r0 = peek, h0 = nextNull.
package h.d.d.w;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public class a extends JsonReader {

    public a(Reader in) {
        super(in);
    }

    public String m0() throws IOException {
        return nextString();
    }

    public JsonToken r0() throws IOException {
        return peek();
    }

    public void h0() throws IOException {
        nextNull();
    }
}
