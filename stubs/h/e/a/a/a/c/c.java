// Stand-in: OMID's AdSessionConfiguration under its shrunk name; a(..) checks and keeps the settings.
package h.e.a.a.a.c;

public class c {
    public final f_2 a;
    public final h_2 b;
    public final i_2 c;
    public final i_2 d;
    public final boolean e;

    private c(f_2 creativeType, h_2 impressionType, i_2 impressionOwner, i_2 mediaEventsOwner, boolean isolateVerificationScripts) {
        a = creativeType;
        b = impressionType;
        c = impressionOwner;
        d = mediaEventsOwner;
        e = isolateVerificationScripts;
    }

    /**
     * Unlike OMID, nothing here rejects a DEFINED_BY_JAVASCRIPT creative or impression type paired
     * with a NATIVE impression owner.
     */
    public static c a(f_2 creativeType, h_2 impressionType, i_2 impressionOwner, i_2 mediaEventsOwner, boolean isolateVerificationScripts) {
        if (creativeType == null || impressionType == null || impressionOwner == null) {
            throw new IllegalArgumentException("CreativeType, ImpressionType and Impression owner must be set");
        }
        if (impressionOwner == i_2.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        return new c(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
    }
}
