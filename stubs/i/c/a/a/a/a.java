// Stand-in: second name of MPAndroidChart's ChartAnimator (com.github.mikephil.charting implements it).
package i.c.a.a.a;

public interface a {
}
