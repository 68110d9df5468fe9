// Stand-in: second name of MPAndroidChart's XAxis (com.github.mikephil.charting implements it): r = enabled,
// a_4 = draws grid lines, k = label entries.
package h.c.a.a.c;

public interface XAxis extends AxisBase {
    boolean getR();

    boolean getA_4();

    float[] getK();
}
