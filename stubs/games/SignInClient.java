// Stand-in for the Play Games SDK's sign-in client: the silent check answers the process's state,
// an explicit sign-in succeeds.
package games;

import java.util.function.Supplier;

import tasks.TaskResult;
import tasks.TaskSource;

public final class SignInClient {
    public final Supplier<TaskSource> sourceSupplier = TaskSource::new;
    public final Object api;

    public SignInClient(Object api) {
        this.api = api;
    }

    public static TaskResult isAuthenticated(Object api, TaskSource source) {
        source.setResult(new AuthenticationResult(GamesSdk.signedIn));
        return source.getTask();
    }

    public static TaskResult signIn(Object api, TaskSource source) {
        GamesSdk.signedIn = true;
        source.setResult(new AuthenticationResult(true));
        return source.getTask();
    }
}
