/*
 * Handles a tap on an Emg2View in one of two ways fixed by kind at construction: hiding the
 * banner, or opening the item's smartphone URL in EmgWebViewActivity. On close, the view becomes
 * GONE, its optional close callback receives the Emg.Emg2 item, and the view's closeTimeStore
 * saves the close time for that item. Both view and emg are stored as Object and cast on each
 * click, so a wrong pairing fails only when tapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.co.weltalin.android.appnativeemg.appnativeemg.Emg2View;
import jp.co.weltalin.android.appnativeemg.appnativeemg.EmgWebViewActivity;
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class Emg2ClickListener implements View.OnClickListener {
    // 0 closes the view, 1 opens the linked page
    public final int kind;
    public final Object view;
    public final Object emg;

    public Emg2ClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.view = obj;
        this.emg = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((Emg2View) this.view).setVisibility(8);
            Function1 onCloseListener = ((Emg2View) this.view).getOnCLoseListener();
            if (onCloseListener != null) {
                // The returned Unit is unused; without a listener only this step is skipped and
                // the close time is still saved.
                Unit invoke = (Unit) onCloseListener.invoke((Emg.Emg2) this.emg);
            }
            ((Emg2View) this.view).closeTimeStore.saveCloseTime((Emg.Emg2) this.emg);
        } else if (i == 1) {
            EmgWebViewActivity.Companion companion = EmgWebViewActivity.Companion;
            Context context = ((Emg2View) this.view).getContext();
            // Kotlin's null check throws here if the view has no context.
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            Intent createIntent = companion.createIntent(context, ((Emg.Emg2) this.emg).getUrlSmartphone());
            // Adds Intent.FLAG_ACTIVITY_NEW_TASK, so the start works from a non-Activity context.
            createIntent.addFlags(268435456);
            ((Emg2View) this.view).getContext().startActivity(createIntent);
        } else {
            // Any kind other than 0 or 1 reaches this and raises a NullPointerException.
            throw null;
        }
    }
}
