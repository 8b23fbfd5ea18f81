package yq;

/**
 * Stand-in for retrofit2.Callback under the renamed name yq.RetrofitCallback: a real retrofit2.Callback
 * whose renamed onResponse/onFailure are called with the call as yq.RetrofitCall and the response as yq.RetrofitResponse.
 */
public interface RetrofitCallback<T> extends retrofit2.Callback<T> {

    void onResponse(RetrofitCall<T> call, RetrofitResponse<T> response);

    void onFailure(RetrofitCall<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse((RetrofitCall<T>) call, new RetrofitResponse<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        onFailure((RetrofitCall<T>) call, t);
    }
}
