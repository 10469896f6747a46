// Stand-in for Play Core's task factory: a task failed with the exception.
package tasks;

public final class Tasks {
    public static TaskResult forException(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.getTask();
    }
}
