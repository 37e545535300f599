package com.evrilor.winkndrink.ui.cardstackview;

/**
 * Which swipes are allowed; the app asks for AutomaticAndManual, and its cards are swiped by hand.
 */
public enum SwipeableMethod {
    AutomaticAndManual
}
