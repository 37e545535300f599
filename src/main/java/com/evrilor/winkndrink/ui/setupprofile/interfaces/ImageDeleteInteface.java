/*
 * Single-method callback carrying one image path string.
 */
package com.evrilor.winkndrink.ui.setupprofile.interfaces;

public interface ImageDeleteInteface {
  void onClick(String imagePath);
}
