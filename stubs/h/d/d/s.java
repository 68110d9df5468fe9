// Stand-in for com.google.gson.TypeAdapterFactory under its shrunk name.
package h.d.d;

import com.google.gson.TypeAdapterFactory;

public interface s extends TypeAdapterFactory {
}
