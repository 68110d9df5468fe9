// Stand-in for Retrofit's RxJava 3 call-adapter factory under a readable alias name (as j.a.a.a.f_2): create().
package rx.adapter.retrofit.call;

import j.a.a.a.f_2;

public class CallAdapterFactory extends f_2 {
    public static CallAdapterFactory create() {
        return new CallAdapterFactory();
    }
}
