/*
 * Thread with two behaviours chosen by constructor. The no-argument form is a daemon that services
 * the shared AsyncTimeout queue and fires timeouts outside the lock. The thread-group form drops
 * to the lowest priority and simply waits until interrupted.
 */
package app.remote;

import buffers.AsyncTimeout;

import timeouts.TimeoutQueue;

import java.util.concurrent.locks.ReentrantLock;

public final class WatchdogThread extends Thread {
    public final int mode;

    public WatchdogThread() {
        super("Okio Watchdog");
        this.mode = 1;
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // 19 is the lowest thread priority Android allows.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // Nothing ever needs to notify this thread; only an
                            // InterruptedException leaves the loop and ends the thread.
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = AsyncTimeout.lock;
                            ReentrantLock reentrantLock2 = AsyncTimeout.lock;
                            // The queue and its head are read only while holding the shared
                            // AsyncTimeout lock.
                            reentrantLock2.lock();
                            AsyncTimeout timeout;
                            try {
                                timeout = TimeoutQueue.awaitTimeout();
                                // the queue head coming back means the watchdog has nothing left to watch
                                if (timeout == AsyncTimeout.head) {
                                    AsyncTimeout.head = null;
                                    return;
                                }
                            } finally {
                                reentrantLock2.unlock();
                            }
                            // timedOut runs after the unlock, so a slow handler does not hold the
                            // lock; a null result is skipped and the loop waits again.
                            if (timeout != null) {
                                timeout.timedOut();
                            }
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
        }
    }

    public WatchdogThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }
}
