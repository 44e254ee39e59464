package ru.calbelia.birds_russia.views.notify;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.Disposable;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.repository.CloudRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.model.Accessor;
import ru.calbelia.birds_russia.repository.model.Notify;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

/**
 * Posts at most one app notification at a time under NOTIFICATION_BASE_ID. It fetches a Notify
 * from the cloud no more often than the larger of the stored period and 4 hours, and handles the
 * dismiss and open actions through a receiver registered on an activity.
 */
public class NotificationViewModel  extends AndroidViewModel {

    private final DisposableManager manager;
    private final SchedulersProvider provider;
    private final CloudRepository cloud;
    private  final PrefRepository prefs;

    /**
     * Constants for interaction with OS notifications
     */
    private static final int    NOTIFICATION_BASE_ID = 1220;
    private static final String NOTIFICATION_BUNDLE_STRING = "notification_bundle_string";
    /**
     * Both action strings must match the filter in registerReceiver and the intents built in
     * pendingBroadcastIntent. Otherwise the action buttons reach no receiver.
     */
    private static final String NOTIFICATION_ACTION_DELETED = "ru.calbelia.birdsounds_europe.NOTIFICATION_ACTION_DELETED";
    private static final String NOTIFICATION_ACTION_MORE = "ru.calbelia.birdsounds_europe.NOTIFICATION_ACTION_MORE";
    private static final int NOTIFICATION_BASE_CONTENT_REQUEST_CODE = 10200;
    private static final int NOTIFICATION_BASE_DELETE_REQUEST_CODE = 10300;
    private static final int NOTIFICATION_BASE_ACTION_REQUEST_CODE = 10400;

    private static final String NOTIFICATION_GROUP_KEY = "notification_group_key";
    private static final String PRIMARY_CHANNEL_ID = "primary_notification_channel";
    private static final String PRIMARY_CHANNEL_NAME = "EcoGuide apps info";
    private static final String PRIMARY_CHANNEL_DESCR = "Information about new applications";

    // minimal period between two checks for a new Notify: 4 hours
    private static final long MIN_NOTIFICATION_CHECK_PERIOD_MS = 14400000L;

    private NotificationManager notificationManager;
    private NotificationReceiver notificationReceiver; // define notification receiver here to store the reference between two context lifecycles: activity receiver registration and unregistration
    private final CardHolder holder;

    public NotificationViewModel(Application application, CloudRepository cloud,
                                 DisposableManager manager, SchedulersProvider provider,
                                 PrefRepository prefs, CardHolder holder) {

        super(application);

        this.cloud = cloud;
        this.manager = manager;
        this.provider = provider;
        this.prefs = prefs;
        this.holder = holder;

        // The channel is created before any builder uses PRIMARY_CHANNEL_ID. From API 26, a
        // notification posted to a channel that does not exist is not shown.
        setupNotificationChannels();
    }

    /**
     * Registers a notification receiver for activity that observes notification events.
     *
     * @param activity
     * @param model
     * @return
     */
    public static boolean registerReceiver(Activity activity, NotificationViewModel model) {

        if(model == null) return false;

        return model.registerReceiver(activity);
    }

    /**
     * Unregisters a notification receiver for activity that observes notification events.
     *
     * @param activity
     * @param model
     * @param isRegistered
     * @return
     */
    public static boolean unRegisterReceiver(Activity activity, NotificationViewModel model, boolean isRegistered) {

        if(model != null && isRegistered) model.unregisterReceiver(activity);

        return false;
    }

    /**
     * Sends a received notification.
     *
     * @param model
     * @param notify
     */
    public static void sendNotification(NotificationViewModel model, Notify notify) {

        if(model == null || notify == null) return;

        model.sendNotification(notify);
    }

