// Stand-in for com.google.gson.stream.JsonWriter under a renamed package (same as h.d.d.w.c).
package h.d.d.w;

import java.io.Writer;

public class JsonWriter extends c {

    public JsonWriter(Writer out) {
        super(out);
    }
}
