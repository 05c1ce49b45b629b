package cn.telvobex.feep.robot.entity;

/**
 * One day of a weather answer. date is "yyyy-MM-dd"; weatherType is the weather's code, which
 * picks its icon; lastUpdateTime ("yyyy-MM-dd HH:mm") tells day from night.
 */
public class WeatherResultData {

    public String city;
    public String date;
    public String wind;
    public String tempRange;
    public String weather;
    public String weatherType;
    public String lastUpdateTime;
}
