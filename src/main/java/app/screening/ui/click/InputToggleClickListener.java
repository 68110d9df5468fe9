/*
 * Switches the minimum-purchase-price setting between two layouts, with the fragment's pageNumber
 * as the shared state: page 1 shows extraLayoutOne and page 2 shows extraLayoutTwo with
 * direct-input fields. Each click flips the page, swaps visibility and header text, and then sends
 * the same tap log either way.
 */
package app.screening.ui.click;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.view.View;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

/**
 * 最低購入金額の表示を直接入力に切り替える／元に戻すボタンを処理します。
 */
public final class InputToggleClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;

    public InputToggleClickListener(final ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Any value other than 1 takes the else branch, so an unexpected page number is also reset
        // to 1.
        if (this.fragment.pageNumber == 1) {
            this.fragment.pageNumber = 2;
            this.fragment.extraLayoutOne.setVisibility(View.GONE);
            this.fragment.extraLayoutTwo.setVisibility(View.VISIBLE);
            this.fragment.headerText.setText(R.string.screening_condition_setting_header_text_custom);
            final String minPurchasePriceLower = this.fragment.conditionData.getMinPurchasePriceLower();
            // A stored "0" is not copied into the edit field, so the field keeps its current text
            // instead of showing 0.
            if (!"0".equals(minPurchasePriceLower)) {
                this.fragment.minPurchasePriceLowerEdit.setText(minPurchasePriceLower);
            }
            final String minPurchasePriceUpper = this.fragment.conditionData.getMinPurchasePriceUpper();
            if (!"0".equals(minPurchasePriceUpper)) {
                this.fragment.minPurchasePriceUpperEdit.setText(minPurchasePriceUpper);
            }
            this.fragment.logSender.logClick("", "c_detail", "custom", "0");
        } else {
            this.fragment.pageNumber = 1;
            this.fragment.extraLayoutOne.setVisibility(View.VISIBLE);
            this.fragment.extraLayoutTwo.setVisibility(View.GONE);
            this.fragment.headerText.setText(R.string.screening_condition_setting_header_text);
            // Leaving direct input hides the keyboard and clears both stored bounds to empty
            // strings, so typed limits are dropped on return to page 1.
            YFinTopActivity.Companion.hideSoftInput(view, this.fragment.getActivity());
            this.fragment.conditionData.setMinPurchasePriceLower("");
            this.fragment.conditionData.setMinPurchasePriceUpper("");
        }
        this.fragment.sendClickLog("-inputButton-android", ClickLog.Action.TAP.INSTANCE);
    }
}
