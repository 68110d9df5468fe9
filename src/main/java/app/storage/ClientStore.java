/*
 * Keeps one client's token entries in SharedPreferences and deletes them. With the two-argument
 * constructor, or any version other than 2, each client gets its own file, named from a prefix
 * plus the lowercased client id, and the key fields keep their base names. Version 2 instead puts
 * every client in one shared file. It tells clients apart by appending a client-specific suffix to
 * each of the five key fields, and removeKeys then deletes those suffixed keys.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppHelpers;

public class ClientStore extends SecureStore {
    public String idTokenKey = "e0d2d2afac0065e465784b88d4a47a49d71606e6196f72b565e774328fc6d49d";
    public String keySuffix = "";
    public String nonceKey = "f713c51b10784570d39c32960d245cf23814a9fd17e82f081361bc09df727530";
    public String refreshKey = "9d9ba333493245abd5fdb28dbfeb1e2d5bce6eca1ddd21097a314295ba44e61c";
    public String tokenExpiryKey = "60db8292c974d59b62cbee30322d820952618b11f713aad560b30669b1dcad3a";
    public String tokenKey = "bd6ef9abb44b3e967a4d47b390af5c1cd34d8956a660b041e3773db78a9e75d6";

    public ClientStore(Context context, String clientId) {
        openForClient(context, clientId);
    }

    public final void openForClient(Context context, String clientId) {
        // Because of the lowercasing, ids that differ only in case open the same file. A null
        // clientId throws NullPointerException here.
        open(context, "YConnectSecret4" + clientId.toLowerCase());
    }

    public void removeLegacyKeys() {
        // Deletes six fixed entries that are not among the current key fields. apply writes the
        // removal in the background.
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove("f029e50fcd09f511f8ca991cde2a36568dd18f8e021939e4ddbd46079e021e06");
        edit.remove("4275d71e90f7f09f9dcbba2aeeaafb3f30576780bc4d5419ff086d1c6f02a654");
        edit.remove("d0f3f382b3d0f6d3db67b02a71c6cfe5500c1b78bd078d890ed3495ac393273e");
        edit.remove("nonce");
        edit.remove("dd7a946de80abf41797036335be60bf207f3262c6429f4993005d91f174ecf07");
        edit.remove("3df05ba6053db552571d26c662c79f7363a804a352f6e0187c1d9a9382cdbaae");
        edit.apply();
    }

    public void removeKeys() {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove(this.tokenKey);
        edit.remove(this.tokenExpiryKey);
        edit.remove(this.refreshKey);
        edit.remove(this.idTokenKey);
        edit.remove(this.nonceKey);
        edit.apply();
    }

    public ClientStore(Context context, String clientId, int version) {
        if (version == 2) {
            this.prefs = context.getSharedPreferences("d9e396d683af4a394e2a36d34b930c071eb653395296d6b204e893b76941728", 0);
            // Field initializers run before this body, so each += below adds the suffix to the
            // base key value once per instance.
            this.keySuffix = AppHelpers.concatStrings("_", clientId);
            this.tokenKey += this.keySuffix;
            this.tokenExpiryKey += this.keySuffix;
            this.refreshKey += this.keySuffix;
            this.idTokenKey += this.keySuffix;
            this.nonceKey += this.keySuffix;
            return;
        }
        openForClient(context, clientId);
    }
}
