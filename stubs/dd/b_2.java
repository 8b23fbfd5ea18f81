package dd;

import com.google.android.play.core.tasks.OnSuccessListener;

/** Stand-in for Play Core's OnSuccessListener under the renamed name dd.b_2. */
public interface b_2<ResultT> extends OnSuccessListener<ResultT> {
}
