// Stand-in for the FCM token service (Google Play services and Google's servers hand out the tokens): a component FirebaseApp finds through the manifest, giving FirebaseMessaging a token source that keeps one random token per install until it is deleted.
package fcmtoken;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * FirebaseMessaging asks an instance-ID component, when there is one, for getToken and deleteToken;
 * this one answers from the app's own preferences, and tells FirebaseMessaging of each new token.
 */
public final class StandInTokenRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        List<Component<?>> components = new ArrayList<>();
        components.add(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new Tokens(c.get(Context.class)))
                .build());
        return components;
    }

    static final class Tokens implements FirebaseInstanceIdInternal {
        private final SharedPreferences preferences;
        private final List<NewTokenListener> listeners = new ArrayList<>();

        Tokens(Context context) {
            preferences = context.getSharedPreferences("fcmtoken", Context.MODE_PRIVATE);
        }

        @Override
        public String getId() {
            throw new UnsupportedOperationException("FirebaseMessaging asks only for tokens");
        }

        @Override
        public synchronized String getToken() {
            String token = preferences.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("token", token).commit();
                for (NewTokenListener listener : listeners) {
                    listener.onNewToken(token);
                }
            }
            return token;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            preferences.edit().remove("token").commit();
        }

        @Override
        public synchronized void addNewTokenListener(NewTokenListener listener) {
            listeners.add(listener);
        }
    }
}
