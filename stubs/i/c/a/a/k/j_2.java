// Stand-in: second name of MPAndroidChart's ViewPortHandler (com.github.mikephil.charting implements it).
package i.c.a.a.k;

public interface j_2 {
}
