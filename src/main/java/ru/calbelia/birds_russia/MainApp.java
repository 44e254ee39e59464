package ru.calbelia.birds_russia;

import android.app.Application;
import android.content.Context;

import javax.inject.Inject;

import ru.calbelia.birds_russia.di.AppModule;
import ru.calbelia.birds_russia.di.ComponentManager;
import ru.calbelia.birds_russia.di.ComponentVisitor;
import ru.calbelia.birds_russia.di.DaggerAppComponent;
import ru.calbelia.birds_russia.di.RetrofitModule;
import ru.calbelia.birds_russia.room.BRoomDb;

import timber.log.Timber;

/**
 * The Application: builds the one AppComponent of the process and hands out its subcomponents to
 * activities and fragments through visitor().
 */
public class MainApp extends Application {

    // Set by MainApp_MembersInjector, so it must not be private. Injecting it opens the database
    // once for the whole process.
    @Inject
    BRoomDb database;

    private ComponentManager componentManager;

    /**
     * Every screen reaches the component through its own context, so the application context
     * behind it is this class.
     */
    public static MainApp getInstance(Context context) {
        return (MainApp) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The code logs its caught errors with Timber; without a tree they would be lost. One tree
        // per process, even when the Application is created again in the same process.
        if (Timber.treeCount() == 0) Timber.plant(new Timber.DebugTree());

        componentManager = new ComponentManager(DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .retrofitModule(new RetrofitModule())
                .build());
        componentManager.inject(this);
    }

    public ComponentVisitor visitor() {
        return componentManager;
    }
}
