/*
 * Kotlin function used as an error callback. It ignores the Throwable it receives, and only while
 * the fragment still has an activity does it remove the loading view and show a short toast from a
 * string resource. It always returns null.
 */
package app.ui.listeners;

import android.widget.Toast;

import kotlin.jvm.functions.Function1;

public final class ErrorHandlerFunction implements Function1 {
    public final StockDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        StockDetailFragment fragment = this.fragment;
        Throwable th = (Throwable) obj;
        if (fragment.getActivity() != null) {
            fragment.removeLoadingView(fragment.binding.getRoot());
            Toast.makeText(fragment.getActivity(), 2131755613, 0).show();
        }
        return null;
    }

    public ErrorHandlerFunction(StockDetailFragment fragment) {
        this.fragment = fragment;
    }
}
