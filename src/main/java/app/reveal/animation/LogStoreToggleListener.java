/*
 * Stores the checked state of a switch as a boolean preference under the key "LOG_STORE", in the
 * shared preferences that UserSettings exposes for the given context.
 */
package app.reveal.animation;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import java.util.Objects;

import jp.co.weltalin.android.voice.ui.internal.UserSettings;
import jp.co.weltalin.android.voice.ui.internal.view.SettingsView;
import kotlin.jvm.internal.Intrinsics;

public final class LogStoreToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Context context;

    public LogStoreToggleListener(Context context2) {
        this.context = context2;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "$context");
        // A new UserSettings is built on every toggle, and only its preferences are used.
        SharedPreferences.Editor editor = new UserSettings(context2).getSharedPreferences().edit();
        Objects.requireNonNull(UserSettings.Key.Companion);
        Objects.requireNonNull(UserSettings.Key.Companion.getLogStore());
        // apply updates the in-memory preferences at once and writes them to disk later, without
        // blocking this callback.
        editor.putBoolean("LOG_STORE", checked).apply();
    }
}
