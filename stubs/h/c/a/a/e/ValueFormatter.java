// Stand-in: second name of MPAndroidChart's ValueFormatter, whose axis labels take the axis under its second name.
package h.c.a.a.e;

public abstract class ValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return getAxisLabel(value, (h.c.a.a.c.AxisBase) axis);
    }

    public String getAxisLabel(float value, h.c.a.a.c.AxisBase axis) {
        return getFormattedValue(value);
    }
}
