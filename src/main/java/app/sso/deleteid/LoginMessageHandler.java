/*
 * Shows and hides a progress dialog fragment in response to handler messages, and can hold
 * messages back while paused. handleMessage either processes a message at once or queues a copy of
 * it. flushPendingMessages clears the pause and replays the queue in arrival order. processMessage
 * acts only while the activity is set and not destroyed, and it keeps at most one progress
 * fragment at a time.
 */
package app.sso.deleteid;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Vector;

public class LoginMessageHandler extends Handler {
    public FragmentActivity activity;
    public ProgressDialogFragment progressFragment;
    /**
     * Nothing in this class sets it to true; it is set from outside, and flushPendingMessages
     * clears it.
     */
    public boolean paused;
    public Vector<Message> pendingMessages = new Vector<>();

    // what == 1 shows the progress dialog, what == 2 dismisses it
    public final void processMessage(Message message) {
        String str;
        // Messages that arrive without a live activity are dropped, not queued.
        if (this.activity != null && !this.activity.isDestroyed()) {
            switch (message.what) {
                case 1:
                    // A second show request is ignored while a fragment exists, so repeated what
                    // == 1 messages still produce only one dialog.
                    if (this.progressFragment != null) {
                        return;
                    }
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    Bundle bundle = new Bundle();
                    // When obj is set, it must be a String or the cast throws. A null obj falls
                    // back to the default loading text.
                    Object obj = message.obj;
                    if (obj != null) {
                        str = (String) obj;
                    } else {
                        str = "読み込み中...";
                    }
                    bundle.putString("Message", str);
                    this.progressFragment = new ProgressDialogFragment();
                    this.progressFragment.P7(bundle);
                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    backStackRecord.add(this.progressFragment, "progress");
                    backStackRecord.commit();
                    break;
                case 2:
                    if (this.progressFragment != null) {
                        this.progressFragment.c8();
                        // The reference is cleared so that the next show request builds a new
                        // fragment.
                        this.progressFragment = null;
                        break;
                    }
                    break;
            }
        }
    }

    public void flushPendingMessages() {
        this.paused = false;
        while (this.pendingMessages.size() > 0) {
            // Messages are taken from the front of the queue, so they replay in the order they
            // were queued.
            Message messageElementAt = this.pendingMessages.elementAt(0);
            this.pendingMessages.removeElementAt(0);
            processMessage(messageElementAt);
        }
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // While paused, a copy is queued until flushPendingMessages()
        if (this.paused) {
            Message message2 = new Message();
            // A copy is queued because the Looper recycles the original Message after
            // handleMessage returns.
            message2.copyFrom(message);
            this.pendingMessages.add(message2);
            return;
        }
        processMessage(message);
    }
}
