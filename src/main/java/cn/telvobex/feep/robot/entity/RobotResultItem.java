package cn.telvobex.feep.robot.entity;

/**
 * One result of an answer: a poem (title, dynasty, author, content), a track or joke to play
 * (title, content, note, picture, url) or a train (title, content).
 */
public class RobotResultItem {

    public String title;
    public String content;
    public String contentType;
    public String author;
    public String dynasty;
    public String note;
    public String imgUrl;
    /** The sound to play. */
    public String url;
}
