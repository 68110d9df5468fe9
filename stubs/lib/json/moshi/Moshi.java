// Stand-in for com.squareup.moshi.Moshi under a renamed package (the same thing as h.g.a.d0); MoshiBuilder = its Builder.
package lib.json.moshi;

import h.g.a.d0;

public class Moshi extends d0 {

    public Moshi(d0.a builder) {
        super(builder);
    }

    public static class MoshiBuilder extends h.g.a.Moshi.Builder {
    }
}
