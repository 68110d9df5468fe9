// Stand-in for retrofit2.Retrofit under its shrunk name, holding the real Retrofit: b = create.
package p;

import retrofit2.Retrofit;

public final class u {
    public final Retrofit retrofit;

    public u(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
