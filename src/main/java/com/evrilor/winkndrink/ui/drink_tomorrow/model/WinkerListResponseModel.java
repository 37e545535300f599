/*
 * Plain data holder for an image URL, a name and a time, all kept as strings with get/set pairs
 * and no checks on the values.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.model;

public class WinkerListResponseModel {

    private String ImageUrl;
    private String Name;
    private String Time;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

}
