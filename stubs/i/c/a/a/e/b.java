// Stand-in: second name of MPAndroidChart's DefaultFillFormatter.
package i.c.a.a.e;

import com.github.mikephil.charting.formatter.DefaultFillFormatter;

public class b extends DefaultFillFormatter {
}
