package y7;

/** Stand-in for the Facebook SDK's CallbackManager under the name y7.CallbackManager (SliderActivity only declares a field of this type). */
public interface CallbackManager extends com.facebook.CallbackManager {
}
