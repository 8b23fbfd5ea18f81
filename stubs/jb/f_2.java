package jb;

/** Stand-in for Play services' OnSuccessListener under the renamed name jb.f_2. */
public interface f_2<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
}
