package cn.telvobex.feep.robot.entity;

/**
 * A riddle: its question and the answer shown on a tap.
 */
public class RiddleItem {

    public String title;
    public String answer;
}
