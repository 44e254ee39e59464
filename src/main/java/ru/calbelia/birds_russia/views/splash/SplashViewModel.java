/*
 * Runs the splash screen's startup loading and decides where to go next. Each loader
 * (translations, sounds, attributes, groups) goes straight to its next callback when the shared
 * CardHolder already holds valid data. Otherwise it fetches from the repository on the io
 * scheduler, stores the result in the holder, and calls next or finish on the ui scheduler. Queue
 * counts how many steps must report success: next decrements that count through isCompleted and
 * opens MainActivity when it reaches zero, while finish closes the activity without opening it.
 * Progress steps from BaseProgress reach observers through a LiveData.
 */
package ru.calbelia.birds_russia.views.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.model.AttrValue;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.views.common.BaseProgress;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;
import ru.calbelia.birds_russia.views.main.MainActivity;

import timber.log.Timber;

public class SplashViewModel extends BaseViewModel {

    private final BaseProgress progress;
    private final CardHolder holder;
    private final MutableLiveData<Integer> progressLiveData;

    /**
     * Holds the startup steps plus the shared next and finish callbacks that every step receives;
     * all steps must be added before exec, because exec fixes the counter from the list size at
     * that moment.
     */
    public static class Queue {
        /**
         * Number of steps still expected to call next; exec sets it and isCompleted decrements it.
         */
        private int counter;
        private Utils.Action finish;
        private Utils.Action next;
        private final LinkedList<Utils.Action> actions = new LinkedList<>();

        public Utils.Action getNext() {
            return next;
        }

        public Queue setNext(Utils.Action next) {
            this.next = next;
            return this;
        }

        public Utils.Action getFinish() {
            return finish;
        }

        public Queue setFinish(Utils.Action finish) {
            this.finish = finish;
            return this;
        }

        public Queue add(Utils.Action action) {
            actions.add(action);
            return this;
        }

        /**
         * Starts every step in list order without waiting for any to end, so asynchronous loads
         * run concurrently and report back later. The counter is set before the loop so that a
         * step calling next synchronously, with cached data, is already counted; for example, with
         * four steps the counter is 4 before the first one runs.
         */
        public void exec() {
            this.counter = actions.size();
            for (Utils.Action action: actions) {
                Utils.Action.apply(action);
            }
        }
    }

