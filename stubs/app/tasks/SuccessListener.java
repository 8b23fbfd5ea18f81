package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/** Stand-in for Play services' OnSuccessListener: the same type. */
public interface SuccessListener extends OnSuccessListener<Object> {
}
