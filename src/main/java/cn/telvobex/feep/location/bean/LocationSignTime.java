package cn.telvobex.feep.location.bean;

/**
 * The server's time when the sign-in rules were read, and the working hours ("HH:mm") of the
 * attendance place.
 */
public class LocationSignTime {
    public long serviceTime;
    public String startTime;
    public String endTime;

    public LocationSignTime(long serviceTime, String startTime, String endTime) {
        this.serviceTime = serviceTime;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
