package y7;

/** Stand-in for the Facebook SDK's FacebookCallback under the renamed name y7.n_2 (v8.x_2 hands it the outcome of a log-in). */
public interface n_2<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(q_2 error);
}
