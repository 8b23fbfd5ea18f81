package yq;

/**
 * Stand-in for retrofit2.Callback under the renamed name yq.Callback: a real retrofit2.Callback
 * whose renamed onResponse/onFailure are called with the call as yq.Call and the response as yq.Response.
 */
public interface Callback<T> extends retrofit2.Callback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse((Call<T>) call, new Response<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        onFailure((Call<T>) call, t);
    }
}
