package cn.telvobex.feep.robot.model;

import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.robot.bean.FeSearchMessageItem;
import cn.telvobex.feep.robot.entity.HolidayItem;
import cn.telvobex.feep.robot.entity.RiddleItem;
import cn.telvobex.feep.robot.entity.RobotResultItem;
import cn.telvobex.feep.robot.entity.WeatherResultData;

import java.util.List;

/**
 * One message of the voice assistant's chat: what was asked or answered (title, content, text,
 * note, pictures), which service answered (service, process, contentType), the results found
 * (results, weatherDatas, holidays, a riddle, names to pick from, a contact or a message), and
 * where it is shown (adapterIndex, listPosition).
 */
public class RobotMessage {

    public String messageId;
    public int adapterIndex;
    public int listPosition;
    public int process;
    public String service;
    public String contentType;
    public int appId;
    public String title;
    public String content;
    public String text;
    public CharSequence spannedContent;
    public String note;
    public String iconUrl;
    public String imgUrl;
    public String date;
    public boolean showSwitch;
    public List<RobotResultItem> results;
    public List<WeatherResultData> weatherDatas;
    public List<HolidayItem> holidays;
    public RiddleItem riddle;
    public List<String> userNames;
    public Contact contact;
    public FeSearchMessageItem messageItem;
}
