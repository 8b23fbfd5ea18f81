package jb;

/**
 * Stand-in for Play services' Task under the renamed name jb.Task: the same type as
 * com.google.android.gms.tasks.Task.
 */
public abstract class Task<TResult> extends com.google.android.gms.tasks.Task<TResult> {
}
