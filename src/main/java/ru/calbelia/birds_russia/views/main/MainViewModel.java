/*
 * Supplies the main screen's background and turns resource names into displayable strings.
 * translate checks its inputs and whether CardHolder.getTranslates returns translations.
 * updateTranslate then looks up the text with CardHolder.getTranslate, using the prefs, and hands
 * it to the caller's callback; any error is only logged. The nested Factory creates the view model
 * with its repositories, the CardHolder and the cloud repository.
 */
package ru.calbelia.birds_russia.views.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.CloudRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class MainViewModel extends BaseViewModel {

    private final CardHolder holder;
    private final CloudRepository cloud;

    public MainViewModel(CacheRepository repository,
                         DisposableManager manager,
                         SchedulersProvider provider,
                         PrefRepository prefs,
                         CardHolder holder,
                         CloudRepository cloud) {

        super(repository, manager, provider, prefs);

        this.holder = holder;
        this.cloud = cloud;
    }

    public void setBackground(View v) {
        // The two string resources serve as the key and the default value for the background
        // lookup in the base class.
        setBackgroundExt(v, R.string.common_image_background_key, R.string.common_image_background_default);
    }

    private void updateTranslate(final String resourceName, Utils.ActionStr action) {
        try {
            // The callback runs synchronously inside the try block, so an exception thrown by the
            // callback itself is also caught and logged.
            action.apply(CardHolder.getTranslate(
                    holder, prefs, resourceName));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void translate(final String resourceName, Utils.ActionStr action) {

        // Returns without calling back when any input is null or getTranslates returns null, so
        // the caller gets no text at all.
        if (resourceName == null || action == null ||
                CardHolder.getTranslates(holder) == null) return;

        updateTranslate(resourceName, action);
    }

    public static class Factory extends BaseViewModel.Factory {

        private final CardHolder holder;
        private final CloudRepository cloud;

        public Factory(CacheRepository repository,
                       DisposableManager manager,
                       SchedulersProvider provider,
                       PrefRepository prefs,
                       CardHolder holder,
                       CloudRepository cloud) {

            super(repository, manager, provider, prefs);

            this.holder = holder;
            this.cloud = cloud;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

            // isAssignableFrom also accepts supertypes such as ViewModel.class; any other class
            // throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(MainViewModel.class)) {
                // noinspection unchecked
                return (T) new MainViewModel(
                        repository,
                        manager,
                        provider,
                        prefs,
                        holder,
                        cloud);
            }

            throw new IllegalArgumentException();
        }
    }
}
