/*
 * Hands out the Dagger subcomponents that the app's screens use to inject themselves, all built
 * from the one AppComponent given at construction. Each fragment call to plus creates a fresh
 * subcomponent around a new FragmentModule, so nothing is kept between fragment instances. The
 * splash and main activity components are instead cached in fields. The first plus builds one,
 * later calls return the same object, and only the matching clear empties the field so that the
 * next plus builds anew.
 */
package ru.calbelia.birds_russia.di;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.di.activity.ActivityModule;
import ru.calbelia.birds_russia.di.activity.MainComponent;
import ru.calbelia.birds_russia.di.activity.SplashComponent;
import ru.calbelia.birds_russia.di.fragments.FragmentModule;
import ru.calbelia.birds_russia.di.fragments.GuideComponent;
import ru.calbelia.birds_russia.di.fragments.HomeComponent;
import ru.calbelia.birds_russia.di.fragments.InfoComponent;
import ru.calbelia.birds_russia.di.fragments.LangComponent;
import ru.calbelia.birds_russia.di.fragments.PayComponent;
import ru.calbelia.birds_russia.di.fragments.QuizComponent;
import ru.calbelia.birds_russia.di.fragments.ResultComponent;
import ru.calbelia.birds_russia.di.fragments.SearchComponent;
import ru.calbelia.birds_russia.di.fragments.SettingsComponent;
import ru.calbelia.birds_russia.di.fragments.SpecComponent;
import ru.calbelia.birds_russia.views.guide.GuideFragment;
import ru.calbelia.birds_russia.views.home.HomeFragment;
import ru.calbelia.birds_russia.views.info.InfoFragment;
import ru.calbelia.birds_russia.views.lang.LangFragment;
import ru.calbelia.birds_russia.views.main.MainActivity;
import ru.calbelia.birds_russia.views.pay.PayFragment;
import ru.calbelia.birds_russia.views.quiz.QuizFragment;
import ru.calbelia.birds_russia.views.quiz.ResultFragment;
import ru.calbelia.birds_russia.views.search.SearchFragment;
import ru.calbelia.birds_russia.views.settings.SettingsFragment;
import ru.calbelia.birds_russia.views.spec.SpecFragment;
import ru.calbelia.birds_russia.views.splash.SplashActivity;

public class ComponentManager implements ComponentVisitor {
    /**
     * Root graph from which every subcomponent below is created.
     */
    private final AppComponent component;

    private SplashComponent splashComponent;
    private MainComponent mainComponent;

    public ComponentManager(AppComponent component) {
        this.component = component;
    }

    public void inject(MainApp app) {
        // Skips injection when the manager was built with a null component.
        if (component != null) component.inject(app);
    }

    public HomeComponent plus(HomeFragment fragment) {
        // A new FragmentModule wraps the given fragment on each call, so two calls for the same
        // fragment give two separate HomeComponents; the other fragment overloads follow the same
        // pattern.
        return component.homeComponent(new FragmentModule(fragment));
    }


    public SpecComponent plus(SpecFragment fragment) {
        return component.specComponent(new FragmentModule(fragment));
    }

    public void clear(SpecFragment fragment) {
    }

    public GuideComponent plus(GuideFragment fragment) {
        return component.guideComponent(new FragmentModule(fragment));
    }


    public InfoComponent plus(InfoFragment fragment) {
        return component.infoComponent(new FragmentModule(fragment));
    }


    public SearchComponent plus(SearchFragment fragment) {
        return component.searchComponent(new FragmentModule(fragment));
    }


    public QuizComponent plus(QuizFragment fragment) {
        return component.quizComponent(new FragmentModule(fragment));
    }


    public ResultComponent plus(ResultFragment fragment) {
        return component.resultComponent(new FragmentModule(fragment));
    }


    public LangComponent plus(LangFragment fragment) {
        return component.langComponent(new FragmentModule(fragment));
    }


    public PayComponent plus(PayFragment fragment) {
        return component.payComponent(new FragmentModule(fragment));
    }


    public SettingsComponent plus(SettingsFragment fragment) {
        return component.settingsComponent(new FragmentModule(fragment));
    }

    public SplashComponent plus(SplashActivity activity) {
        // Builds the splash component lazily; once it is set, later calls return it even when
        // passed a different SplashActivity, until clear runs.
        if (splashComponent == null)
            splashComponent = component.splashComponent(new ActivityModule(activity));
        return splashComponent;
    }

    public void clear(SplashActivity activity) {
        // The activity argument is not checked, so any clear call drops the cached component.
        splashComponent = null;
    }

    public MainComponent plus(MainActivity activity) {
        // Same caching rule as the splash component: the ActivityModule holds whichever
        // MainActivity was passed on the first call after construction or after clear.
        if (mainComponent == null)
            mainComponent = component.mainComponent(new ActivityModule(activity));
        return mainComponent;
    }

    public void clear(MainActivity activity) {
        mainComponent = null;
    }

}
