/*
 * Drives the home screen of a bird guide. Groups and species are fetched together through the
 * repository on the io scheduler. Each species is filed into group 0, its own group and the groups
 * named by its attribute-1 values, and the result is cached in the shared CardHolder. Tab clicks
 * update selected and previous, then getGroup builds a Container that updateSpecs publishes as
 * title, scroll text, filter and close flags. getGroup and getGroups(Action) do nothing until
 * groups() has stored a valid group list, so loading has to come first; translations, attributes
 * and sounds use the same check-cache-then-fetch pattern.
 */
package ru.calbelia.birds_russia.views.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.model.AttrValue;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

/**
 * Uses the repository, disposable manager, schedulers and prefs held by BaseViewModel, and hands
 * every subscription to manager.subscribe so its lifetime is managed outside this class.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Shared cache holding the group list, current group, filtered state, translations, attributes
     * and sounds. The Factory gives every model it creates this same instance.
     */
    private final CardHolder holder;

    private final MutableLiveData<List<Group>> groupLiveData;
    /**
     * Carries the full group list together with the group whose species are shown now.
     */
    private final MutableLiveData<Container> specLiveData;
    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> hintLiveData;
    /**
     * Only ever set to true, as a one-shot signal to clear the search box.
     */
    private final MutableLiveData<Boolean> clearEditLiveData;
    /**
     * Formatted group name shown in the horizontal scroll strip (see formatGroupName).
     */
    private final MutableLiveData<CharSequence> textScrollLiveData;
    private final MutableLiveData<PlayAssetsViewModel.Container> assetsLiveData;
    private final MutableLiveData<Boolean> showCloseLiveData;
    private final MutableLiveData<Boolean> showFilterLiveData;
    /**
     * 1 when any payment access exists, 0.7 otherwise, set by updateButtons.
     */
    private final MutableLiveData<Float> paidButtonsAlphaLiveData;

    /**
     * Id of the current tab. onClick(17), getGroup and selected(List) treat it as a group id.
     */
    private int selected;
    /**
     * The tab before the last tab change; image_close returns to it when no filter is active.
     */
    private int previous;
    /**
     * Set by a tab change so the next animate call runs the full scroll once; animate clears it,
     * and while it is false animate only snaps back to the start.
     */
    private boolean isAnimate;
    /**
     * Last animator started, kept so the next animate call can cancel it and remove its listeners
     * before starting another.
     */
    private ObjectAnimator animator;

    /**
     * Snapshot passed to the species view. The constructor copies the list into its own ArrayList
     * (elements are shared), so later changes to the caller's list do not change it; a null list
     * gives an empty one.
     */
    public static class Container {

        private final List<Group> list = new ArrayList<>();
        private final Group group;

        public Container(List<Group> list, Group group) {
            if (list != null) this.list.addAll(list);
            this.group = group;
        }

        public List<Group> getList() {
            return list;
        }

        public Group getGroup() {
            return group;
        }
    }

    public HomeViewModel(CacheRepository repository, DisposableManager manager,
                         SchedulersProvider provider, PrefRepository prefs, CardHolder holder) {
        super(repository, manager, provider, prefs);
        this.holder = holder;

        this.groupLiveData = new MutableLiveData<>();
        this.specLiveData = new MutableLiveData<>();
        this.titleLiveData = new MutableLiveData<>();
        this.hintLiveData = new MutableLiveData<>();
        this.clearEditLiveData = new MutableLiveData<>();
        this.textScrollLiveData = new MutableLiveData<>();
        this.assetsLiveData = new MutableLiveData<>();
        this.showCloseLiveData = new MutableLiveData<>();
        this.showFilterLiveData = new MutableLiveData<>();
        this.paidButtonsAlphaLiveData = new MutableLiveData<>();
        this.selected = 0;
        this.previous = 0;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public LiveData<Float> getPaidButtonsAlphaLiveData() {
        return paidButtonsAlphaLiveData;
    }

    public LiveData<Boolean> getShowFilterLiveData() {
        return showFilterLiveData;
    }

    public LiveData<Boolean> getShowCloseLiveData() {
        return showCloseLiveData;
    }

    public LiveData<CharSequence> getTextScrollLiveData() {
        return textScrollLiveData;
    }

    public LiveData<PlayAssetsViewModel.Container> getAssetsLiveData() {
        return assetsLiveData;
    }

    public LiveData<List<Group>> getGroupLiveData() {
        return groupLiveData;
    }

    public LiveData<Container> getSpecLiveData() {
        return specLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public LiveData<String> getHintLiveData() {
        return hintLiveData;
    }

    public LiveData<Boolean> getClearEditLiveData() {
        return clearEditLiveData;
    }

    // region Works with ui

    public void setBackground(View view) {
        // Applies the home-specific colour preference key with its default resource.
        setBackground(view, R.string.home_color_background_key, R.string.home_color_background_default);
    }

    public CardHolder getHolder() {
        return holder;
    }

    /**
     * Tab selection. Example: selected 5, unfiltered, tap 17: previous becomes 5, selected 17,
     * favorites are loaded and the close image shows because the id is 17. Tapping the current tab
     * again while unfiltered only re-emits the scroll text and reloads nothing.
     */
    public void onClick(int id) {
        // Read before showCloseImage so the close-image decision uses the filter state from before
        // this click.
        final boolean state = CardHolder.getFilteredState(holder);
        showCloseImage(id, state);
        if (state) {
            // Leaving filter mode clears the filter and the current group, then falls through so
            // even the same tab id is reloaded.
            CardHolder.setFilteredState(holder, false);
            CardHolder.setGroup(holder, null);
        } else if (selected == id) {
            animateToStartOnRepeat(id);
            return;
        }
        previous = selected;
        selected = id;
        isAnimate = true;
        // true clears the search box after the group is shown.
        getGroup(true);
    }

    /**
     * Dispatches on the view's tag string rather than its id; untagged views are ignored.
     */
    public void onClick(View button) {
        final String tag = (String) button.getTag();
        if (tag == null) return;

        switch (tag) {
            case "R.id.image_info":
                navigate(button, "info_card");
                break;

            case "R.id.image_quiz":
                navigate(button, "quiz_card");
                break;

            case "R.id.image_search":
                navigate(button, "search_card");
                break;

            case "R.id.image_favorite":
                // The favorites button is handled as a tab switch to id 17.
                onClick(17);
                break;

            case "R.id.image_payment":
                navigate(button, "pay_card");
                break;

            // While filtered, re-selecting the current tab goes through onClick(int)'s filtered
            // branch, which clears the filter. Otherwise it goes back, e.g. selected 17 and
            // previous 5 leads to onClick(5).
            case "R.id.image_close":
                if (CardHolder.getFilteredState(holder))
                    onClick(selected);
                else
                    onClick(previous);
                break;

            default:
                // Unknown tags are only logged with the view's resource name.
                Timber.d("Home: %s", button.getResources().getResourceName(button.getId()));
        }
    }

    /**
     * The favorite flag picks between toggling the species and opening its card with the species
     * id as position.
     */
    public void onClick(View view, Spec spec, boolean favorite) {
        if (!favorite)
            navigate(view, "spec_card", spec.getSpec());
        else
            setFavorite(spec);
    }

    //endregion

    // region Paid buttons

    private void onClickPaid(View view, String route) {
        // Without any payment access, shows the DEMO translation instead of navigating.
        if (!isPaymentAny())
            setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DEMO"));
        else
            navigate(view, route);
    }

    //endregion

    // region Set / get

    private void showCloseImage(int tabId, boolean state) {
        // The close image is visible when the tab is 17 or a filter is active. setValue is called
        // only when the value changes, and a null value counts as hidden.
        final Boolean value = showCloseLiveData.getValue();
        if (tabId != 17 && !state) {
            if (value != null && value)
                showCloseLiveData.setValue(false);
        } else {
            if (value == null || !value)
                showCloseLiveData.setValue(true);
        }
    }

    private void setFavorite(Spec spec) {
        if (spec == null) return;
        // Flipped before the repository write. On success the current group is reloaded so lists
        // show the change; on error the flag is flipped back.
        spec.setFavorite(!spec.getFavorite());

        final Disposable disposable = repository
                .updateSpec(spec)
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(spec1 -> getGroup(true), throwable -> {
                    spec.setFavorite(!spec.getFavorite());
                    Timber.d(throwable);
                });
        manager.subscribe(disposable);
    }

    //endregion

    // region Works with assets progress

    private void updateProgress(PlayAssetsViewModel.Container container) {
        try {
            if (container == null) {
                assetsLiveData.setValue(null);
                return;
            }

            // Looks the group up by the id carried in the incoming container. A type 2 group gives
            // "Name:  " with an empty second part, other types give "Title:  Name", and a missing
            // group gives an empty title.
            final Group group = CardHolder.getGroup(holder, container.getGroup());
            String title = "";
            if (group != null)
                title = group.getType() == 2 ?
                        String.format("%s:  %s", Group.getName(group, prefs), "") :
                        String.format("%s:  %s", Group.getTitle(group, prefs), Group.getName(group, prefs));

            int progress = container.getProgress();
            int status = container.getStatus();

            assetsLiveData.setValue(new PlayAssetsViewModel.Container(title, progress, status));
        } catch (Exception e) {
            // Any failure while building the title clears the progress display rather than leaving
            // stale data.
            Timber.d(e);
            assetsLiveData.setValue(null);
        }
    }

    /**
     * A null container clears the display at once. Otherwise updateProgress runs only if the group
     * list is already cached, because getGroups(Action) never triggers a load; when it is not
     * cached, nothing is posted.
     */
    public void setProgress(PlayAssetsViewModel.Container container) {
        if (container == null) {
            assetsLiveData.setValue(null);
            return;
        }
        getGroups(() -> updateProgress(container));
    }

    //endregion

    // region Animate text scroll

    @SuppressWarnings("unused")
    private boolean animatePreference(Context context) {
        // Returns true only when the prefs flag for the current group's id is set, calling
        // setScrollingGroup with the context for that group before returning.
        if (prefs == null) return false;

        final Group group = CardHolder.getGroup(holder);
        if (group == null) return false;
        if (prefs.getScrollingGroup(group.getGroup())) {
            prefs.setScrollingGroup(context, group.getGroup());
            return true;
        }
        return false;
    }

    private void animateToStartOnRepeat(int group) {
        // Re-emits the unfiltered name only when the tapped id matches the current group, which
        // lets the observer restart the scroll.
        final Group current = CardHolder.getGroup(holder);
        if (current != null && current.getGroup() == group)
            textScrollLiveData.setValue(formatGroupName(current, false));
    }

    private void animateToStartOnComeBack(View view) {
        // A 10 ms animation back to scrollX 0, stored in animator so the next animate call can
        // cancel it.
        animator = ObjectAnimator.ofInt(view, "scrollX", 0);
        animator.setDuration(10);
        animator.start();
    }

    public void animate(HorizontalScrollView view) {
        try {
            // Returning here for null prefs leaves isAnimate set, so the full scroll still runs on
            // a later call.
            if (view == null || prefs == null) return;
            // Listeners are removed before cancel so the old animator's onAnimationEnd cannot
            // start a go-back animation over the new one.
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
            }
            if (!isAnimate) {
                animateToStartOnComeBack(view);
                return;
            }
            isAnimate = false;
            view.setScrollX(0);

            // Determine a children width
            View child = view.getChildAt(0);
            // UNSPECIFIED measuring gives the child's full content width instead of the width
            // clipped by the scroll view.
            child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            Resources resources = view.getResources();
            int screenWidth = resources.getDisplayMetrics().widthPixels;
            int iconWidth = resources.getDimensionPixelSize(R.dimen.dimen_48dp);
            // Distance needed to reveal the end of the text, leaving room for one icon. Example:
            // child 1500 px, screen 1080 px, icon 144 px gives 564 px, a duration of 1692 ms after
            // a 500 ms delay, then a return to 0 over 500 ms after a 250 ms delay.
            int scrollDist = child.getMeasuredWidth() - screenWidth + iconWidth;
            // A negative distance means the text fits, so nothing animates; isAnimate is already
            // cleared. A distance of 0 still starts the animator.
            if (scrollDist < 0) return;

            animator = ObjectAnimator.ofInt(view, "scrollX", scrollDist);
            animator.setDuration(3 * scrollDist);
            animator.setStartDelay(500);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ObjectAnimator goBackAfterFinish = ObjectAnimator.ofInt(
                            view, "scrollX", 0);
                    goBackAfterFinish.setStartDelay(250);
                    goBackAfterFinish.setDuration(500);
                    goBackAfterFinish.start();
                }
            });
            animator.start();
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    //endregion

    // region Works with translates

    private void updateHint() {
        try {
            // Sets the search hint from the SEARCH translation; failures are only logged.
            hintLiveData.setValue(CardHolder.getTranslate(holder, prefs, "SEARCH"));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void translates(Utils.Action onSuccess, Utils.Action onBadResponse) {
        // A valid cached map skips the network. Otherwise the translations are fetched, turned
        // into a map on the io thread and stored on the ui thread, and the holder is checked again
        // to choose between the two callbacks.
        if (CardHolder.isValidTranslates(holder)) {
            Utils.Action.apply(onSuccess);
            return;
        }
        final Disposable disposable = repository
                .getTranslates()
                .subscribeOn(provider.io())
                .map(CardHolder::toTranslateMap)
                .observeOn(provider.ui())
                .subscribe(map -> {
                    try {
                        holder.setTranslateMap(map);
                        if (CardHolder.isValidTranslates(holder))
                            Utils.Action.apply(onSuccess);
                        else
                            Utils.Action.apply(onBadResponse);
                    } catch (Exception e) {
                        Timber.d(e);
                        Utils.Action.apply(onBadResponse);
                    }
                }, throwable -> {
                    Utils.Action.apply(onBadResponse);
                    Timber.d(throwable);
                });
        manager.subscribe(disposable);
    }

    public void getTranslates() {
        // No failure callback is passed, so a bad response leaves the hint unchanged.
        translates(this::updateHint, null);
    }

    //endregion

    // region Works with attributes

    private void attributes(Utils.Action onSuccess, Utils.Action onBadResponse) {
        // Same cache-then-fetch pattern as translates, storing the attribute list in the holder.
        if (CardHolder.isValidAttrs(holder)) {
            Utils.Action.apply(onSuccess);
            return;
        }
        final Disposable disposable = repository
                .getAttrs()
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(attributeList -> {
                    try {
                        holder.setAttrList(attributeList);
                        if (CardHolder.isValidAttrs(holder))
                            Utils.Action.apply(onSuccess);
                        else
                            Utils.Action.apply(onBadResponse);
                    } catch (Exception e) {
                        Timber.d(e);
                        Utils.Action.apply(onBadResponse);
                    }
                }, throwable -> {
                    Utils.Action.apply(onBadResponse);
                    Timber.d(throwable);
                });
        manager.subscribe(disposable);
    }

    public void getAttributes() {
        // Only fills the holder; no callbacks are passed.
        attributes(null, null);
    }

    //endregion

    // region Works with sounds

    private void sounds(Utils.Action onSuccess, Utils.Action onBadResponse) {
        if (CardHolder.isValidSounds(holder)) {
            Utils.Action.apply(onSuccess);
            return;
        }
        // For each species returned by getSpecs(0, false), its sounds are fetched and all
        // per-species lists are gathered. If any single getSounds fails, the whole chain fails and
        // onBadResponse runs.
        final Disposable disposable = repository
                .getSpecs(0, false)
                .subscribeOn(provider.io())
                .flatMap(list -> Observable
                        .fromIterable(list)
                        .flatMap(spec -> repository
                                .getSounds(spec.getSpec())
                                .toObservable())
                        .toList())
                .map(lists -> {
                    // Merges the per-species lists into one flat list; null lists are skipped and
                    // empty ones add nothing.
                    List result = new ArrayList<>();
                    for (List list : lists) {
                        if (list == null) continue; // Prevent bad response
                        result.addAll(list);
                    }
                    return result;
                })
                .observeOn(provider.ui())
                .subscribe(soundList -> {
                    try {
                        holder.setSoundMap(soundList);
                        if (CardHolder.isValidSounds(holder))
                            Utils.Action.apply(onSuccess);
                        else
                            Utils.Action.apply(onBadResponse);
                    } catch (Exception e) {
                        Timber.d(e);
                        Utils.Action.apply(onBadResponse);
                    }
                }, throwable -> {
                    Utils.Action.apply(onBadResponse);
                    Timber.d(throwable);
                });
        manager.subscribe(disposable);
    }

    public void getSounds() {
        sounds(null, null);
    }

    //endregion

    private boolean isPaymentAny() {
        // With no prefs, the user is treated as having no payment access.
        if (prefs == null) return false;
        return prefs.getPaymentAccessAny();
    }

    public void updateButtons() {
        // setValue is used on the main thread and postValue elsewhere, because LiveData.setValue
        // must run on the main thread.
        final float alpha = isPaymentAny() ? 1f : 0.7f;
        if (Utils.isMainThread()) paidButtonsAlphaLiveData.setValue(alpha);
        else paidButtonsAlphaLiveData.postValue(alpha);
    }

    // region Work with groups & UI

    public void onFocusEditText(boolean isFocused) {
        // Focusing the search box switches to tab 0 without clearing the text and without changing
        // previous or isAnimate; it does nothing when tab 0 is already selected.
        if (!isFocused) return;
        if (selected != 0) {
            selected = 0;
            getGroup(false);
        }
    }

    /**
     * A filtered view uses the SEARCH_SELECTED translation as a format string with the spec count.
     * Type 3 gives "Name:  specCount", type 0 formats GROUP_ALL with the count, type 2 gives
     * "Name:  N specs", and other types give "Title:  Name - N specs". Locale.ENGLISH keeps the
     * digits ASCII.
     */
    private CharSequence formatGroupName(Group group, boolean isFiltered) {
        if (group == null) return "";

        String formatData;
        if (isFiltered) {
            formatData = String.format(
                    Locale.ENGLISH,
                    CardHolder.getTranslate(holder, prefs, "SEARCH_SELECTED"),
                    group.getSpecCount());
        } else if (group.getType() == 3) {
            formatData = String.format("%s:  %s",
                    Group.getName(group, prefs), group.getSpecCount());
        } else if (group.getType() == 0) {
            String translate = CardHolder.getTranslate(holder, prefs, "GROUP_ALL");
            formatData = String.format(Locale.ENGLISH, translate, group.getCount());
        } else if (group.getType() == 2) {
            String specs = String.format(Locale.ENGLISH,
                    "%d %s",
                    group.getCount(),
                    CardHolder.getTranslate(holder, prefs, "SPECS")
                            .replaceAll("\\s*:.*$", "")
                            .toLowerCase());
            formatData = String.format("%s:  %s", Group.getName(group, prefs), specs);
        } else {
            formatData = String.format("%s:  %s",
                    Group.getTitle(group, prefs), Group.getName(group, prefs))
                    + String.format(Locale.ENGLISH,
                    " - %d %s",
                    group.getCount(),
                    CardHolder.getTranslate(holder, prefs, "SPECS")
                            .replaceAll("\\s*:.*$", "")
                            .toLowerCase());
        }
        return formatData;
    }

    private void updateSpecs(Container container, boolean clearEdit) {
        try {
            // The holder's current group is set first so later CardHolder.getGroup(holder) calls,
            // such as animateToStartOnRepeat, see the group being shown.
            CardHolder.setGroup(holder, container.group);
            specLiveData.setValue(container);
            titleLiveData.setValue(Group.getTitle(container.getGroup(), prefs));

            boolean flag = CardHolder.getFilteredState(holder);
            textScrollLiveData.setValue(formatGroupName(container.getGroup(), flag));
            showFilterLiveData.setValue(flag);
            if (clearEdit) clearEditLiveData.setValue(true);
            // Re-evaluated with the new filter state because getGroup can be reached without a
            // click, for example after a favorite toggle.
            showCloseImage(selected, flag);
            updateButtons();
        } catch (Exception e) {
            // A null container also lands here through the container.group access and is only
            // logged.
            Timber.d(e);
        }
    }

    /**
     * Passing -1 as group means use the species' own group id. A missing target group returns
     * false, which makes putGroups abort the whole load. The spec list is created lazily on first
     * insert.
     */
    private boolean putSpecToGroup(Map<Integer, Group> map, Spec spec, int group) {
        final int key = (group == -1) ? spec.getGroup() : group;
        final Group target = map.get(key);
        if (target == null) return false;
        List<Spec> specs = target.getSpecs();
        if (specs == null) {
            specs = new ArrayList<>();
            target.setSpecs(specs);
        }
        specs.add(spec);
        return true;
    }

    private boolean putSpecToGroup(Map<Integer, Group> map, Spec spec) {
        return putSpecToGroup(map, spec, -1);
    }

    private Map<Integer, Group> groupMap(List<Group> list) {
        // When two groups share an id, the later one in the list replaces the earlier one.
        final Map<Integer, Group> map = new HashMap<>();
        if (list == null) return map;
        for (Group v : list)
            map.put(v.getGroup(), v);
        return map;
    }

    /**
     * Mutates the given Group objects. Each non-null species whose type is not 1 goes into group
     * 0, its own group and each group named by an attribute-1 value. A missing group or null
     * attribute list stops the loop with false, leaving the groups partly filled; an empty species
     * list returns true.
     */
    private boolean putGroups(List<Group> list, List<Spec> specs) {
        if (list == null || specs == null) return false;
        final Map<Integer, Group> map = groupMap(list);
        if (map.isEmpty()) return false;

        for (Spec spec : specs) {
            if (spec == null || spec.getType() == 1)
                continue;
            if (!putSpecToGroup(map, spec, 0)) return false;
            if (!putSpecToGroup(map, spec)) return false;
            final List<AttrValue> attrs = spec.getAttrs();
            if (attrs == null) return false;

            for (AttrValue v : attrs) {
                if (v == null) continue; // Prevent bad response
                if (v.getAttr() == 1)
                    if (!putSpecToGroup(map, spec, v.getValue())) return false;
            }
        }
        return true;
    }

    public Single<List<Group>> groupsSingle() {
        // Subscribes on io so the repository call does not run on the caller's thread.
        return repository
                .getGroups()
                .subscribeOn(provider.io());
    }

    public Single<List<Spec>> specsSingle() {
        return repository
                .getSpecs()
                .subscribeOn(provider.io());
    }

    public void groups(Utils.Action onSuccess, Utils.Action onBadResponse) {
        // With a valid cached list, onSuccess runs at once. Otherwise zip waits for both groups
        // and species, and the combiner fills and stores the groups; the holder's list is replaced
        // only when putGroups succeeded.
        if (CardHolder.isValidGroupList(holder)) {
            Utils.Action.apply(onSuccess);
            return;
        }
        final Disposable disposable = Single
                .zip(groupsSingle(), specsSingle(), (list, specs) -> {
                    try {
                        if (!putGroups(list, specs)) return false;
                        CardHolder.setGroupList(holder, list);
                        return CardHolder.isValidGroupList(holder);
                    } catch (Exception e) {
                        Timber.d(e);
                        return false;
                    }
                })
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(flag -> {
                    // Only a true result counts as success; false from the combiner and any error
                    // both go to onBadResponse.
                    if (flag != null && flag)
                        Utils.Action.apply(onSuccess);
                    else
                        Utils.Action.apply(onBadResponse);
                }, throwable -> {
                    Utils.Action.apply(onBadResponse);
                    Timber.d(throwable);
                });
        manager.subscribe(disposable);
    }

    public void getGroup(boolean clearEdit) {
        if (!CardHolder.isValidGroupList(holder)) return;

        // Favorites are fetched from the repository each time and replace the specs of the cached
        // group 17 before publishing.
        if (selected == 17) {
            final Disposable disposable = repository
                    .getSpecs(selected, false)
                    .subscribeOn(provider.io())
                    .observeOn(provider.ui())
                    .subscribe(specs -> {
                        Group favorites = CardHolder.getGroup(holder, selected);
                        favorites.setSpecs(specs);
                        updateSpecs(new Container(CardHolder.getGroupList(holder), favorites), clearEdit);
                    }, Timber::d);
            manager.subscribe(disposable);
            return;
        }
        // While filtered, the container carries the holder's filtered-all group instead of a tab
        // group.
        if (CardHolder.getFilteredState(holder)) {
            CardHolder.setGroup(holder, null);
            updateSpecs(new Container(CardHolder.getGroupList(holder), holder.getFilteredAll()), clearEdit);
        } else {
            Group group = CardHolder.getGroup(holder);
            // Keeps the current group object when it already matches the tab; otherwise the group
            // is looked up by id.
            if (group != null && group.getGroup() == selected) {
                // Nothing to do
            } else {
                group = CardHolder.getGroup(holder, selected);
            }
            updateSpecs(new Container(CardHolder.getGroupList(holder), group), clearEdit);
        }
    }

    public void getGroup() {
        // Loads groups if needed, then shows the selected tab with the edit box cleared; on a
        // failed load nothing is shown.
        groups(() -> getGroup(true), null);
    }

    /**
     * Used for the title in updateGroups; a null or empty list gives null.
     */
    private Group selected(List<Group> list) {
        if (list == null || list.isEmpty()) return null;
        // An id not found in the list falls back to the first group instead of throwing.
        for (Group g : list)
            if (g.getGroup() == this.selected) return g;
        return list.get(0);
    }

    private void updateGroups() {
        try {
            // The group strip gets the filtered list, while the title comes from the selected
            // group in the full list.
            groupLiveData.setValue(CardHolder.getGroupListFiltered(holder));
            titleLiveData.setValue(Group.getTitle(selected(CardHolder.getGroupList(holder)), prefs));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getGroups(Utils.Action onSuccess) {
        // Never triggers a load: without a valid cached list the callback is silently skipped;
        // getGroups() is the loading variant.
        if (CardHolder.isValidGroupList(holder)) Utils.Action.apply(onSuccess);
    }

    public void getGroups() {
        // Loads groups if needed, then publishes the group strip and title.
        groups(() -> getGroups(this::updateGroups), null);
    }

    //endregion

    // region Navigation

    public void navigate(View from, String to, int position, Utils.Animate animate) {
        // Builds the deep link from route and position; if navigation fails, the source view's
        // resource name is posted as a message.
        Utils.navigate(from, Utils.formatDeepLink(to, position), animate, () -> {
            final String name = from.getResources().getResourceName(from.getId());
            messageLiveData.setValue("Home: error navigation from " + name);
        });
    }

    public void navigate(View from, String to, int position) {
        navigate(from, to, position, Utils.Animate.NONE);
    }

    public void navigate(View from, String to, Utils.Animate animate) {
        navigate(from, to, 0, animate);
    }

    public void navigate(View from, String to) {
        navigate(from, to, 0, Utils.Animate.NONE);
    }

    public void navigate(Fragment from, String to, Utils.Action onBadResponse) {
        // On failure, a link whose second segment is "more_card" runs onBadResponse directly, so
        // callers using that route must pass a non-null action; other links post the link text as
        // a message.
        Utils.navigate(from, to, () -> {
            if ("more_card".equals(Utils.parseDeepLink(to, 1)))
                onBadResponse.apply();
            else
                messageLiveData.setValue(to);
        });
    }

    //endregion

    public static class Factory extends BaseViewModel.Factory {

        /**
         * Passed unchanged to every HomeViewModel this factory creates, so they share one cache.
         */
        private final CardHolder holder;

        public Factory(CacheRepository repository, DisposableManager manager,
                       SchedulersProvider provider, PrefRepository prefs, CardHolder holder) {
            super(repository, manager, provider, prefs);
            this.holder = holder;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts HomeViewModel or any of its supertypes and throws IllegalArgumentException
            // for other classes; the cast to T is unchecked.
            if (modelClass.isAssignableFrom(HomeViewModel.class))
                return (T) new HomeViewModel(repository, manager, provider, prefs, holder);
            else throw new IllegalArgumentException();
        }
    }
}
