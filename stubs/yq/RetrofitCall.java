package yq;

/** Stand-in for retrofit2.Call under the renamed name yq.RetrofitCall: the real retrofit2.Call, enqueued with yq.RetrofitCallback. */
public interface RetrofitCall<T> extends retrofit2.Call<T> {
}
