// Stand-in for com.google.gson.stream.JsonReader under a renamed package (same as h.d.d.w.a).
package h.d.d.w;

import java.io.Reader;

public class JsonReader extends a {

    public JsonReader(Reader in) {
        super(in);
    }
}
