package app.push.stock.listeners;

import android.content.Context;

import app.analytics.pagelog.SettingsStore;

import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The push setting was updated: the switch state is stored, the rows follow it and the loading
 * view goes away.
 */
public final class StockPushSwitchSuccess implements Function0<Unit> {
    public final Context context;
    public final SettingsStockPushFragment fragment;
    public final boolean enabled;

    public StockPushSwitchSuccess(Context context, SettingsStockPushFragment fragment, boolean enabled) {
        this.context = context;
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke() {
        SettingsStore.setCoachMarkShown(context, enabled);
        fragment.binding.toggleSwitch.setChecked(enabled);
        fragment.updateSettingsView();
        fragment.removeLoadingView(fragment.binding.getRoot());
        return Unit.INSTANCE;
    }
}