    /**
     * Registers a notification receiver for activity that observes notification events.
     *
     * @param activity
     * @return
     */
    private boolean registerReceiver(Activity activity) {

        if(activity == null) return false;

        try {

            IntentFilter filter = new IntentFilter();
            filter.addAction(NOTIFICATION_ACTION_MORE);
            filter.addAction(NOTIFICATION_ACTION_DELETED);

            // The field keeps only the latest receiver, and unregisterReceiver removes only that
            // one.
            notificationReceiver = new NotificationReceiver();

            // Not exported, so only broadcasts from this app are delivered. pendingBroadcastIntent
            // sets the package to match.
            ContextCompat.registerReceiver(activity, notificationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

            return true;

        } catch (Exception e) {

            Timber.d(e);

            return false;
        }
    }

    /**
     * Unregisters a notification receiver for activity that observes notification events.
     *
     * @param activity
     */
    private void unregisterReceiver(Activity activity) {

        try {

            if(activity == null || notificationReceiver == null) return;      // nothing to unregister

            // Unregistering a receiver that is not registered throws IllegalArgumentException. The
            // catch below logs it.
            activity.unregisterReceiver(notificationReceiver);

        } catch (Exception e) {

            Timber.d(e);

        }
    }

    /**
     * BroadcasrReceiver for getting user events about notifications.
     * There is an action MORE and an action DELETE allowed to a regular user.
     */
    private class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent == null || intent.getAction() == null) return;

