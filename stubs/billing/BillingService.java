// Stand-in for Play Billing's BillingClient. It connects at once, has details for every product
// asked, owns nothing, and a purchase flow ends unpaid (user cancelled); only a test may set owned
// purchases or another flow result. Answers about purchases reach the main thread.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.fenrivan.wildanimalstrivia.NavigationItemListener;
import com.fenrivan.wildanimalstrivia.PurchaseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import requests.TypedRequest;

public class BillingService {
    /** The purchases the player owns. */
    public static final ArrayList<Purchase> owned = new ArrayList<>();
    /** What the next purchase flow ends with. */
    public static V0.f_2 flowResult = new V0.f_2(1);
    public static List<Purchase> flowPurchases;

    private static final ExecutorService executor = new AbstractExecutorService() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    };

    public final TypedRequest pendingPurchases;
    public final Context context;
    public final PurchaseListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public BillingService(TypedRequest pendingPurchases, Context context, PurchaseListener listener) {
        this.pendingPurchases = pendingPurchases;
        this.context = context;
        this.listener = listener;
    }

    public BillingService(TypedRequest pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    public void startConnection(NavigationItemListener setupListener) {
        connected = true;
        setupListener.onProductsQueried(new V0.f_2(0));
    }

    public boolean isReady() {
        return connected;
    }

    public void endConnection() {
        connected = false;
    }

    /** Queries the details of the products that the params list. */
    public void f(callbacks.SharedCallback params, V0.j_2 detailsListener) {
        ArrayList<BillingListener> details = new ArrayList<>();
        for (Object product : params.products) {
            V0.m_2 item = (V0.m_2) product;
            details.add(new BillingListener(item.productId, item.productType));
        }
        detailsListener.c(details);
    }

    /** Acknowledges a purchase. */
    public void a(V0.a_2 params, O3.d_2 acknowledgeListener) {
        acknowledgeListener.onAcknowledgePurchaseResponse(new V0.f_2(connected ? 0 : -1));
    }

    public V0.f_2 launchBillingFlow(Activity activity, BillingListener details) {
        V0.f_2 result = flowResult;
        List<Purchase> purchases = flowPurchases;
        listener.onPurchasesUpdated(result, purchases);
        return result;
    }

    /** Logs a result that a purchases query ends with. */
    public void y(int reason, int operation, V0.f_2 result) {
        Log.d("BillingService", "reason " + reason + ", operation " + operation + ", response " + result.a);
    }

    /** Runs the task, and onTimeout after timeoutMillis if it has not finished; null when it cannot run. */
    public static Future h(Callable task, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler, ExecutorService service) {
        try {
            Future future = service.submit(task);
            timeoutHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
            return future;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The main thread's handler. */
    public Handler w() {
        return handler;
    }

    /** The executor that queries run on. */
    public ExecutorService l() {
        return executor;
    }

    /** The result of a query that could not be started. */
    public V0.f_2 i() {
        return new V0.f_2(-3);
    }

}
