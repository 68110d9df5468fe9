// Stand-in: OMID's AdSessionContext under its shrunk name: partner, web view or script and verification resources.
package h.e.a.a.a.c;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class d {
    public final j_2 a;
    public final WebView b;
    public final String c;
    public final List<k_2> d;
    public final String e;
    public final String f;
    public final e_2 g;

    /**
     * OMID builds this only through factory methods that check their arguments; this public
     * constructor checks nothing.
     */
    public d(j_2 partner, WebView webView, String omidJsScriptContent, List<k_2> verificationScriptResources, String contentUrl,
            String customReferenceData, e_2 adSessionContextType) {
        a = partner;
        b = webView;
        c = omidJsScriptContent;
        d = verificationScriptResources != null ? new ArrayList<>(verificationScriptResources) : new ArrayList<>();
        e = contentUrl;
        f = customReferenceData;
        g = adSessionContextType;
    }
}
