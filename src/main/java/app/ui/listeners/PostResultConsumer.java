package app.ui.listeners;

import android.widget.Toast;

import app.model.Remark;

import io.reactivex.rxjava3.functions.Consumer;

public final class PostResultConsumer implements Consumer {
    public final BoardFragment this$0;
    public final String val$stock;
    public final String val$thread;

    public PostResultConsumer(BoardFragment boardFragment, String str, String str2) {
        this.this$0 = boardFragment;
        this.val$stock = str;
        this.val$thread = str2;
    }

    @Override
    public final void accept(Object obj) {
        BoardFragment fragment = this.this$0;
        String stock = this.val$stock;
        String thread = this.val$thread;
        Remark remark = (Remark) obj;
        // isLoading is reset before the checks, so it is cleared even when the fragment is
        // detached, the remark is null or no callback is set.
        fragment.isLoading = false;
        if (fragment.getActivity() != null && fragment.isAdded() && remark != null && fragment.callback != null) {
            // Any status other than "OK" shows only a short error toast and reloads nothing.
            if (!remark.text.equals("OK")) {
                Toast.makeText(fragment.getActivity(), fragment.getString(2131755204), Toast.LENGTH_SHORT).show();
            } else {
                String message = String.format(fragment.getString(2131755649), stock);
                Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
                fragment.callback.onItemSelected(thread);
                // On success the loading view goes and the screen returns to the refreshed list.
                fragment.removeLoadingView(fragment.rootView);
                fragment.clearBackStack();
            }
        }
    }
}
