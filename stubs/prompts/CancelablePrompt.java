package prompts;

/**
 * Stand-in for a library prompt (dialog) type under the renamed name prompts.CancelablePrompt:
 * cancel() closes the prompt.
 */
public interface CancelablePrompt {

    void cancel();
}
