// Stand-in for Play Core's task factory: a task failed with the exception.
package a;

import tasks.TaskResult;
import tasks.TaskSource;

public final class a_2 {
    public static TaskResult i(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.getTask();
    }
}
