package playtasks;

/** Stand-in for Play Core's task implementation (not served). */
public class PlayTask extends async.AsyncResult {
}
