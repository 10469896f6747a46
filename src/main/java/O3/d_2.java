package O3;

import android.util.Log;

import com.fenrivan.wildanimalstrivia.MainActivity;
import com.fenrivan.wildanimalstrivia.SignInResultCallback;

import games.AuthenticationResult;

import tasks.OnCompleteListener;

/**
 * Mode 2 takes the answer to acknowledging a purchase (payload: the Purchase); mode 3 takes the
 * sign-in check of the drawer's Sign In item (payload: the sign-in client holder) and, when the
 * player is not signed in, starts the explicit sign-in.
 */
public final class d_2 implements OnCompleteListener {
    public final MainActivity activity;
    public final int mode;
    public final Object payload;

    public d_2(MainActivity activity, int mode, Object payload) {
        this.activity = activity;
        this.mode = mode;
        this.payload = payload;
    }

    public void onAcknowledgePurchaseResponse(V0.f_2 billingResult) {
        if (billingResult.a == 0) {
            this.activity.setAppPurchased(true);
        }
    }

    @Override
    public void onComplete(tasks.TaskResult task) {
        if (task.isSuccessful() && ((AuthenticationResult) task.getResult()).authenticated) {
            return;
        }
        Log.d("MainActivity", ">>>>> startSignInIntent");
        games.SignInClient signInClient = ((A2.h) this.payload).signInClient;
        games.SignInClient.signIn(signInClient.api, signInClient.sourceSupplier.get())
                .addOnCompleteListener(new SignInResultCallback(this.activity, 1));
    }
}
