/*
 * Carries the text and settings for one alert: a message, a places string, a success-or-failure
 * flag, a status string and a title, all set in one constructor call and each replaceable through
 * a setter.
 */
package com.lornerel.connect.view.event;

public class DisplayAppAlertEvent {
    private String message;
    private String places;
    private boolean succesorfailure;
    private String alertStatus;
    private String alert_title;

    /**
     * Four of the five arguments are Strings, so swapping message, places, alertStatus or
     * alert_title compiles without error; the order is message, places, flag, alertStatus,
     * alert_title.
     */
    public DisplayAppAlertEvent(String message,String places, boolean succesorfailure,String alertStatus,String alert_title) {
        this.message = message;
        this.places=places;
        this.succesorfailure = succesorfailure;
        this.alertStatus=alertStatus;
        this.alert_title=alert_title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(String alertStatus) {
        this.alertStatus = alertStatus;
    }

    public String getAlert_title() {
        return alert_title;
    }

    public void setAlert_title(String alert_title) {
        this.alert_title = alert_title;
    }

    public String getPlaces() {
        return places;
    }

    public void setPlaces(String places) {
        this.places = places;
    }

    public boolean isSuccesorfailure() {
        return succesorfailure;
    }

    public void setSuccesorfailure(boolean succesorfailure) {
        this.succesorfailure = succesorfailure;
    }


}
