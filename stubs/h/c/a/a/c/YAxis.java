// Stand-in: second name of MPAndroidChart's YAxis (com.github.mikephil.charting implements it).
package h.c.a.a.c;

public interface YAxis extends AxisBase {
}
