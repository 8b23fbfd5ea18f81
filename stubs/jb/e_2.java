package jb;

/** Stand-in for Play services' OnFailureListener under the renamed name jb.e_2. */
public interface e_2 extends com.google.android.gms.tasks.OnFailureListener {
}
