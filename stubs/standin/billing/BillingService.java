// Stand-in for the app store's billing service, which is not here. It answers unpaid: it owns
// nothing and every purchase ends with RESULT_UNAVAILABLE. Only test code in this package can open
// the paid path (setPaid); then a purchase succeeds and its product stays owned for the life of
// the process. Nothing in the app, its settings, keys, dates or start options can open it.
package standin.billing;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BillingService {

    public static final int RESULT_OK = 0;
    /** The store sells nothing: the purchase ended unpaid. */
    public static final int RESULT_UNAVAILABLE = 3;
    /** The request itself was wrong: no activity to show the flow in, or no product. */
    public static final int RESULT_ERROR = 6;

    /**
     * Gets the result code and the products it concerns (empty unless the code is RESULT_OK).
     */
    public interface Listener {
        void onResult(int code, List<String> products);
    }

    private static final Set<String> owned = new LinkedHashSet<>();
    private static boolean paid;

    /**
     * Test hook, package-private so that only a test placed in this package reaches it. true lets
     * purchases succeed; false returns to the unpaid store and forgets what was bought.
     */
    static synchronized void setPaid(boolean value) {
        paid = value;
        if (!value) owned.clear();
    }

    /**
     * Answers with the products bought so far, as the store does when the app restores purchases.
     */
    public void queryPurchases(Listener listener) {
        final List<String> products;
        synchronized (BillingService.class) {
            products = new ArrayList<>(owned);
        }
        listener.onResult(RESULT_OK, products);
    }

    /**
     * Runs the purchase flow for one product on the given activity and answers once.
     */
    public void launchPurchase(Activity activity, String productId, Listener listener) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(productId)) {
            listener.onResult(RESULT_ERROR, Collections.emptyList());
            return;
        }
        final boolean bought;
        synchronized (BillingService.class) {
            // The unpaid store sells nothing; the paid one records the product as owned.
            bought = paid;
            if (bought) owned.add(productId);
        }
        if (bought) listener.onResult(RESULT_OK, Collections.singletonList(productId));
        else listener.onResult(RESULT_UNAVAILABLE, Collections.emptyList());
    }
}
