package dd;

import com.google.android.play.core.tasks.OnFailureListener;

/** Stand-in for Play Core's OnFailureListener under the renamed name dd.a_2. */
public interface a_2 extends OnFailureListener {
}
