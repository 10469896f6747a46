// Stand-in for Play services' TaskCompletionSource: the side that completes a task.
package tasks;

public final class TaskSource {
    private final TaskResult task = new TaskResult();

    public TaskResult getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
