/*
 * Starts a screening search. A click logs the tap and hides the soft keyboard, then serializes the
 * fragment's conditionData to JSON with Gson. The JSON and the source "search" are put in a
 * Bundle, the back stack is popped to 2, and a new fragment from the imported ScreeningFragment's
 * newInstance replaces the current one.
 */
package app.screening.ui.click;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

import app.screening.conditions.listeners.ScreeningFragment;

/**
 * スクリーニングの検索を開始します。
 */
public final class SearchClickListener implements View.OnClickListener {
    /**
     * The fully qualified name is needed because the simple name ScreeningFragment is imported
     * from app.screening.conditions.listeners for the fragment opened on search.
     */
    public final app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment fragment;

    public SearchClickListener(final app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        this.fragment.logSender.logClick("", "b_btn", "search", "0");
        this.fragment.sendClickLog("-searchButton-android", ClickLog.Action.TAP.INSTANCE);
        YFinTopActivity.Companion.hideSoftInput(view, this.fragment.getActivity());
        final Bundle args = new Bundle();
        final Gson gson = new Gson();
        args.putString("screening_condition", gson.toJson(this.fragment.conditionData));
        args.putString("screening_from", "search");
        this.fragment.popBackStackTo(2);
        this.fragment.replaceFragment(ScreeningFragment.newInstance(args), true);
    }
}
