package w4;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Stand-in for androidx.transition.TransitionManager under the obfuscated name w4.k_2:
 * a(root, transition) is beginDelayedTransition(root, transition).
 */
public final class k_2 {

    private k_2() {
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
