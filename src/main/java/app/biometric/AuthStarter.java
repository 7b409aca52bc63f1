package app.biometric;

import callback.ResultCallback;

import errors.BaseError;

import java.util.Map;

public final class AuthStarter implements ResultCallback {
    public final AuthManager manager;

    public final String name;

    public final int operation;

    public final Map options;

    public final boolean flag;

    public final ResultCallback resultCallback;

    public AuthStarter(int operation, AuthManager manager, ResultCallback resultCallback, String name, Map options, boolean flag) {
        this.manager = manager;
        this.name = name;
        this.operation = operation;
        this.options = options;
        this.flag = flag;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onSuccess(Object result) {
        // Record when authentication succeeded, then run the pending task on the manager's executor
        // The timestamp is stored before the task is queued, so the task already sees the new
        // authentication time.
        this.manager.lastAuthenticatedAt.set(System.currentTimeMillis());
        AuthenticatedTask task = new AuthenticatedTask(this.operation, this.manager, this.resultCallback, this.name, this.options, this.flag);
        // The task runs later on the manager's executor, not on the prompt's callback thread.
        this.manager.executor.execute(task);
    }

    @Override
    public final void onError(BaseError error) {
        // Errors skip the task entirely and go straight to the caller's callback.
        this.resultCallback.onError(error);
    }
}
