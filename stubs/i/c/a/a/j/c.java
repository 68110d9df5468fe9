// Stand-in: second name of MPAndroidChart's BarLineScatterCandleBubbleRenderer; only its XBounds (a) is named:
// a_4 = first visible index, c = range of visible indices.
package i.c.a.a.j;

public class c {
    public interface a {
        int getA_4();

        int getC();
    }
}
