package cn.telvobex.feep.robot.entity;

import java.util.List;

/**
 * One kind of thing the assistant understands: its icon number, title, an example and more
 * examples.
 */
public class WhatCanSayItem {

    public String id;
    public String title;
    public String content;
    public List<String> mores;
}
