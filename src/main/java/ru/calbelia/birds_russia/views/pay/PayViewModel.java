/*
 * Holds the pay screen's state: a title string and a Container of rows built from CardHolder's
 * filtered group list and its translations, both exposed as LiveData. getGroups and getTranslates
 * each make a one-shot synchronous read of the holder and post with setValue. onClick ignores
 * groups the prefs mark as paid and otherwise asks BillingViewModel for a payment, with a callback
 * that runs the row's action through applyActionUI. The navigate overloads default the bundle to 0
 * and the animation to NONE, and report a failed navigation through messageLiveData. Factory
 * creates the model with the same five dependencies.
 */
package ru.calbelia.birds_russia.views.pay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.views.billing.BillingViewModel;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class PayViewModel extends BaseViewModel {
    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<Container> groupLiveData;
    private final CardHolder holder;

    public PayViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                        PrefRepository prefs, CardHolder holder) {
        super(repository, manager, provider, prefs);
        this.holder = holder;
        this.groupLiveData = new MutableLiveData<>();
        this.titleLiveData = new MutableLiveData<>();
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public LiveData<Container> getGroupLiveData() {
        return groupLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View layout) {
        setBackground(layout, R.string.pay_color_background_key, R.string.pay_color_background_default);
    }

    public PrefRepository getPrefRepository() {
        return prefs;
    }

    public CardHolder getHolder() {
        return holder;
    }

    public void onClose(View view) {
        Utils.navigateBack(view, R.id.fragment_home);
    }

    public void onClick(Fragment fragment, BillingViewModel billingViewModel, int group, int type, Utils.Action action) {
        // Groups that are already paid for need no purchase
        if (prefs.getPaymentAccess(group)) {
            return;
        }
        // Without a billing view model no payment can start, so the tap is dropped.
        if (billingViewModel == null) {
            return;
        }
        // The callback wraps the action from the adapter, which redraws the list so a newly paid
        // group is shown dimmed.
        billingViewModel.makePayment(fragment, group, () -> applyActionUI(action));
    }

    public void applyActionUI(Utils.Action action) {
        // The action runs on the UI scheduler, errors are logged rather than rethrown, and the
        // disposable is handed to the shared manager so it can be disposed together with the
        // others.
        Disposable disposable = Completable.fromRunnable(action::apply)
            .subscribeOn(provider.ui())
            .subscribe(() -> {}, Timber::d);
        manager.subscribe(disposable);
    }

    private void updateTranslates() {
        try {
            // The title comes from the "PURCHASE" translation key; if the lookup throws, the
            // exception is logged and the title keeps its previous value.
            String title = CardHolder.getTranslate(holder, prefs, "PURCHASE");
            titleLiveData.setValue(title);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getTranslates() {
        updateTranslates();
    }

    /**
     * Row 0 is a type-0 header carrying the "PREMIUM_ACCESS" translation, followed by one type-2
     * row per filtered group, so three filtered groups give four rows. These types match
     * PayAdapter, where 0 selects the header layout.
     */
    private Container getContainer() {
        List<Group> filtered = CardHolder.getGroupListFiltered(holder);
        List<ContainerGroup> containerGroups = new ArrayList<>();
        containerGroups.add(new ContainerGroup(CardHolder.getTranslate(holder, prefs, "PREMIUM_ACCESS"), 0));
        for (Group item : filtered) {
            containerGroups.add(new ContainerGroup(item, 2));
        }
        return new Container(containerGroups, CardHolder.getTranslates(holder));
    }

    private void updateGroups() {
        try {
            // If either check fails, nothing is posted and observers keep whatever value they had
            // before, or none.
            if (!CardHolder.isValidGroupList(holder)) {
                return;
            }
            if (!CardHolder.isValidTranslates(holder)) {
                return;
            }
            Container container = getContainer();
            groupLiveData.setValue(container);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getGroups() {
        updateGroups();
    }

    public void navigate(View target, String deepLink, int bundle, Utils.Animate animate) {
        Utils.navigate(target, Utils.formatDeepLink(deepLink, bundle), animate, () -> {
            // The failure message names the view that was tapped by its resource name.
            String name = target.getResources().getResourceName(target.getId());
            String message = "Home: error navigation from " + name;
            messageLiveData.setValue(message);
        });
    }

    public void navigate(View target, String deepLink, int bundle) {
        navigate(target, deepLink, bundle, Utils.Animate.NONE);
    }

    public void navigate(View target, String deepLink, Utils.Animate animate) {
        navigate(target, deepLink, 0, animate);
    }

    public void navigate(View target, String deepLink) {
        navigate(target, deepLink, 0, Utils.Animate.NONE);
    }

    /**
     * Stores the list and map it is given by reference, and PayAdapter copies their contents on
     * setItems.
     */
    public static class Container {
        private final List<ContainerGroup> groups;
        private final Map<String, Map<String, String>> translateMap;
        public Container(List<ContainerGroup> groups, Map<String, Map<String, String>> translateMap) {
            this.groups = groups;
            this.translateMap = translateMap;
        }
        public List<ContainerGroup> getGroups() {
            return groups;
        }
        public Map<String, Map<String, String>> getTranslateMap() {
            return translateMap;
        }
    }

    /**
     * Each row carries either a group (item rows) or a title (header row), never both; the private
     * constructors mean only PayViewModel creates rows.
     */
    public static class ContainerGroup {
        private final Group group;
        private final String title;
        private final int type;
        private ContainerGroup(Group group, String title, int type) {
            this.group = group;
            this.title = title;
            this.type = type;
        }
        private ContainerGroup(Group group, int type) {
            this(group, null, type);
        }
        private ContainerGroup(String title, int type) {
            this(null, title, type);
        }
        public Group getGroup() {
            return group;
        }
        public String getTitle() {
            return title;
        }
        public int getType() {
            return type;
        }
    }

    public static class Factory extends BaseViewModel.Factory {
        private CardHolder holder;
        public Factory(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                       PrefRepository prefs, CardHolder holder) {
            super(repository, manager, provider, prefs);
            this.holder = holder;
        }
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts PayViewModel or any of its supertypes, such as ViewModel
            // itself; any other class throws IllegalArgumentException.
            if (!modelClass.isAssignableFrom(PayViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new PayViewModel(repository, manager, provider, prefs, holder);
        }
    }
}
