package cn.telvobex.feep.location.bean;

/**
 * One day with a sign-in track.
 */
public class LocusDates {

    private String name;//the day as shown
    private String date;//the day sent back when asking for its track

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
