// Stand-in for androidx.core.util.Consumer under its shrunk name: a = accept.
package g.j.i;

import androidx.core.util.Consumer;

public interface a<T> extends Consumer<T> {

    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
