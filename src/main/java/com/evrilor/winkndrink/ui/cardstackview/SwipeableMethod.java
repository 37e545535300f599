package com.evrilor.winkndrink.ui.cardstackview;

/**
 * Which swipes are allowed: Automatic ones started from code, Manual ones dragged by hand.
 */
public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
