// Stand-in: second name of MPAndroidChart's YAxis (com.github.mikephil.charting implements it); z = axis maximum.
package i.c.a.a.c;

public interface i_2 {
    float getZ();
}
