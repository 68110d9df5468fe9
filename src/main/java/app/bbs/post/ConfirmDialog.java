package app.bbs.post;

import android.content.Context;

/**
 * Confirmation dialog built with {@link DialogBuilder}: its buttons report to the given callbacks.
 */
public class ConfirmDialog extends DialogBuilder {
    public <F extends FragmentCallbacks> ConfirmDialog(Context context, F callbacks) {
        super(context, callbacks);
    }
}
