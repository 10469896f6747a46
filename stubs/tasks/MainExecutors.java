// Stand-in for Play services' TaskExecutors: the executor of the main thread.
package tasks;

import executor.MainThreadExecutor;

public final class MainExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
