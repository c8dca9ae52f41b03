/*
 * Static helpers for background work: a factory for single-worker pools whose threads set their
 * own Android priority, a runner that posts a task's result back through a Handler, and a blocking
 * call with a millisecond timeout. CallbackTask carries a task and its callback from the executor
 * thread to the handler.
 */
package app.concurrent;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import callback.ResultCallback;

class ExecutorHelper {

    static ThreadPoolExecutor newThreadPool(String poolName, int threadPriority, int keepAliveTime) {
        ThreadFactory threadFactory = new NamedThreadFactory(poolName, threadPriority);
        // Core 0, max 1 and an unbounded queue: every task is queued, and one worker runs them in
        // order, ending after keepAliveTime idle milliseconds. keepAliveTime must be above zero,
        // or allowCoreThreadTimeOut throws IllegalArgumentException.
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(0, 1,
                keepAliveTime, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<>(),
                threadFactory);
        poolExecutor.allowCoreThreadTimeOut(true);
        return poolExecutor;
    }

    static <T> void executeWithCallback(Executor targetExecutor, Callable<T> task, ResultCallback<T> callback) {
        Handler resultHandler = HandlerProvider.mainHandler();
        // The callback is posted to the handler from HandlerProvider.mainHandler() after the task
        // ends, so it runs on that handler's thread.
        targetExecutor.execute(new CallbackTask<>(resultHandler, task, callback));
    }

    static <T> T callWithTimeout(ExecutorService targetExecutor, Callable<T> task, int timeout) throws InterruptedException {
        // Waits at most timeout ms. A task exception comes out as a RuntimeException around the
        // ExecutionException. A timeout comes out as InterruptedException with message timeout,
        // and the task is not cancelled.
        Future<T> future = targetExecutor.submit(task);
        try {
            return future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            throw new InterruptedException("timeout");
        }
    }

    private static class NamedThreadFactory implements ThreadFactory {

        private String threadName;
        private int priority;

        NamedThreadFactory(String name, int priority) {
            this.threadName = name;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, threadName, priority);
        }

        private static class PriorityThread extends Thread {

            private final int priority;

            PriorityThread(Runnable runnable, String name, int priority) {
                super(runnable, name);
                this.priority = priority;

            }

            @Override
            public void run() {
                // setThreadPriority acts on the calling thread, so it must run here on the new
                // thread, not in the constructor.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        }
    }

    private static class CallbackTask<T> implements Runnable {

        private Callable<T> task;
        private ResultCallback<T> callback;
        private Handler handler;

        CallbackTask(Handler handler, Callable<T> task, ResultCallback<T> callback) {
            this.task = task;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            T result = null;
            try {
                result = task.call();
            } catch (Exception e) {
                // a failed task reports null
            }
            // Copied to a final local because the anonymous Runnable can capture only effectively
            // final variables.
            final T value = result;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(value);
                }
            });
        }
    }
}
