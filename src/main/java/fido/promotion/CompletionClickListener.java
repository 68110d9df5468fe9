/*
 * Handles a tap on the FIDO promotion completion fragment. It disables the tapped view and posts a
 * CompletionEnableRunnable to enable it again one second later. When a notification is available,
 * it sends a tap event built from the fragment's next-link data. It then returns the fragment's
 * service_url argument to the hosting activity with RESULT_OK and finishes that activity.
 */
package fido.promotion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sso.SSONotification;
import jp.co.weltalin.cybevio.sso.fido.FidoPromotionCompletionFragment;

import kotlin.collections.CollectionsKt;

import app.tracking.model.Category2;
import app.tracking.model.KeyValue;

public final class CompletionClickListener implements View.OnClickListener {

    public final FidoPromotionCompletionFragment fragment;

    public CompletionClickListener(FidoPromotionCompletionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        FidoPromotionCompletionFragment.Companion companion = FidoPromotionCompletionFragment.Companion;
        // Disabling before posting the re-enable task blocks repeat taps for 1000 ms. The Handler
        // is bound to the current thread's looper, which is the main thread for click callbacks.
        view.setEnabled(false);
        (new Handler()).postDelayed(new CompletionEnableRunnable(view), 1000L);
        Category2 linkData = FidoPromotionCompletionFragment.nextLinkData;
        // The notification is sent only when it exists and name, key and value are all non-null. Key
        // and value come from the first entry of items.
        SSONotification notification = YJLoginManager.getInstance().getNotification();
        if (notification != null) {
            String name = linkData.name;
            if (name != null) {
                List<KeyValue> keyPosList = linkData.items;
                // Kotlin's first throws on an empty list, so items must hold at least one entry
                // whenever name is non-null.
                String key = CollectionsKt.first(keyPosList).key;
                if (key != null) {
                    List<KeyValue> valuePosList = linkData.items;
                    String value = CollectionsKt.first(valuePosList).value;
                    if (value != null) {
                        notification.sendTapEvent(name, key, value);
                    }
                }
            }
        }

        Intent intent = new Intent();
        Bundle arguments = fragment.getArguments();
        // A missing arguments bundle, or a missing key, puts a null service_url extra rather than
        // failing.
        intent.putExtra("service_url", arguments != null ? arguments.getString("service_url") : null);
        Activity activity = fragment.requireActivity();
        // RESULT_OK
        activity.setResult(-1, intent);
        activity.finish();
    }
}
