/*
 * Maps each data-binding variable name to an int id; the ids run from 0 to 47 with no gaps, one
 * per name, in name order with _all first.
 */
package com.renvetia.yq_parks;

/**
 * Data-binding variable ids (normally generated): one per variable name the bindings use.
 */
public class BR {
  /**
   * 0 is the id data binding uses to mean every property of an observable object at once.
   */
  public static final int _all = 0;

  /**
   * The ids are positions in the sorted name list, so adding a name shifts the id of every name
   * after it; code refers to them through these constants, never the numbers.
   */
  public static final int activity = 1;

  public static final int activityAppend = 2;

  public static final int applyUser = 3;

  public static final int basicInfo = 4;

  public static final int bean = 5;

  public static final int businessFile = 6;

  public static final int businessProjectItem = 7;

  public static final int chartsListBean = 8;

  public static final int clickHandler = 9;

  public static final int comment = 10;

  public static final int contract = 11;

  public static final int countsRequest = 12;

  public static final int cycleBean = 13;

  public static final int data = 14;

  public static final int detail = 15;

  public static final int distriVO = 16;

  public static final int downloadInfo = 17;

  public static final int enterprise = 18;

  public static final int entity = 19;

  public static final int fileInfo = 20;

  public static final int fileItem = 21;

  public static final int focus = 22;

  public static final int focusUser = 23;

  public static final int head = 24;

  public static final int headData = 25;

  public static final int home = 26;

  public static final int industry = 27;

  public static final int isPay = 28;

  public static final int item = 29;

  public static final int listBean = 30;

  public static final int memorandum = 31;

  public static final int model = 32;

  public static final int ocrResult = 33;

  public static final int outputVO = 34;

  public static final int payRequest = 35;

  public static final int project = 36;

  public static final int projectItem = 37;

  public static final int record = 38;

  public static final int rentRoom = 39;

  public static final int reply = 40;

  public static final int replyBean = 41;

  public static final int request = 42;

  public static final int text = 43;

  public static final int title = 44;

  public static final int trackInfo = 45;

  public static final int tutor = 46;

  /**
   * value is last in name order, so it holds the highest id.
   */
  public static final int value = 47;
}
