// Stand-in: second name of MPAndroidChart's AxisBase (com.github.mikephil.charting implements it); m = entry count.
package h.c.a.a.c;

public interface AxisBase {
    int getM();
}
