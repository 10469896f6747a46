// Stand-in for Play Core's service tasks: mode 1 completes the update of a package (installs the
// downloaded version), mode 2 runs a task once the connection is up.
package V2;

import tasks.TaskSource;

public final class f_2 implements Runnable {
    public final Object target;
    public final TaskSource source;
    public final TaskSource resultSource;
    public final Object argument;
    public final int mode;

    public f_2(Object target, TaskSource source, TaskSource resultSource, Object argument, int mode) {
        this.target = target;
        this.source = source;
        this.resultSource = resultSource;
        this.argument = argument;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            j_2.e.g("completeUpdate installed %s", argument);
            j_2.updateAvailable = false;
            resultSource.setResult(null);
        } else {
            ((Runnable) argument).run();
        }
    }
}