            switch (intent.getAction()) {

                case NOTIFICATION_ACTION_MORE:

                    // The link is present only when the open action was added, because setAction
                    // skips that action when the link is empty.
                    String link = intent.getStringExtra(NOTIFICATION_BUNDLE_STRING);

                    Utils.route(getApplication(), link);

                    cancelNotification();

                    break;
                case NOTIFICATION_ACTION_DELETED:

                    cancelNotification();

                    break;
            }
        }
    }



    private NotificationManager getNotificationManager() {

        // Cached lazily. getSystemService may return null, so every caller checks the result.
        if(notificationManager == null) notificationManager =  (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        return notificationManager;
    }


    /**
     * Create notification channel through notification manager; applicable for Android version O (API 26) above
     */
    private void createNotificationChannel(String channelId, String name, String description) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        NotificationManager manager = getNotificationManager();
        if (manager == null) return;

        // An existing channel is left as it is. The system keeps the user's settings for it, and a
        // new NotificationChannel object would not change them.
        if (manager.getNotificationChannel(channelId) != null) return;

        NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(false);
        channel.setLightColor(Color.BLUE);
        channel.enableVibration(false);
        channel.setDescription(description);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(true);

        manager.createNotificationChannel(channel);

    }

    /**
     * Remove a notification channel through notification manager; applicable for Android version O (API 26) above
     */
    public void removeNotificationChannel(String channelId) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        notificationManager.deleteNotificationChannel(channelId);
    }

    /**
     * Setup all the notification channels for the app
     */
    private void setupNotificationChannels() {

        getNotificationManager();

        createNotificationChannel(PRIMARY_CHANNEL_ID, PRIMARY_CHANNEL_NAME, PRIMARY_CHANNEL_DESCR);
    }

    /**
     * Getting the bitmap of the drawable
     *
     * @param drawable
     * @return
     */
    private Bitmap getBitmap(Drawable drawable) {

        if(drawable == null) return null;

        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();

        // We need to convert it to bitmap
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole canvas, so the drawable is scaled into the full bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Getting the large bitmap of the notification if image link exists or the logo otherwise.
     *
     * @param notify
     * @return
     */
    private Bitmap getBitmap(Notify notify) {

        // The bitmap is set by sendNotification(Notify) before the builder is made. A null bitmap
        // falls back to the app logo.
        if(notify != null && notify.getBitmap() != null)

            return notify.getBitmap();
        else

            return getBitmap(ContextCompat.getDrawable(getApplication(), R.drawable.ic_ecos_180));
    }

    /**
     * Configure the style of notification
     * @param notify
     * @return
     */
    private NotificationCompat.Builder getNotificationBuilder(Notify notify) {

        Application application = getApplication();

        // Title and message are both required. The caller treats a null builder as "post nothing".
        if(notify == null || TextUtils.isEmpty(notify.getTitle()) || TextUtils.isEmpty(notify.getMessage())) return null;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, PRIMARY_CHANNEL_ID)
                .setContentTitle(notify.getTitle())
                .setContentText(notify.getMessage())
                .setSmallIcon(R.drawable.ic_ecos_128)
                .setGroup(NOTIFICATION_GROUP_KEY)
                .setLargeIcon(getBitmap(notify))    // uses logo if no image in a received notification
                .setStyle(new NotificationCompat.BigTextStyle())
                .setAutoCancel(true);

        // set priority and defaults below Android O 8.0, badge icon type otherwise
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            builder
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setDefaults(NotificationCompat.DEFAULT_ALL);
        } else {

            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE);
            // API 26 to 28 return here. The system contextual actions are switched off only from
            // API 29.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                return builder;

            builder.setAllowSystemGeneratedContextualActions(false);
        }

        return builder;
    }

    /**
     * Create a pending intent as Activity that views the link of the notification.
     *
     * @param flag
     * @param notify
     */
    private PendingIntent pendingActivityIntent(int flag, Notify notify) {

        if(notify == null) return  null;

        Uri uri = Notify.getUri(notify.getLink());

        if(uri == null) return null;

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // FLAG_IMMUTABLE: from targetSdk 31 on the mutability must be stated, or this throws.
        return PendingIntent.getActivity(getApplication(), NOTIFICATION_BASE_ACTION_REQUEST_CODE, intent, flag | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Create a pending intent for a custom broadcast of action to open or to delete
     * @param action
     * @param requestCode
     * @param bundleString
     * @return
     */
    private PendingIntent pendingBroadcastIntent(String action, int requestCode, String bundleString) {

        Intent intent = new Intent(action);
        intent.setPackage(getApplication().getPackageName());
        intent.putExtra(NOTIFICATION_BUNDLE_STRING, bundleString);

        // FLAG_CANCEL_CURRENT replaces an earlier pending intent with the same request code and an
        // equal intent, so the new extras apply. Extras are not part of that equality. Both
        // actions share one request code but differ in action, so they do not replace each other.
        // FLAG_IMMUTABLE: from targetSdk 31 on the mutability must be stated, or this throws.
        return PendingIntent.getBroadcast(getApplication(), requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Creates an action of notification.
     *
     * @param actionIntent
     * @param requestCode is a request code of each action
     * @param title is a text of action shown in the notification
     * @param bundleString is an intent data containing data of notification like a link
     * @return
     */
    private NotificationCompat.Action action(String actionIntent, int requestCode, String title, String bundleString) {

        PendingIntent intent = pendingBroadcastIntent(actionIntent, requestCode, bundleString);

        // Icon 0 adds the action with text only.
        return new NotificationCompat.Action(0, title, intent);
    }

    /**
     * Wrap Intent in PendingIntent and add a title to the notification option
     *
     * @param builder
     * @param actionIntent
     * @param requestCode
     * @param title
     * @param bundleString
     */
    private void setAction(NotificationCompat.Builder builder,
                           String actionIntent, int requestCode,
                           String title,  String bundleString) {

        if(builder == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(bundleString)) return;

        builder.addAction(action(actionIntent, requestCode, title, bundleString));
    }

    /**
     * Create an action which doesn't run anything but closing notification.
     * @param builder
     * @param actionIntent
     * @param requestCode
     * @param title
     */
    private void setAction(NotificationCompat.Builder builder,
                           String actionIntent, int requestCode,
                           String title) {

        if(builder == null || TextUtils.isEmpty(title)) return;

        builder.addAction(action(actionIntent, requestCode, title, null));
    }


    /**
     * Interface to OS notification manager to send notification.
     * @param manager
     * @param notify
     */
    private void sendNotification(NotificationManager manager, Notify notify) {

        if(TextUtils.isEmpty(notify.getTitle()) || TextUtils.isEmpty(notify.getMessage())) return;

        NotificationCompat.Builder builder = getNotificationBuilder(notify);

        if(builder == null) return;

        // configure a dialog "dismiss/delete" option
        setAction(builder,  NOTIFICATION_ACTION_DELETED, NOTIFICATION_BASE_ACTION_REQUEST_CODE, notify.getDismiss());

        // configure a dialog "open/more" option carrying the notification link
        setAction(builder,  NOTIFICATION_ACTION_MORE, NOTIFICATION_BASE_ACTION_REQUEST_CODE, notify.getOpen(), notify.getLink());

        // The fixed id makes every new notification replace the previous one. cancelNotification
        // removes it by the same id.
        manager.notify(NOTIFICATION_BASE_ID, builder.build());
    }

    /**
     * Sends intent to system, that a new notification may appear. If no image link then no network request is created and returning of immediate notification is done.
     * Otherwise you will need to load a bitmap from a link first.
     *
     * @param notify
     */
    public void sendNotification(Notify notify) {

        NotificationManager manager =  getNotificationManager();

        if (manager == null || notify == null) return;

        if(TextUtils.isEmpty(notify.getImage())) {                          // no link for bitmap. Just use the app logo

            // Cleared so that a bitmap loaded for an earlier Notify is not reused.
            notify.setBitmap(null);

            sendNotification(manager, notify);

        } else {                                                            // load bitmap for image link

            // Posting happens later, inside the callback. If the callback gives a null bitmap,
            // getBitmap(Notify) shows the logo instead.
            GlideUrl.with(getApplication(), notify.getImage(), true, bitmap -> {

                notify.setBitmap(bitmap);

                sendNotification(manager, notify);
            });
        }
    }

    /**
     * Cancels the posted notification
     */
    public void cancelNotification() {

        NotificationManager manager = getNotificationManager();
        if(manager == null) return;

        manager.cancel(NOTIFICATION_BASE_ID);
    }

    /**
     * Checks, that it is time to make Notify update.
     *
     * @return
     */
    public boolean isTimeToCheck() {

        if(prefs == null) return false;

        long checkPeriodMs = prefs.getNotificationCheckPeriod();
        long deltaTimeMs = System.currentTimeMillis() - prefs.getNotificationLastUpdate();

        // The effective period is the larger of the stored period and 4 hours. For example, with a
        // stored period of 1 h and the last update 2 h ago, 7200000 < 14400000, so the result is
        // false.
        boolean isTime = deltaTimeMs >= checkPeriodMs && deltaTimeMs >= MIN_NOTIFICATION_CHECK_PERIOD_MS;

        // The time is stored as soon as the check passes, before the cloud request. A failed
        // request therefore waits a full period before the next try.
        if(isTime) PrefRepository.setNotificationLastUpdate(getApplication(), prefs);

        return isTime;
    }

    /**
     * Returns notify update status.
     * @return
     */
    public boolean isArrived(Accessor<Notify> accessor) {

        // A Notify counts as new only when its id differs from the id of the last one processed.
        return accessor != null && accessor.isValid() && prefs != null && accessor.get().getId() != prefs.getNotificationId();
    }

    /**
     * Notify after being checked and get new can be processed.Send it to the system to display
     *
     * @param accessor
     */
    public void processNotify(Accessor<Notify> accessor) {

        if(!isArrived(accessor)) return;

        Notify notify = accessor.get();

        // The action titles must be on the Notify before posting. An empty translation drops that
        // action button.
        String dialogTitleOpen = CardHolder.getTranslate(holder, prefs, "OPEN");
        String dialogTitleExit = CardHolder.getTranslate(holder, prefs, "DISMISS");

        notify.setOpen(dialogTitleOpen);
        notify.setDismiss(dialogTitleExit);

        sendNotification(notify);

        // The id is saved even when nothing was posted, for example with an empty title. The same
        // Notify is then never processed again.
        PrefRepository.setNotificationId(getApplication(), prefs, notify);
    }

    /**
     * Gets Notify from cloud and passes it to the system to a process of display.
     */
    public void getNotify() {

        try {

            if(!isTimeToCheck()) return;

            String locale = PrefRepository.getCurrentLanguage(prefs).toLowerCase();

            // Results are observed on the UI thread, so processNotify posts the notification and
            // writes prefs there.
            Disposable disposable = cloud.getNotify(locale)

                    .subscribeOn(provider.io())
                    .observeOn(provider.ui())

                    .subscribe(accessor -> {

                                // Exceptions from processing are logged here, so they stay apart
                                // from cloud errors.
                                try { processNotify(accessor);} catch (Exception e) { Timber.d(e);}
                            },

                            error -> { Timber.d("Cloud error: %s", error.getMessage());}

                    );

            // Kept in the DisposableManager, so the request is disposed together with the others
            // it holds.
            manager.subscribe(disposable);

        } catch (Exception e) {

            Timber.d(e);
        }
    }

    public static class Factory implements ViewModelProvider.Factory {

        private final CloudRepository cloud;
        private final DisposableManager manager;
        private final SchedulersProvider provider;
        private final PrefRepository prefs;
        private final CardHolder holder;
        private final Application application;

        public Factory(Application application, CloudRepository cloud, DisposableManager manager,
                       SchedulersProvider provider, PrefRepository prefs, CardHolder holder) {

            this.application = application;
            this.cloud = cloud;
            this.manager = manager;
            this.provider = provider;
            this.prefs = prefs;
            this.holder = holder;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

            // Builds only this class. Any other requested class throws, and that check makes the
            // unchecked cast below hold.
            if (!modelClass.isAssignableFrom(NotificationViewModel.class))
                throw new IllegalArgumentException();

            return (T) new NotificationViewModel(application, cloud, manager, provider, prefs, holder);
        }
    }
}
