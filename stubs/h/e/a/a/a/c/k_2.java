// Stand-in: OMID's VerificationScriptResource under its shrunk name: vendor key, script URL, parameters;
// a(..) makes one that must carry a vendor key and parameters.
package h.e.a.a.a.c;

import java.net.URL;

public class k_2 {
    public final String a;
    public final URL b;
    public final String c;

    public k_2(String vendorKey, URL resourceUrl, String verificationParameters) {
        a = vendorKey;
        b = resourceUrl;
        c = verificationParameters;
    }

    public static k_2 a(String vendorKey, URL resourceUrl, String verificationParameters) {
        if (vendorKey == null || vendorKey.isEmpty()) {
            throw new IllegalArgumentException("VendorKey is null or empty");
        }
        if (resourceUrl == null) {
            throw new IllegalArgumentException("ResourceURL is null");
        }
        if (verificationParameters == null || verificationParameters.isEmpty()) {
            throw new IllegalArgumentException("VerificationParameters is null or empty");
        }
        return new k_2(vendorKey, resourceUrl, verificationParameters);
    }
}
