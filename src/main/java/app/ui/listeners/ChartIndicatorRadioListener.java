/*
 * Reacts to a new choice in the chart settings dialog's radio group. The checked id always goes to
 * the presenter. For three particular ids a tap is also logged under a matching label for MACD,
 * RSI or volume.
 */
package app.ui.listeners;

import android.widget.RadioGroup;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartConfigDialogFragment;

import kotlin.jvm.functions.Function2;

public final class ChartIndicatorRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final YFinStockDetailChartConfigDialogFragment this$0;

    public ChartIndicatorRadioListener(YFinStockDetailChartConfigDialogFragment yFinStockDetailChartConfigDialogFragment) {
        this.this$0 = yFinStockDetailChartConfigDialogFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        YFinStockDetailChartConfigDialogFragment fragment = this.this$0;
        // The presenter gets every checked id, including ids the switch below does not log. By
        // RadioGroup's contract, i is -1 when the selection is cleared.
        fragment.getPresenter().onChartTypeSelected(i);
        // Ids not listed fall through to default and reach only the presenter, with no click log.
        switch (i) {
            case 2131297802: {
                // Each case reads the logger afresh and skips logging when it is null, so a
                // missing logger never blocks the presenter call above.
                Function2 function = fragment.getClickLogger();
                if (function != null) {
                    function.invoke("-MACDList-android", ClickLog.Action.TAP.INSTANCE);
                }
                break;
            }
            case 2131297803: {
                Function2 function = fragment.getClickLogger();
                if (function != null) {
                    function.invoke("-RSIList-android", ClickLog.Action.TAP.INSTANCE);
                }
                break;
            }
            case 2131297804: {
                Function2 function = fragment.getClickLogger();
                if (function != null) {
                    function.invoke("-volumeList-android", ClickLog.Action.TAP.INSTANCE);
                }
                break;
            }
            default:
                break;
        }
    }
}
