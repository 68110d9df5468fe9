/*
 * Collects dialog settings through chained setters and then shows them as an AppCompat alert
 * dialog. Each int setter resolves a string resource through the stored context at call time. show
 * reads the fields and builds a new dialog on each call. The builder hands itself to its button
 * listeners, which lets them reach its callbacks, request code and extras.
 */
package app.bbs.post;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    public String negativeButtonText;
    public String positiveButtonText;
    public final Context context;
    public int requestCode = -1;
    public String title = null;
    public String message = null;
    public boolean cancelable = true;
    public Bundle extras = null;
    public final ResultCallback callbacks;

    public DialogBuilder setMessage(int i) {
        this.message = this.context.getString(i);
        return this;
    }

    public DialogBuilder setNegativeButton(int i) {
        this.negativeButtonText = this.context.getString(i);
        return this;
    }

    public DialogBuilder setExtras(Bundle bundle) {
        // The mappings go into a new Bundle, so later puts or removes on the caller's bundle do
        // not change the stored extras.
        this.extras = new Bundle(bundle);
        return this;
    }

    public DialogBuilder setPositiveButton(int i) {
        this.positiveButtonText = this.context.getString(i);
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        String titleText = this.title;
        builder.setTitle(titleText);
        builder.setMessage(this.message);
        // A button is added only when its text is non-null and non-empty, so a dialog never given
        // that setter has no such button.
        if (!TextUtils.isEmpty(this.positiveButtonText)) {
            builder.setPositiveButton(this.positiveButtonText, new DialogCancelListener(this));
        }
        if (!TextUtils.isEmpty(this.negativeButtonText)) {
            builder.setNegativeButton(this.negativeButtonText, new DialogOkListener(this));
        }
        boolean isCancelable = this.cancelable;
        builder.setCancelable(isCancelable);
        builder.create().show();
    }

    public DialogBuilder setTitle(int i) {
        this.title = this.context.getString(i);
        return this;
    }

    public <F extends ResultCallback> DialogBuilder(Context context, F callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }
}
