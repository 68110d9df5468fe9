/*
 * Handles a tap on the microphone button. The tap is logged as a tab click, the presenter is asked
 * to clear, and then a voice click is sent to the fragment's beacon.
 */
package app.search;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceButtonClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public VoiceButtonClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        SearchFragment.Companion companion = SearchFragment.Companion;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        searchFragment.logCurrentTabClick("-mikeButton-android");
        // Clearing is requested before the beacon is checked, so it still happens when the beacon
        // is missing.
        searchFragment.getPresenter().onClearRequested();
        CustomLogSender customLogSender = searchFragment.ySSensBeacon;
        if (customLogSender != null) {
            customLogSender.logClick("", "h_navi", "voice");
        } else {
            // An unset beacon throws an uninitialized property error after the clear request has
            // already been made.
            Intrinsics.throwUninitializedPropertyAccessException("ySSensBeacon");
            throw null;
        }
    }
}
