/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.evrilor.winkndrink.ui.home.model;

public class AnotherUserImageList {
}
