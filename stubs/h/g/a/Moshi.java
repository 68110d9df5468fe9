// Stand-in for com.squareup.moshi.Moshi under a second renamed package (the same thing as h.g.a.d0); Builder = its Builder.
package h.g.a;

public class Moshi extends lib.json.moshi.Moshi {

    public Moshi(d0.a builder) {
        super(builder);
    }

    public static class Builder extends d0.a {
    }
}
