package app.biometric;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public final class AuthManager {
    // When authentication last succeeded, in milliseconds since the epoch.
    public final AtomicLong lastAuthenticatedAt = new AtomicLong();

    /**
     * Queued tasks run here; the test passes a list's add so nothing runs until the test runs it.
     */
    public final Executor executor;

    public AuthManager(Executor executor) {
        this.executor = executor;
    }
}
