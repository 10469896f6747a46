// Stand-in for Play Core's update service client: its connection and its logger.
package appupdate;

public final class AppUpdateService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");
    /** A newer version is offered; only a test offers one. */
    public static boolean updateAvailable;

    public final UpdateServiceConnection connection = new UpdateServiceConnection();
}
