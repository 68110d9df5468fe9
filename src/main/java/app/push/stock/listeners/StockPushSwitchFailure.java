package app.push.stock.listeners;

import android.content.Context;
import android.widget.Toast;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The push setting could not be updated: the switch goes back to its former state, the rows follow
 * it, the loading view goes away and an error toast is shown.
 */
public final class StockPushSwitchFailure implements Function1<Throwable, Unit> {
    public final Context context;
    public final SettingsStockPushFragment fragment;
    public final boolean enabled;

    public StockPushSwitchFailure(Context context, SettingsStockPushFragment fragment, boolean enabled) {
        this.context = context;
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        fragment.binding.toggleSwitch.setChecked(!enabled);
        fragment.updateSettingsView();
        fragment.removeLoadingView(fragment.binding.getRoot());
        Toast.makeText(context, R.string.error_message_default, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
