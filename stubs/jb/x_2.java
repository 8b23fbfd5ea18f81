package jb;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' task implementation under the renamed name jb.x_2: a task that has
 * already succeeded with its result. Each success listener added is called once on its executor
 * (the main thread when none is given); failure listeners are never called. e and d are
 * addOnSuccessListener and addOnFailureListener with an executor.
 */
public class x_2<TResult> extends i_2<TResult> {

    private final TResult result;

    public x_2(TResult result) {
        this.result = result;
    }

    @Override
    public x_2<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.a, listener);
    }

    @Override
    public x_2<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    @Override
    public x_2<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }

    @Override
    public x_2<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }

    public x_2<TResult> e(Executor executor, f_2<? super TResult> listener) {
        return addOnSuccessListener(executor, listener);
    }

    public x_2<TResult> d(Executor executor, e_2 listener) {
        return addOnFailureListener(executor, listener);
    }
}
