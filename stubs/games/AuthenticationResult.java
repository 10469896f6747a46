// Stand-in for the Play Games SDK's AuthenticationResult.
package games;

public final class AuthenticationResult {
    /** Signed in. */
    public final boolean authenticated;

    public AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
