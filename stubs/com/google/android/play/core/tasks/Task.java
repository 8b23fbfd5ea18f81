package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play Core's Task: the result of an asynchronous call. dd.l_2 is the one
 * implementation.
 */
public abstract class Task<ResultT> {

    public abstract Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener);

    public abstract Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener);
}
