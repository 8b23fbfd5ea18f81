package yq;

/** Stand-in for retrofit2.Call under the renamed name yq.b_2: a real retrofit2.Call whose {@code y(callback)} is enqueue(callback). */
public interface b_2<T> extends retrofit2.Call<T> {

    default void y(d_2<T> callback) {
        enqueue(callback);
    }
}
