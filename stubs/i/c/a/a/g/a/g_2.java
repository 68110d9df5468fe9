// Stand-in: second name of MPAndroidChart's LineDataProvider (com.github.mikephil.charting extends it).
package i.c.a.a.g.a;

public interface g_2 {
}
