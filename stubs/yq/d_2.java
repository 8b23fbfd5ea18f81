package yq;

/**
 * Stand-in for retrofit2.Callback under the renamed name yq.d_2: a real retrofit2.Callback
 * whose renamed onResponse/onFailure are called with the call as yq.b_2 and the response as yq.a0_2.
 */
public interface d_2<T> extends retrofit2.Callback<T> {

    void onResponse(b_2<T> call, a0_2<T> response);

    void onFailure(b_2<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse((b_2<T>) call, new a0_2<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        onFailure((b_2<T>) call, t);
    }
}
