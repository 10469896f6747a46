// Stand-in for Play Core's service tasks: mode 1 completes the update of a package (installs the
// downloaded version), mode 2 runs a task once the connection is up.
package appupdate;

import tasks.TaskSource;

public final class UpdateServiceTask implements Runnable {
    public final Object target;
    public final TaskSource source;
    public final TaskSource resultSource;
    public final Object argument;
    public final int mode;

    public UpdateServiceTask(Object target, TaskSource source, TaskSource resultSource, Object argument, int mode) {
        this.target = target;
        this.source = source;
        this.resultSource = resultSource;
        this.argument = argument;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            AppUpdateService.logger.info("completeUpdate installed %s", argument);
            AppUpdateService.updateAvailable = false;
            resultSource.setResult(null);
        } else {
            ((Runnable) argument).run();
        }
    }
}
