// Stand-in for org.threeten.bp.temporal.TemporalAccessor under its shrunk name: what the shrunk date types below share.
package o.c.a.w;

import org.threeten.bp.temporal.TemporalAccessor;

public interface e_2 {

    /** The real ThreeTenBP value. */
    TemporalAccessor temporal();
}
