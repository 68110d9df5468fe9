/*
 * Receives the result of the comment post started by CommentPostClickListener. A result counts as
 * success only when its quantity is 1 and its label equals OK. On success the back stack is
 * cleared and the parent callback is notified. The loading view is also removed, and submitted is
 * reset so another post can start.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.model.Selection2;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoginResultCallback implements Consumer {
    public final ThreadFragment fragment;

    public LoginResultCallback(ThreadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ThreadFragment fragment = this.fragment;
        Selection2 result = (Selection2) obj;
        // A null result or a missing parent callback makes this call do nothing.
        if (result != null && fragment.parentCallback != null) {
            String status = result.label;
            if (result.quantity == 1 && status.equals("OK")) {
                fragment.clearBackStack();
                fragment.parentCallback.onSubmitted();
                fragment.removeLoadingView(fragment.rootView);
                fragment.submitted = false;
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getString(2131755220), 0).show();
            }
        }
    }
}
