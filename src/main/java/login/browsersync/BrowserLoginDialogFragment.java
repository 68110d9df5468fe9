/*
 * Shows a yes/cancel dialog asking whether the browser should also be logged in, and reports the
 * user's choice to a listener. The listener is taken from the context given to Z6, but only when
 * that context implements the nested interface; j7 drops it. Every callback checks for null, so
 * events that arrive after j7, or when the context does not implement the interface, do nothing.
 * Releasing the back key counts as a negative click, and onCancel reports a cancellation.
 */
package login.browsersync;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import g.q.a.k_2;

public class BrowserLoginDialogFragment extends k_2 {

    /**
     * Set only in Z6 and cleared in j7, so it can be null whenever the dialog raises an event.
     */
    public BrowserLoginDialogListener listener;

    /**
     * Each callback passes this fragment as its argument, so the host can act on the dialog that
     * fired.
     */
    public interface BrowserLoginDialogListener {
        void onPositiveClicked(final BrowserLoginDialogFragment fragment);
        void onNegativeClicked(final BrowserLoginDialogFragment fragment);
        void onDialogCancelled(final BrowserLoginDialogFragment fragment);
    }

    @Override
    public void Z6(final Context context) {
        super.Z6(context);
        // A context that does not implement the interface leaves listener null, so the buttons and
        // the back key do nothing.
        if (context instanceof BrowserLoginDialogListener) {
            listener = (BrowserLoginDialogListener) context;
        }
    }

    @Override
    public Dialog f8(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.q6());

        builder.setTitle("ブラウザーもログインしますか？");
        builder.setMessage("アプリとブラウザーどちらも便利に利用できます。");
        builder.setCancelable(true);
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key is handled here. The press (ACTION_DOWN) falls through to
                // return false, and only the release calls the listener.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (listener != null) {
                            listener.onNegativeClicked(BrowserLoginDialogFragment.this);
                        }
                        // Returning true consumes the release, so the dialog does not also run its
                        // own back handling. That keeps back reported as a negative click rather
                        // than a cancel.
                        return true;
                    }
                }
                return false;
            }
        });
        builder.setPositiveButton("はい", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onPositiveClicked(BrowserLoginDialogFragment.this);
                }
            }
        });
        builder.setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onNegativeClicked(BrowserLoginDialogFragment.this);
                }
            }
        });

        return builder.create();
    }

    @Override
    public void j7() {
        // Clearing the reference stops the fragment from holding the host after this point. Later
        // clicks become no-ops.
        super.j7();
        if(listener != null) {
            listener = null;
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog){
        if  (listener != null) {
            listener.onDialogCancelled(this);
        }
    }
}
