/*
 * Declares the app-wide Dagger graph: it binds AppModule and RetrofitModule under the Singleton
 * scope, fills MainApp's injected members, and hands out a child component for each activity and
 * fragment. A caller builds this component once with an AppModule. It then asks for a child
 * component by passing a fresh ActivityModule or FragmentModule. In Dagger a component method that
 * takes module arguments declares a subcomponent, and the subcomponent can also use the singletons
 * held here.
 */
package ru.calbelia.birds_russia.di;

import dagger.Component;

import javax.inject.Singleton;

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

/**
 * The Singleton scope here means each Singleton-scoped provider in the listed modules yields one
 * shared instance for as long as this component object lives.
 */
@Component(modules = {
        AppModule.class,
        RetrofitModule.class
})
@Singleton
public interface AppComponent {

    // Assigns MainApp's injected members from this graph, so it has to run before the app reads
    // any of them.
    void inject(MainApp app);

    //Activities
    SplashComponent splashComponent(ActivityModule activityModule);

    MainComponent mainComponent(ActivityModule activityModule);

    //Fragments
    GuideComponent guideComponent(FragmentModule fragmentModule);

    HomeComponent homeComponent(FragmentModule fragmentModule);

    InfoComponent infoComponent(FragmentModule fragmentModule);

    LangComponent langComponent(FragmentModule fragmentModule);

    PayComponent payComponent(FragmentModule fragmentModule);

    QuizComponent quizComponent(FragmentModule fragmentModule);

    ResultComponent resultComponent(FragmentModule fragmentModule);

    SearchComponent searchComponent(FragmentModule fragmentModule);

    SettingsComponent settingsComponent(FragmentModule fragmentModule);

    SpecComponent specComponent(FragmentModule fragmentModule);
}
