package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

/** Stand-in for Play services' OnFailureListener: the same type. */
public interface FailureListener extends OnFailureListener {
}
