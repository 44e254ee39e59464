/*
 * Holds the language picker's state as one Boolean LiveData per entry of Common.LANG_CODES, and
 * updateButtons sets exactly the entry at the selected index to true. The index comes from
 * LangManagerImpl.getLanguage when the screen opens, or from the LangManager callback after a
 * click. The nested Factory builds the view model with its repositories and the LangManager.
 */
package ru.calbelia.birds_russia.views.lang;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.Common;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.common.LangManagerImpl;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class LangViewModel extends BaseViewModel {

    public interface Action { void apply(boolean state); }

    /**
     * Sized once in the constructor and never resized; each entry has no value until updateButtons
     * first runs.
     */
    private final List<MutableLiveData<Boolean>> liveDataList;

    private final LangManager langManager;

    public LangViewModel(CacheRepository repository,
                         DisposableManager manager,
                         SchedulersProvider provider,
                         PrefRepository prefs,
                         LangManager langManager) {

        super(repository, manager, provider, prefs);

        this.langManager = langManager;

        this.liveDataList = new ArrayList<>();
        for (int i = 0; i < Common.LANG_CODES.length; i++) {
            liveDataList.add(new MutableLiveData<>());
        }
    }

    /**
     * An index at or past the list size returns null instead of throwing; with two languages,
     * index 2 returns null.
     */
    public LiveData<Boolean> getLiveData(int index) {
        if (liveDataList == null || liveDataList.isEmpty()) {
            return null;
        }
        if (index < liveDataList.size()) {
            return liveDataList.get(index);
        } else {
            return null;
        }
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View view) {
        setBackground(view, R.string.lang_color_background_key, R.string.lang_color_background_default);
    }

    public void onClose(View view) {
        Utils.navigateBack(view, R.id.fragment_info);
    }

    /**
     * Views without a tag are ignored; otherwise the LangManager receives the view and
     * updateButtons as the callback that re-marks the selection.
     */
    public void onClick(View view) {
        if (view != null && view.getTag() != null) {
            if (langManager != null) {
                langManager.setLanguage(view, (this::updateButtons));
            }
        }
    }

    private void updateButtons(int index) {
        try {
            for (int i = 0; i < liveDataList.size(); i++) {
                // With two entries and index 1, the values become false, true; an index that
                // matches no entry sets them all to false.
                boolean state = (i == index);
                liveDataList.get(i).setValue(state);
            }
        } catch (Exception e) {
            // setValue must run on the main thread; any exception here is only logged, and values
            // already set stay as they are.
            Timber.d(e);
        }
    }

    public void getButtons(Context context) {
        // Reads the current language as an index and publishes it, so observers of getLiveData see
        // the active language.
        int index = LangManagerImpl.getLanguage(context, langManager);
        updateButtons(index);
    }

    public static class Factory extends BaseViewModel.Factory {

        private final LangManager langManager;

        public Factory(CacheRepository repository,
                       DisposableManager manager,
                       SchedulersProvider provider,
                       PrefRepository prefs,
                       LangManager langManager) {

            super(repository, manager, provider, prefs);

            this.langManager = langManager;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

            // isAssignableFrom also accepts supertypes, so asking for ViewModel.class returns a
            // LangViewModel too; any unrelated class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(LangViewModel.class)) {
                // noinspection unchecked
                return (T) new LangViewModel(
                        repository,
                        manager,
                        provider,
                        prefs,
                        langManager);
            }

            throw new IllegalArgumentException();
        }
    }
}
