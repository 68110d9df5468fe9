// Stand-in for androidx.lifecycle.Observer under its shrunk name: d = onChanged.
package g.s;

import androidx.lifecycle.Observer;

public interface t<T> extends Observer<T> {

    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
