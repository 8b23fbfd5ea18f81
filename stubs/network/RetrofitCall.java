package network;

/** Stand-in for retrofit2.Call under the renamed name network.RetrofitCall: the real retrofit2.Call, enqueued with network.RetrofitCallback. */
public interface RetrofitCall<T> extends retrofit2.Call<T> {
}
