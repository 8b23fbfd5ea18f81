package tasks;

import async.AsyncWork;

/**
 * Stand-in for Needle's UiRelatedTask (needle.UiRelatedTask) under the renamed name
 * tasks.WorkCallback: the same as async.AsyncWork.
 */
public abstract class WorkCallback<T> extends AsyncWork<T> {
}
