package app.biometric;

import callback.ResultCallback;

import java.util.Map;

/** The task that waited for the prompt; it runs on the manager's executor once authentication succeeded. */
public final class AuthenticatedTask implements Runnable {
    public final int operation;

    public final AuthManager manager;

    public final ResultCallback resultCallback;

    public final String name;

    public final Map options;

    public final boolean flag;

    /**
     * Keeps its arguments as given; the options map is held by reference, not copied.
     */
    public AuthenticatedTask(int operation, AuthManager manager, ResultCallback resultCallback, String name, Map options, boolean flag) {
        this.operation = operation;
        this.manager = manager;
        this.resultCallback = resultCallback;
        this.name = name;
        this.options = options;
        this.flag = flag;
    }

    /**
     * The time is read when the task runs, not when it was queued, so a later store before then is
     * what the caller receives.
     */
    @Override
    public final void run() {
        // Hands the caller the authentication time that AuthStarter stored before queueing this task.
        this.resultCallback.onSuccess(this.manager.lastAuthenticatedAt.get());
    }
}
