// Stand-in for androidx.work.WorkRequest under its shrunk name; its Builder a keeps the spec b (input f) and the tags c.
package g.i0;

import androidx.work.Data;
import androidx.work.WorkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class v {
    public final WorkRequest request;

    protected v(WorkRequest request) {
        this.request = request;
    }

    /** What the request will run with. */
    public static final class Spec {
        public Data f;
    }

    public abstract static class a {
        public final Spec b = new Spec();
        public final Set<String> c = new LinkedHashSet<>();

        /** Builds the request. */
        public abstract v a();

        protected WorkRequest fill(WorkRequest.Builder<?, ?> builder) {
            if (b.f != null) {
                builder.setInputData(b.f);
            }
            for (String tag : c) {
                builder.addTag(tag);
            }
            return builder.build();
        }
    }
}
