// Stand-in for org.threeten.bp.temporal.TemporalField under its shrunk name.
package o.c.a.w;

import org.threeten.bp.temporal.TemporalField;

public interface j_2 extends TemporalField {
}
