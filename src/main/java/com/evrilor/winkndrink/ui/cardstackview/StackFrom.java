package com.evrilor.winkndrink.ui.cardstackview;

/**
 * The side toward which the cards behind the top card are shifted; None stacks them exactly
 * beneath it.
 */
public enum StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
