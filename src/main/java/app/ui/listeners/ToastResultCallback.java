/*
 * Handles a Label result for the report fragment. It removes the loading view, then shows one of
 * two toasts depending on the result text. On success it also clears the back stack.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import app.model.Label;
import io.reactivex.rxjava3.functions.Consumer;

public final class ToastResultCallback implements Consumer {
    public final ReportFragment host;

    @Override
    public final void accept(Object o) {
        ReportFragment host = this.host;
        Label result = (Label) o;
        // Does nothing while getActivity() is null or no result arrived, so the loading view stays up in
        // those cases.
        if (host.getActivity() != null && result != null) {
            host.removeLoadingView(host.rootView);
            String text = result.text;
            // The result counts as success only when the text is exactly "OK", "1" or "17".
            // Example: "1" succeeds, while "ok", "0" or an empty text fails.
            boolean shouldShowSuccess = (TextUtils.isEmpty(text) || (!"OK".equals(text) && !"1".equals(text) && !"17".equals(text))) ? false : true;
            if (shouldShowSuccess) {
                Toast.makeText(host.getActivity().getApplicationContext(), host.getString(2131755294), Toast.LENGTH_SHORT).show();
                // The back stack is cleared only on success; after a failure it is left unchanged.
                host.clearBackStack();
            } else {
                Toast.makeText(host.getActivity().getApplicationContext(), host.getString(2131755291), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public ToastResultCallback(ReportFragment host) {
        this.host = host;
    }
}
