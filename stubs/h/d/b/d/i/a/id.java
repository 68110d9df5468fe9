// Stand-in: the ads SDK's native mediation request under its shrunk name; h = the native ad kinds asked for.
package h.d.b.d.i.a;

import java.util.ArrayList;
import java.util.List;

public class id implements h.d.b.d.a.u.o_2 {
    public final List<String> h;

    public id(List<String> nativeAdTypes) {
        h = new ArrayList<>(nativeAdTypes);
    }
}
