/*
 * Handles a click that starts FIDO registration from the account management screen. The click is
 * first passed to the activity's checkRepeate, and the register link is reported through
 * notifyLink. If the device has no network, a network error dialog is shown instead of starting
 * registration.
 */
package app.sso.deleteid;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import jp.co.weltalin.cybevio.sso.AccountManagementActivity;
import jp.co.weltalin.cybevio.sso.fido.FidoErrorDialogUtilities;
import jp.co.weltalin.cybevio.sso.util.CybeVioDeviceUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AccountFidoClickListener implements View.OnClickListener {
    public final AccountManagementActivity activity;

    public AccountFidoClickListener(AccountManagementActivity accountManagementActivity) {
        this.activity = accountManagementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AccountManagementActivity activity = this.activity;
        AccountManagementActivity.Companion companion = AccountManagementActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        // checkRepeate and notifyLink run before the network check, so they happen on every click,
        // including clicks that end in the error dialog.
        activity.checkRepeate(v);
        activity.notifyLink(AccountManagementActivity.registerLink);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        if (!CybeVioDeviceUtil.isNetworkAvailable(applicationContext)) {
            FidoErrorDialogUtilities fidoErrorDialogUtilities = FidoErrorDialogUtilities.INSTANCE;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            fidoErrorDialogUtilities.showNetworkError(supportFragmentManager, AccountManagementActivity.tag, 201);
            // Because of this return, startFidoRegister is reached only when the network check has
            // passed.
            return;
        }
        activity.startFidoRegister();
    }
}
