// Stand-in for the Play Games SDK's client: runs a request for a signed-in player; while signed
// out the request's task fails.
package games;

import java.util.concurrent.Callable;

import tasks.TaskResult;
import tasks.TaskSource;

public final class GamesClient {
    public final Object api;

    public GamesClient(Object api) {
        this.api = api;
    }

    public TaskResult execute(Callable<Object> request) {
        TaskSource source = new TaskSource();
        if (!GamesSdk.signedIn) {
            source.setException(new IllegalStateException("The player is not signed in to Play Games"));
        } else {
            try {
                source.setResult(request.call());
            } catch (Exception e) {
                source.setException(e);
            }
        }
        return source.getTask();
    }
}
