/*
 * Handles the close tap on the promotion start fragment. It calls disableForDelay on the view,
 * reports the close link data and finishes the hosting activity without setting a result.
 */
package fido.promotion;

import android.view.View;

import jp.co.weltalin.cybevio.sso.fido.FidoPromotionStartFragment;

public final class StartClickListener implements View.OnClickListener {
    public final FidoPromotionStartFragment fragment;

    public StartClickListener(FidoPromotionStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FidoPromotionStartFragment fragment = this.fragment;
        FidoPromotionStartFragment.Companion companion = FidoPromotionStartFragment.Companion;
        fragment.disableForDelay(view);
        fragment.notifyLink(FidoPromotionStartFragment.closeLinkData);
        fragment.requireActivity().finish();
    }
}
