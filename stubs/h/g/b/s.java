// Stand-in for com.squareup.picasso.Picasso under its shrunk name: d() = get, g = load; d = LoadedFrom.
package h.g.b;

import com.squareup.picasso.Picasso;

public final class s {
    private static s instance;

    public final Picasso picasso;

    private s(Picasso picasso) {
        this.picasso = picasso;
    }

    public static synchronized s d() {
        if (instance == null) {
            instance = new s(Picasso.get());
        }
        return instance;
    }

    public w g(String path) {
        return new w(picasso.load(path));
    }

    public enum d {
        MEMORY, DISK, NETWORK;

        static d of(Picasso.LoadedFrom from) {
            return valueOf(from.name());
        }
    }
}
