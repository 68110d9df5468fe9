/*
 * Takes a boolean activity result for the fragment: false makes it show the fragment's settings
 * dialog, and true does nothing.
 */
package app.push.news.listeners;

import androidx.activity.result.ActivityResultCallback;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NewsPushStateObserver implements ActivityResultCallback {
    public final SettingsNewsPushFragment fragment;

    public NewsPushStateObserver(SettingsNewsPushFragment settingsNewsPushFragment) {
        this.fragment = settingsNewsPushFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingsNewsPushFragment fragment2 = this.fragment;
        // The raw callback type forces a cast, and a null result would throw NullPointerException
        // when unboxed below.
        Boolean state = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        if (!state.booleanValue()) {
            fragment2.showSettingsDialog();
        }
    }
}
