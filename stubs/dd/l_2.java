package dd;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play Core's task implementation under the renamed name dd.l_2: a task that has
 * already succeeded with its result. Each success listener is called once on its executor; failure
 * listeners are never called. b = addOnFailureListener, c = addOnSuccessListener.
 */
public class l_2<ResultT> extends Task<ResultT> {

    private final ResultT result;

    public l_2(ResultT result) {
        this.result = result;
    }

    @Override
    public l_2<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    @Override
    public l_2<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }

    public l_2<ResultT> b(Executor executor, a_2 listener) {
        return addOnFailureListener(executor, listener);
    }

    public l_2<ResultT> c(Executor executor, b_2<? super ResultT> listener) {
        return addOnSuccessListener(executor, listener);
    }
}
