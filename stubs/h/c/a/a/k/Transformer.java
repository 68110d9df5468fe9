// Stand-in: second name of MPAndroidChart's Transformer (com.github.mikephil.charting implements it);
// g = points from values to pixels.
package h.c.a.a.k;

public interface Transformer {
    void g(float[] pts);
}
