// Stand-in for Play services' Task: a result or an exception that arrives once. A listener added
// without an executor runs at once when the task is already done; the others run on their executor.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Listeners without an executor run on the completing or calling thread, unlike Play services,
 * which calls them on the main thread.
 */
public final class TaskResult {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns null before completion, where Play services throws IllegalStateException.
     */
    public synchronized Object getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public TaskResult addOnCompleteListener(OnCompleteListener listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    public TaskResult addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    public TaskResult addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(() -> {
            if (!isSuccessful()) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    void complete(Object result, Exception exception) {
        ArrayList<Runnable> actions;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
