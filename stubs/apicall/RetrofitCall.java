package apicall;

/**
 * Stand-in for retrofit2.Call under the renamed name apicall.RetrofitCall: the real retrofit2.Call.
 * Its caller types the callback by the body class it reads (km.g0_2 for a ResponseBody call), so
 * enqueue takes a callback of any body type.
 */
public interface RetrofitCall<T> extends retrofit2.Call<T> {

    @SuppressWarnings("unchecked")
    default <R> void enqueue(RetrofitCallback<R> callback) {
        enqueue((retrofit2.Callback<T>) (retrofit2.Callback<?>) callback);
    }
}
