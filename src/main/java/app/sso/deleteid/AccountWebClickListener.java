/*
 * Handles a click that opens the device list web screen from account management. It follows the
 * same order as the FIDO register click: checkRepeate on the clicked view, notifyLink with the
 * device list link, then a network check that shows an error dialog and stops when offline. When
 * online it launches AccountManagementWebActivity for a result with request code 100, so the
 * outcome comes back to the activity's result handling under that code.
 */
package app.sso.deleteid;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import jp.co.weltalin.cybevio.sso.AccountManagementActivity;
import jp.co.weltalin.cybevio.sso.AccountManagementWebActivity;
import jp.co.weltalin.cybevio.sso.fido.FidoErrorDialogUtilities;
import jp.co.weltalin.cybevio.sso.util.CybeVioDeviceUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AccountWebClickListener implements View.OnClickListener {
    public final AccountManagementActivity activity;

    public AccountWebClickListener(AccountManagementActivity accountManagementActivity) {
        this.activity = accountManagementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AccountManagementActivity activity = this.activity;
        AccountManagementActivity.Companion companion = AccountManagementActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        activity.checkRepeate(v);
        activity.notifyLink(AccountManagementActivity.deviceListLink);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        if (!CybeVioDeviceUtil.isNetworkAvailable(applicationContext)) {
            FidoErrorDialogUtilities fidoErrorDialogUtilities = FidoErrorDialogUtilities.INSTANCE;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            fidoErrorDialogUtilities.showNetworkError(supportFragmentManager, AccountManagementActivity.tag, 201);
            // No activity is launched when offline, and the dialog is the only feedback the user
            // gets.
            return;
        }
        AccountManagementWebActivity.Companion companion2 = AccountManagementWebActivity.Companion;
        Context applicationContext2 = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        Objects.requireNonNull(companion2);
        Intrinsics.checkNotNullParameter(applicationContext2, "context");
        // The intent is built from the application context, but it is started through the activity
        // so that the result returns to it under request code 100.
        activity.startActivityForResult(new Intent(applicationContext2, AccountManagementWebActivity.class), 100);
    }
}
