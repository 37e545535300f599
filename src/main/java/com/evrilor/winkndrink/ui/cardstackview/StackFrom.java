package com.evrilor.winkndrink.ui.cardstackview;

/**
 * The side toward which the cards behind the top card are shifted; None stacks them exactly
 * beneath it, and None is all the app asks for.
 */
public enum StackFrom {
    None
}
