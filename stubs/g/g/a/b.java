// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under its shrunk name: a = set, b = setException.
package g.g.a;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b<T> {
    public final CallbackToFutureAdapter.Completer<T> completer;

    public b(CallbackToFutureAdapter.Completer<T> completer) {
        this.completer = completer;
    }

    public boolean a(T value) {
        return completer.set(value);
    }

    public boolean b(Throwable t) {
        return completer.setException(t);
    }
}
