// Replacement for the I/O library's timeout: a node of a list ordered by deadline.
package n3;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class e_2 {
    /** Guards the list; callers hold it. */
    public static final ReentrantLock h = new ReentrantLock();

    /** Signalled when the list changes. */
    public static final Condition i = h.newCondition();

    /** How long an empty list is waited on, in milliseconds. */
    public static final long j = TimeUnit.SECONDS.toMillis(60);

    /** The same in nanoseconds. */
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);

    /** The list's head, which holds no deadline of its own. */
    public static e_2 l = new e_2(null, 0L);

    /** The next node. */
    public e_2 f;

    /** The deadline in System.nanoTime() terms. */
    public long g;

    public e_2(e_2 f, long g) {
        this.f = f;
        this.g = g;
    }
}
