// Stand-in for a value observer of androidx.lifecycle (untyped Observer) under its shrunk name: d = onChanged.
package g.s;

import androidx.lifecycle.Observer;

public interface v extends Observer<Object> {

    void d(Object value);

    @Override
    default void onChanged(Object value) {
        d(value);
    }
}
