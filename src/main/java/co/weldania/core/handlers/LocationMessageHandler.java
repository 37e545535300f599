/*
 * Declares an RxJava Completable operation for sending a message that carries a map location to a
 * thread.
 */
package co.weldania.core.handlers;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;

public interface LocationMessageHandler extends MessageHandler {
    Completable sendMessageWithLocation (String path, LatLng location, co.weldania.core.dao.Thread thread, String senderNamePkId );

}
