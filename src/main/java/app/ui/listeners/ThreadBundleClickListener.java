/*
 * On tap, fills one Bundle through the AppHelpers resource helpers and opens the destination from
 * the BBS top screen.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

public final class ThreadBundleClickListener implements View.OnClickListener {
    public final BbsTopFragment presenter;

    public ThreadBundleClickListener(BbsTopFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        BbsTopFragment fragment = presenter;
        Bundle bundle = new Bundle();
        // putStringAndLoad gets the bundle and the "category" key, and its result is stored under
        // "thread" before putStringAndOpen adds "name" and opens.
        bundle.putString("thread",
                AppHelpers.putStringAndLoad(fragment, 2131755272, bundle, "category",
                        2131755266));
        AppHelpers.putStringAndOpen(fragment, 2131755270, bundle, "name", bundle, false);
    }
}
