package yq;

/**
 * Stand-in for retrofit2.Call under the renamed name yq.Call, the return type of ApiInterface: one
 * call that is every renamed call type the callers store it as (retrofit2.Call, yq.b_2,
 * yq.RetrofitCall, network.RetrofitCall, apicall.RetrofitCall). yq.Retrofit makes Retrofit return it.
 */
public interface Call<T> extends b_2<T>, RetrofitCall<T>, network.RetrofitCall<T>, apicall.RetrofitCall<T> {
}
