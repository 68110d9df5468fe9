// Stand-in for com.google.common.util.concurrent.ListenableFuture under its shrunk name.
package h.d.b.a.a;

import com.google.common.util.concurrent.ListenableFuture;

public interface a<V> extends ListenableFuture<V> {
}
