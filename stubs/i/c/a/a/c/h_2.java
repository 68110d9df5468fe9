// Stand-in: second name of MPAndroidChart's XAxis (com.github.mikephil.charting implements it).
package i.c.a.a.c;

public interface h_2 {
}
