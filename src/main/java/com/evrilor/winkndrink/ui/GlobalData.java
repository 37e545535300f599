/*
 * Holds one app-wide, mutable user details object, shared through a static field.
 */
package com.evrilor.winkndrink.ui;

import com.evrilor.winkndrink.ui.profilee.model.UserDetailsModel;

public class GlobalData {
    public static UserDetailsModel userData = new UserDetailsModel();
}
