// Stand-in for com.squareup.picasso.Callback under its shrunk name: b = onSuccess, a = onError.
package h.g.b;

import com.squareup.picasso.Callback;

public interface e_2 extends Callback {

    void b();

    void a(Exception e);

    @Override
    default void onSuccess() {
        b();
    }

    @Override
    default void onError(Exception e) {
        a(e);
    }
}
