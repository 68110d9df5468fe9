/*
 * A ResultCallback whose result opens the system app-details settings screen for this app's
 * package. The data URI is "package:" plus the fragment context's package name. Errors are
 * ignored.
 */
package app.bbs.post;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.util.AppHelpers;

public class OpenAppSettingsCallback implements ResultCallback {
    public final SettingsStockPushDetailFragment fragment;

    public OpenAppSettingsCallback(SettingsStockPushDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPushResult(int id, Bundle extras) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(AppHelpers.newBuilderWithString("package:").append(this.fragment.getContext().getPackageName()).toString()));
        // NEW_TASK starts settings in its own task, NO_HISTORY keeps it off the stack once the
        // user leaves it, and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.fragment.startActivity(intent);
    }

    @Override
    public void onPushError(int error, Bundle extras) {}
}