    public SplashViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, BaseProgress progress, CardHolder holder) {
        super(repository, manager, provider, prefs);
        this.progress = progress;
        this.holder = holder;
        // Created before setupProgress so the callback registered there posts into an existing
        // object.
        this.progressLiveData = new MutableLiveData<>();
        setupProgress();
    }

    public void setForeground(ImageView image) {
        Utils.setForeground(image, R.string.splash_image_foreground_default, true);
    }

    public void setBackground(View view) {
        Utils.setBackgroundExt(view, prefs, R.string.splash_color_background_key, R.string.splash_color_background_default);
    }

    public boolean isMigrated(Context context) {
        return PrefRepository.isMigrated(context, prefs);
    }

    public void setMigrated(Context context) {
        PrefRepository.setMigrated(context, prefs);
    }

    public LiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    private void setupProgress() {
        progress.setAction(step -> {
            if (progressLiveData == null) return;
            // postValue may be called from any thread and delivers on the main thread; several
            // quick steps can be merged so that observers see only the latest one.
            progressLiveData.postValue(step);
        });
    }

    /**
     * Appends spec to one group looked up in map. A groupId of -1 means the spec's own getGroup(),
     * and any other value is used as the key directly; for example, 0 adds the spec to the group
     * keyed 0. It returns false when no group has that key, and it gives a group with a null spec
     * list a new list first.
     */
    private boolean putSpecToGroup(Map<Integer, Group> map, Spec spec, int groupId) {
        final Group group = map.get((groupId == -1) ? spec.getGroup() : groupId);
        if (group == null) return false;
        List<Spec> specs = group.getSpecs();
        if (specs == null) {
            specs = new ArrayList<>();
            group.setSpecs(specs);
        }
        specs.add(spec);
        return true;
    }

    private boolean putSpecToGroup(Map<Integer, Group> map, Spec spec) {
        return putSpecToGroup(map, spec, -1);
    }

    /**
     * Indexes groups by getGroup(); a null list gives an empty map, and when two groups share an
     * id the later one replaces the earlier.
     */
    private Map<Integer, Group> groupMap(List<Group> groups) {
        Map<Integer, Group> map = new HashMap<>();
        if (groups == null) return map;
        for(Group group: groups) {
            map.put(group.getGroup(), group);
        }
        return map;
    }

    /**
     * Returns true only if every lookup succeeds; null inputs or an empty group map give false,
     * and null specs or specs of type 1 are skipped. Each remaining spec goes to group 0, to its
     * own group, and to every group named by an attribute whose code is 1. The first failed
     * lookup, or a spec with null attrs, returns false at once and leaves earlier specs in the
     * groups they were already added to.
     */
    private boolean putGroups (List<Group> groups, List<Spec> specs) {
        if ((groups == null) || (specs == null)) return false;
        final Map<Integer, Group> map = groupMap(groups);
        if (map.isEmpty()) return false;
        for (Spec spec: specs) {
            if ((spec == null) || (spec.getType() == 1)) continue;

            // Добавим вид к группе 0
            if (!putSpecToGroup(map, spec, 0)) return false;

            // Добавим вид к его собственной группе
            if (!putSpecToGroup(map, spec)) return false;

            // Добавим вид к группам, указанным в его признаках с кодом 1
            final List<AttrValue> attrs = spec.getAttrs();
            if (attrs == null) return false;
            for (AttrValue value: attrs) {
                if (value == null) continue;
                if (value.getAttr() != 1) continue;
                if (!putSpecToGroup(map, spec, value.getValue())) return false;
            }
        }
        return true;
    }

    public Single<List<Group>> groupsSingle() {
        return repository.getGroups().subscribeOn(provider.io());
    }

    public Single<List<Spec>> specsSingle() {
        return repository.getSpecs().subscribeOn(provider.io());
    }

    /**
     * If the holder already has a valid group list, this step counts as done at once.
     */
    public void groups(Utils.Action nextAction, Utils.Action finishAction) {
        if (CardHolder.isValidGroupList(holder)) {
            Utils.Action.apply(nextAction);
            return;
        }
        Disposable disposable =
        Single.zip(groupsSingle(), specsSingle(), (groups, specs) -> {
            try {
                if (!putGroups(groups, specs)) return false;
                CardHolder.setGroupList(holder, groups);
                return CardHolder.isValidGroupList(holder);
            } catch (Exception e) {
                Timber.d(e);
                return false;
            }
        })
        .subscribeOn(provider.io())
        .observeOn(provider.ui())
        .subscribe(success -> {
            // A false or null result ends startup through finish instead of counting this step.
            if ((success != null) && success) {
                Utils.Action.apply(nextAction);
            } else {
                Utils.Action.apply(finishAction);
            }
        }, t-> {
            Utils.Action.apply(finishAction);
            Timber.d(t);
        });
        // Handing the subscription to the manager lets it be released together with the others.
        manager.subscribe(disposable);
    }

    public void attributes(Utils.Action nextAction, Utils.Action finishAction) {
        // Cached attributes skip the load and count this step as done.
        if (CardHolder.isValidAttrs(holder)) {
            Utils.Action.apply(nextAction);
            return;
        }
        Disposable disposable =
        repository.getAttrs()
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(attrs -> {
                    try {
                        // The setter and the validity check run on the ui scheduler; an exception
                        // from either is logged and ends startup.
                        holder.setAttrList(attrs);
                        if (CardHolder.isValidAttrs(holder)) {
                            Utils.Action.apply(nextAction);
                        } else {
                            Utils.Action.apply(finishAction);
                        }
                    } catch (Exception e) {
                        Timber.d(e);
                        Utils.Action.apply(finishAction);
                    }
                }, t-> {
                    Utils.Action.apply(finishAction);
                    Timber.d(t);
                });
        manager.subscribe(disposable);
    }

    /**
     * Загружает шумы птиц для всех видов, если они ещё не загружены.
     * @param nextAction - действие, выполняемое, когда есть необходимые данные и команда идет дальше.
     * @param finishAction - действие, выполняемое, когда данных нет, они неполные или произошла
     *                   ошибка; результатом будет завершение работы команды.
     */
    public void sounds(Utils.Action nextAction, Utils.Action finishAction) {
        if (CardHolder.isValidSounds(holder)) {
            Utils.Action.apply(nextAction);
            return;
        }
        // For each spec returned, sounds are fetched by spec id and collected with toList into a
        // list of per-spec lists. flatMap subscribes to the inner requests concurrently, so the
        // lists need not follow spec order. A single failed request fails the whole chain, which
        // reaches the error handler and calls finish.
        Disposable disposable =
        repository.getSpecs(0, false)
                .subscribeOn(provider.io())
                .flatMap(list -> Observable.fromIterable(list) // Создадим из видов эмиссию значений
                        .flatMap(value -> repository.getSounds(value.getSpec()).toObservable())
                        .toList())
                .map(soundLists -> { // Обработаем входящий список списков и образуем один список
                    // Flattens the per-spec lists into one raw list and skips null entries; an
                    // empty result is still passed on and judged by isValidSounds.
                    List sounds = new ArrayList<>();
                    for (List list: soundLists) {
                        if (list == null) continue;
                        sounds.addAll(list);
                    }
                    return sounds;
                })
                .observeOn(provider.ui())
                .subscribe(sounds -> {
                    try {
                        holder.setSoundMap(sounds);
                        if (CardHolder.isValidSounds(holder)) {
                            Utils.Action.apply(nextAction);
                        } else {
                            Utils.Action.apply(finishAction);
                        }
                    } catch (Exception e) {
                        Timber.d(e);
                        Utils.Action.apply(finishAction);
                    }
                }, t-> {
                    Utils.Action.apply(finishAction);
                    Timber.d(t);
                });
        manager.subscribe(disposable);
    }

    public void translates(Utils.Action nextAction, Utils.Action finishAction) {
        if (CardHolder.isValidTranslates(holder)) {
            Utils.Action.apply(nextAction);
            return;
        }
        // toTranslateMap sits in map before observeOn, so the conversion runs on the io scheduler
        // and only the setter and check run on the ui scheduler.
        Disposable disposable =
        repository.getTranslates()
                .subscribeOn(provider.io())
                .map(CardHolder::toTranslateMap)
                .observeOn(provider.ui())
                .subscribe(translates -> {
                    try {
                        holder.setTranslateMap(translates);
                        if (CardHolder.isValidTranslates(holder)) {
                            Utils.Action.apply(nextAction);
                        } else {
                            Utils.Action.apply(finishAction);
                        }
                    } catch (Exception e) {
                        Timber.d(e);
                        Utils.Action.apply(finishAction);
                    }
                }, t -> {
                    Utils.Action.apply(finishAction);
                    Timber.d(t);
                });
        manager.subscribe(disposable);
    }

    public Queue queue() {
        return new Queue();
    }

    /**
     * Closes the splash screen without opening MainActivity, just as navigate does with finish set
     * to true.
     */
    public void finish(Activity activity) {
        navigate(activity, true);
    }

    /**
     * Counts one reported success and tells whether it was the last. A null queue, or one whose
     * counter is already zero, returns false unchanged, so extra calls after completion never
     * navigate again. Example: with counter 2, the first call leaves 1 and returns false, and the
     * second leaves 0 and returns true.
     */
    public boolean isCompleted(Queue queue) {
        if ((queue == null) || (queue.counter <= 0)) return false;
        queue.counter--;
        return (queue.counter <= 0);
    }

    /**
     * Only the call that brings the counter to zero opens MainActivity.
     */
    public void next(Activity activity, Queue queue) {
        if (isCompleted(queue)) {
            navigate(activity, false);
        }
    }

    /**
     * With finish false, starts MainActivity before closing this activity; with finish true, only
     * closes it; a null activity does nothing.
     */
    public void navigate(Activity activity, boolean finish) {
        if (activity == null) return;
        if (!finish) {
            final Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /**
     * Builds SplashViewModel instances, passing the progress and holder it was built with together
     * with the base dependencies.
     */
    public static class Factory extends BaseViewModel.Factory {

        private final BaseProgress progress;
        private final CardHolder holder;

        public Factory(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, BaseProgress progress, CardHolder holder) {
            super(repository, manager, provider, prefs);
            this.progress = progress;
            this.holder = holder;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Any requested class that SplashViewModel cannot be assigned to is rejected with
            // IllegalArgumentException, so the cast below is only reached for compatible types.
            if (!modelClass.isAssignableFrom(SplashViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new SplashViewModel(repository, manager, provider, prefs, progress, holder);
        }
    }
}
