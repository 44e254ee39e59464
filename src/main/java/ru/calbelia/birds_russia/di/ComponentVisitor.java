/*
 * Declares the contract ComponentManager fulfils: one inject for the application object, one plus
 * overload per screen that returns that screen's subcomponent, and clear methods that let a screen
 * drop its component. There are ten fragment overloads and two activity overloads. Java picks the
 * overload from the argument's declared type, so a screen calls plus(this) and gets its own
 * component type back.
 */
package ru.calbelia.birds_russia.di;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.di.activity.MainComponent;
import ru.calbelia.birds_russia.di.activity.SplashComponent;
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

public interface ComponentVisitor
{
    void inject(MainApp app);

    /**
     * In ComponentManager each of the fragment overloads builds a new component on every call.
     */
    HomeComponent plus(HomeFragment fragment);
    GuideComponent plus(GuideFragment fragment);
    SpecComponent plus(SpecFragment fragment);
    InfoComponent plus(InfoFragment fragment);
    SearchComponent plus(SearchFragment fragment);
    QuizComponent plus(QuizFragment fragment);
    ResultComponent plus(ResultFragment fragment);
    LangComponent plus(LangFragment fragment);
    PayComponent plus(PayFragment fragment);
    SettingsComponent plus(SettingsFragment fragment);

    /**
     * Activities pair plus with clear because ComponentManager keeps their components cached until
     * clear. After clear, the next plus wraps the activity passed at that time.
     */
    SplashComponent plus(SplashActivity activity);
    void clear(SplashActivity activity);

    MainComponent plus(MainActivity activity);
    void clear(MainActivity activity);
    void clear(SpecFragment fragment);
}
