/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2: Maven Central serves no room-rxjava2 that
 * matches the Room 2.3/2.4 code the project checks in (BRoomDb_Impl and the DAO _Impl classes).
 * It holds the one member those classes call, createSingle(Callable), and hands the work to
 * RxJava. Written for this project from its callers.
 */
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    private RxRoom() {}

    /**
     * A Single that runs the query callable on each subscription, on the subscriber's scheduler,
     * and emits its result; an exception from the callable becomes the Single's error. A null
     * result also ends in an error (RxJava's NullPointerException where Room reports an empty
     * result set), so a missing row never passes as a value. The callers' queries all return lists,
     * which are never null.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
