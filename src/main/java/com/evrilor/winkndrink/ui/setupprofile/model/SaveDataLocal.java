/*
 * Static string lists shared across the process; each stays null until assigned.
 */
package com.evrilor.winkndrink.ui.setupprofile.model;

import java.util.ArrayList;

public class SaveDataLocal {
  public static ArrayList<String> lookingForListTemp;

  public static ArrayList<String> mImagesListTemp;

}
