/*
 * Maps one server list row to fixed fields by cell name. Names not listed are skipped, and a later
 * cell with the same name overwrites an earlier one. Fields no cell sets stay null, 0 or false.
 */
package cn.telvobex.feep.commonality.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import cn.telvobex.android.protocol.model.ListDataItem;

/**
 * One row of a module list (news, notices, approvals...), read from a row of the server's list
 * table: each cell is a column name and its value.
 */
public class FEListItem implements Serializable {

    private String id;
    private String title;
    private String category;
    private String sendUser;
    private String sendTime;
    private String content;
    private String msgType;
    private String badge;
    private int requestType;
    private boolean news;

    public FEListItem() {
    }

    public FEListItem(List<ListDataItem> row) {
        // A null row gives an item with every field unset.
        if (row == null) return;
        for (ListDataItem cell : row) {
            String value = cell.getValue();
            // String.valueOf turns a null name into the text "null", which no case matches, so the
            // switch never gets a null.
            switch (String.valueOf(cell.getName())) {
                case "id": id = value; break;
                case "title": title = value; break;
                case "category": category = value; break;
                case "sendUser": sendUser = value; break;
                case "sendTime": sendTime = value; break;
                case "content": content = value; break;
                case "msgType": msgType = value; break;
                case "badge": badge = value; break;
                // Null or empty gives 0 and "3" gives 3; text that is not a whole number throws
                // NumberFormatException out of the constructor.
                case "requestType": requestType = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value); break;
                // Only the exact text "true" sets it; "True" or "1" leave it false.
                case "isNews": news = TextUtils.equals("true", value); break;
                default: break;
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getContent() {
        return content;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getBadge() {
        return badge;
    }

    public int getRequestType() {
        return requestType;
    }

    /** Whether the row is still unread (counted on the badge). */
    public boolean isNews() {
        return news;
    }
}
