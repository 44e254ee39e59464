/*
 * Declares Retrofit GET calls to full URLs supplied by the caller, each returning an RxJava Single
 * with JSON headers; one getText takes its Authorization value as an argument, and the other two
 * send a fixed bearer header.
 */
package ru.calbelia.birds_russia.network;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import ru.calbelia.birds_russia.network.model.NotifyNet;

public interface IRetrofitAPI {

    @Headers({
        "Content-Type: application/json",
        "Accept: application/json"})
    @GET
    Single<String> getText(@Url String url, @Header(value="Authorization") String authorization);

    @Headers({
        "Content-Type: application/json",
        "Accept: application/json",
        "Authorization: Bearer YOUR_API_TOKEN"})
    @GET
    Single<String> getText(@Url String url);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Authorization: Bearer YOUR_API_TOKEN"})
    @GET
    Single<NotifyNet> getNotification(@Url String url);
}
