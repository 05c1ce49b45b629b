package com.renvetia.yq_parks;

/**
 * Data-binding variable ids (normally generated): one per variable name the bindings use.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activityAppend = 2;

  public static final int applyUser = 3;

  public static final int basicInfo = 4;

  public static final int bean = 5;

  public static final int businessProjectItem = 6;

  public static final int chartsListBean = 7;

  public static final int clickHandler = 8;

  public static final int comment = 9;

  public static final int contract = 10;

  public static final int countsRequest = 11;

  public static final int cycleBean = 12;

  public static final int data = 13;

  public static final int detail = 14;

  public static final int distriVO = 15;

  public static final int enterprise = 16;

  public static final int fileItem = 17;

  public static final int focus = 18;

  public static final int focusUser = 19;

  public static final int head = 20;

  public static final int headData = 21;

  public static final int home = 22;

  public static final int industry = 23;

  public static final int isPay = 24;

  public static final int item = 25;

  public static final int listBean = 26;

  public static final int m = 27;

  public static final int memorandum = 28;

  public static final int model = 29;

  public static final int payRequest = 30;

  public static final int project = 31;

  public static final int record = 32;

  public static final int rentRoom = 33;

  public static final int reply = 34;

  public static final int replyBean = 35;

  public static final int request = 36;

  public static final int text = 37;

  public static final int title = 38;

  public static final int trackInfo = 39;

  public static final int tutor = 40;

  public static final int value = 41;
}
