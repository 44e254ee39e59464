/*
 * Implements the remote operations by delegation. Text and notifications go through the
 * IRetrofitAPI interface, and images go through GlideUrl. Notifications are converted by the
 * EMapper and wrapped in an Accessor before they are emitted; the other two results pass through
 * unchanged.
 */
package ru.calbelia.birds_russia.repository;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Single;

import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.network.IRetrofitAPI;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.mapper.EMapper;
import ru.calbelia.birds_russia.repository.model.Accessor;
import ru.calbelia.birds_russia.repository.model.Notify;

public class CloudRepositoryImpl implements CloudRepository {

    private final SchedulersProvider provider;

    private final EMapper mapper;

    private final IRetrofitAPI retrofit;

    public CloudRepositoryImpl(IRetrofitAPI retrofit, EMapper mapper, SchedulersProvider provider) {
        this.retrofit = retrofit;
        this.mapper = mapper;
        this.provider = provider;
    }

    @Override
    public Single<Accessor<Notify>> getNotify(String channel) {
        // The network model is converted with toNetNotify before wrapping, so subscribers receive
        // the mapped Notify rather than the raw response type.
        return retrofit.getNotification(channel).map(n -> ru.calbelia.birds_russia.repository.model.Accessor.create(mapper.toNetNotify(n)));
    }

    @Override
    public Single<Accessor<Bitmap>> getImage(Context context, String filename) {
        return GlideUrl.with(context, filename);
    }

    @Override
    public Single<String> loadText(String filename) {
        return retrofit.getText(filename);
    }

}
