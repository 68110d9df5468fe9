// Stand-in for retrofit2.converter.moshi.MoshiConverterFactory under a renamed package (the same thing as p.z.b.a).
package retrofit.converter.moshi;

import com.squareup.moshi.Moshi;

public class MoshiConverterFactory extends p.z.b.a {

    public MoshiConverterFactory(Moshi moshi, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        super(moshi, lenient, failOnUnknown, serializeNulls);
    }
}
