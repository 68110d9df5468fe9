/*
 * Handles the register tap on the promotion start fragment. It first calls disableForDelay on the
 * view and reports the registration link data. Then it checks whether the network is available. If
 * it is not, it shows a network error dialog under the fragment's log tag. If it is, it launches
 * the registration activity for a result.
 */
package fido.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import jp.co.weltalin.cybevio.sso.fido.FidoErrorDialogUtilities;
import jp.co.weltalin.cybevio.sso.fido.FidoPromotionStartFragment;
import jp.co.weltalin.cybevio.sso.fido.FidoRegisterActivity;
import jp.co.weltalin.cybevio.sso.util.CybeVioDeviceUtil;

public final class RegisterClickListener implements View.OnClickListener {

    public final FidoPromotionStartFragment fragment;

    public RegisterClickListener(FidoPromotionStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FidoPromotionStartFragment fragment = this.fragment;
        FidoPromotionStartFragment.Companion companion = FidoPromotionStartFragment.Companion;
        fragment.disableForDelay(view);
        fragment.notifyLink(FidoPromotionStartFragment.regLinkData);
        Context context = fragment.requireContext();
        // When CybeVioDeviceUtil.a is false, an error dialog with code 200 is shown and
        // registration is not started.
        if (!CybeVioDeviceUtil.isNetworkAvailable(context)) {
            FidoErrorDialogUtilities dialogUtilities = FidoErrorDialogUtilities.INSTANCE;
            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
            String tag = FidoPromotionStartFragment.logTag;
            dialogUtilities.showNetworkError(fragmentManager, tag, 200);

        } else {
            FidoRegisterActivity.Companion registerCompanion = FidoRegisterActivity.Companion;
            Context registerContext = fragment.requireContext();
            Bundle arguments = fragment.getArguments();
            // Both the true flag and a service_url that may be null go to createIntent; a missing
            // arguments bundle gives null instead of an exception.
            Intent intent = registerCompanion.createIntent(registerContext, arguments != null ? arguments.getString("service_url") : null, true);
            // The activity is started from the hosting activity, not the fragment, so the result
            // for request code 100 is delivered to that activity.
            fragment.requireActivity().startActivityForResult(intent, 100);
        }

    }
}
