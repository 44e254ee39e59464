/*
 * Declares remote operations: fetching an image by filename into an Accessor, loading text by
 * filename, and reading a notification for a channel, each as an RxJava Single.
 */
package ru.calbelia.birds_russia.repository;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Single;

import ru.calbelia.birds_russia.repository.model.Notify;

public interface CloudRepository {

    Single<ru.calbelia.birds_russia.repository.model.Accessor<Bitmap>> getImage(Context context, String filename);

    Single<String> loadText(String filename);

    Single<ru.calbelia.birds_russia.repository.model.Accessor<Notify>> getNotify(String channel);

}
