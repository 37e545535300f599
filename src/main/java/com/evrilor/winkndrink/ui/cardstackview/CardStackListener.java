package com.evrilor.winkndrink.ui.cardstackview;

import android.view.View;

/**
 * Told of what happens to the top card of a CardStackLayoutManager.
 */
public interface CardStackListener {
    /**
     * While the top card is dragged; ratio goes from 0 (at rest) to 1 (a full card size away).
     */
    void onCardDragging(Direction direction, float ratio);

    /**
     * After the top card has left the stack; getTopPosition() is then the next card.
     */
    void onCardSwiped(Direction direction);

    void onCardRewound();

    /**
     * After a drag that did not reach the threshold, once the card is back in place.
     */
    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
