package jb;

/** Stand-in for Play services' OnSuccessListener under the renamed name jb.OnSuccessListener. */
public interface OnSuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
}
