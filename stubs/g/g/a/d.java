// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under its shrunk name: a = attachCompleter.
package g.g.a;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface d<T> extends CallbackToFutureAdapter.Resolver<T> {

    Object a(CallbackToFutureAdapter.Completer<T> completer) throws Exception;

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<T> completer) throws Exception {
        return a(completer);
    }
}
