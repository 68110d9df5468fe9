/*
 * Applies the sort order picked in a radio group to the profile adapter, then tells the profile
 * listener through onSectionLoaded which order is now in effect.
 */
package app.listener;

import android.widget.RadioGroup;

import app.analytics.pagelog.SortOrder;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSortRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final YFinProfileAdapter adapter;
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        YFinProfileAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Only the two known button ids change the order. Any other id leaves the order unchanged,
        // yet onSectionLoaded is still called below.
        switch (checkedId) {
            case R.id.radioButtonNewestFirst:
                adapter.setSortOrder(SortOrder.NEWEST);
                break;
            case R.id.radioButtonOldestFirst:
                adapter.setSortOrder(SortOrder.OLDEST);
                break;
        }
        // The order is read back from the adapter rather than taken from the switch, so every path
        // reports the stored value.
        adapter.getProfileListener().onSectionLoaded(adapter.getSortOrder());
    }
    public ProfileSortRadioListener(YFinProfileAdapter adapter) {
        this.adapter = adapter;
    }
}
