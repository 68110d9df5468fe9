/*
 * Opens a help article, when clicked, in whatever app handles the view intent. Before that it runs
 * the activity's checkRepeate and calls notifyLink with the help link.
 */
package app.sso.deleteid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.co.weltalin.cybevio.sso.AccountManagementActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SupportLinkClickListener implements View.OnClickListener {
    public final AccountManagementActivity activity;

    public SupportLinkClickListener(AccountManagementActivity accountManagementActivity) {
        this.activity = accountManagementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AccountManagementActivity activity = this.activity;
        AccountManagementActivity.Companion companion = AccountManagementActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        activity.checkRepeate(v);
        activity.notifyLink(AccountManagementActivity.helpLink);
        // Unlike the FIDO and device list links, this click runs no network check before
        // launching.
        Uri parse = Uri.parse("https://support.example/SccLogin/s/article/H000008597");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setFlags(402653184);
        // If no app can handle the intent, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        activity.startActivity(intent);
    }
}
