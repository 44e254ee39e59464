package ru.calbelia.birds_russia.views.billing;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.common.Utils;

import standin.billing.BillingService;

import timber.log.Timber;

/*

 Keeps the paid access stored in PrefRepository in step with the store's billing service.
 At start it restores the owned products; makePayment buys the product of one group.
 After either, the sku action (asset packs of the paid groups) and the extra action (Home's
 paid buttons) run. Failures post a translation key that MainActivity shows as a Snackbar.

*/

public class BillingViewModel extends AndroidViewModel {

    public static class Factory implements ViewModelProvider.Factory {

        private final Application application;
        private final SchedulersProvider provider;
        private final PrefRepository prefs;

        /**
         * The asset packs model is taken so that it is built before billing; it is reached later
         * through the sku action MainActivity sets.
         */
        public Factory(Application application, PlayAssetsViewModel model, SchedulersProvider provider,
                       PrefRepository prefs) {
            this.application = application;
            this.provider = provider;
            this.prefs = prefs;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only BillingViewModel or one of its supertypes may be requested.
            if (!modelClass.isAssignableFrom(BillingViewModel.class))
                throw new IllegalArgumentException();
            @SuppressWarnings("unchecked") T viewModel = (T) new BillingViewModel(application, provider, prefs);
            return viewModel;
        }
    }

    /**
     * Translation key posted when a purchase does not end paid.
     */
    public static final String PURCHASE_ERROR = "PURCHASE_ERROR";

    private final SchedulersProvider provider;
    private final PrefRepository prefs;
    private final BillingService service;
    private final CompositeDisposable disposables;

    private final MutableLiveData<String> messageLiveData;
    private Observer<String> messageObserver;

    private Utils.Action skuAction;
    private Utils.Action extraAction;
    private boolean restored; // Set on the main thread once the owned products were processed.

    public BillingViewModel(Application application, SchedulersProvider provider, PrefRepository prefs) {
        super(application);
        this.provider = provider;
        this.prefs = prefs;
        this.service = new BillingService();
        this.disposables = new CompositeDisposable();
        messageLiveData = new MutableLiveData<>();
        restorePurchases();
    }

    /**
     * Translation keys, not display text. A key is followed by null, so a later observer is not
     * handed an old message.
     */
    public LiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public Observer<String> setMessageObserver(Observer<String> messageObserver) {
        this.messageObserver = messageObserver;
        return messageObserver;
    }

    /**
     * Runs at once when the owned products were already restored, and after every change of
     * access.
     */
    public void setSkuAction(Utils.Action skuAction) {
        this.skuAction = skuAction;
        if (restored) runAction(skuAction);
    }

    /**
     * Same rule as the sku action. Each new Home view replaces it.
     */
    public void setExtraAction(Utils.Action extraAction) {
        this.extraAction = extraAction;
        if (restored) runAction(extraAction);
    }

    /**
     * Buys the product of the group (entry group of payment_access_ids) on the fragment's
     * activity. Paid: the access is stored, then onDone, the sku and the extra action run on the
     * main thread. Otherwise PURCHASE_ERROR is posted. Must be called on the main thread.
     */
    public void makePayment(Fragment fragment, int group, Utils.Action onDone) {
        try {
            final Map<Integer, String> products = prefs.getReversedPaymentAccessGroupMap();
            final String productId = products == null ? null : products.get(group);
            if (TextUtils.isEmpty(productId)) {
                showMessage(PURCHASE_ERROR);
                return;
            }
            final Activity activity = fragment.requireActivity();
            // The purchase flow starts on the calling thread, since it shows over the activity.
            disposables.add(Single.<String>create(emitter -> service.launchPurchase(activity, productId,
                            (code, bought) -> {
                                if (code == BillingService.RESULT_OK && bought.contains(productId))
                                    emitter.onSuccess(productId);
                                else
                                    emitter.onError(new IllegalStateException(
                                            "Billing: purchase of " + productId + " ended with code " + code));
                            }))
                    .observeOn(provider.ui())
                    .subscribe(id -> onPurchased(id, onDone), e -> {
                        Timber.d(e);
                        showMessage(PURCHASE_ERROR);
                    }));
        } catch (Exception e) {
            Timber.d(e);
            showMessage(PURCHASE_ERROR);
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /**
     * Asks the store for the owned products off the main thread and applies them on it. If the
     * store cannot answer, the stored access stays as it is and the actions still run on it.
     */
    private void restorePurchases() {
        disposables.add(Single.<List<String>>create(emitter -> service.queryPurchases((code, products) -> {
                    if (code == BillingService.RESULT_OK) emitter.onSuccess(products);
                    else emitter.onError(new IllegalStateException("Billing: restore ended with code " + code));
                }))
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(this::applyOwned, e -> {
                    Timber.d(e);
                    finishRestore();
                }));
    }

    private void applyOwned(List<String> products) {
        try {
            // Subscriptions are dropped first, so only those the store still reports stay granted.
            prefs.resetSubscriptions(getApplication());
            for (String productId : products) prefs.setPaymentAccess(productId);
        } catch (Exception e) {
            Timber.d(e);
        }
        finishRestore();
    }

    private void finishRestore() {
        restored = true;
        runActions();
    }

    private void onPurchased(String productId, Utils.Action onDone) {
        prefs.setPaymentAccess(productId);
        runAction(onDone);
        runActions();
    }

    private void runActions() {
        runAction(skuAction);
        runAction(extraAction);
    }

    /**
     * A failing action is only logged, so it does not keep the next one from running.
     */
    private void runAction(Utils.Action action) {
        try {
            Utils.Action.apply(action);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Must run on the main thread.
     */
    private void showMessage(String key) {
        messageLiveData.setValue(key);
        messageLiveData.setValue(null);
    }
}
