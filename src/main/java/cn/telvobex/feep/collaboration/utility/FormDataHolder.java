/*
 * A single shared holder that collects a set of required keys with their string values, plus one
 * accumulated message. Callers register keys with addKey, fill them with putValue, and ask
 * allValuesFilled whether every registered key has a non-empty value. appendMessage joins message
 * pieces with an HTML line break. reset drops all three fields to null, while clearAll empties the
 * two collections but keeps the message.
 */
package cn.telvobex.feep.collaboration.utility;

import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormDataHolder {

    private String message;
    private List<String> keys;
    private Map<String, String> values;

    /**
     * Created lazily by getInstance and shared by every caller afterwards.
     */
    private static FormDataHolder instance;

    private FormDataHolder() {
    }

    public static FormDataHolder getInstance() {
        // Checked once without the lock and again inside it, so racing threads create only one
        // instance while later calls skip locking.
        if (instance == null) {
            synchronized (FormDataHolder.class) {
                if (instance == null) {
                    instance = new FormDataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * 添加键
     * 键已存在时返回 false
     */
    public boolean addKey(String key) {
        // Both collections are created together here so that allValuesFilled can look up a value
        // for each registered key.
        if (keys == null) {
            keys = new ArrayList<>();
        }
        if (values == null) {
            values = new HashMap<>();
        }
        // A duplicate key is rejected and its stored value is left untouched.
        if (keys.contains(key)) {
            return false;
        } else {
            keys.add(key);
            // The key starts mapped to null, so it counts as unfilled until putValue sets it.
            values.put(key, null);
            return true;
        }
    }

    /** 填入值 */
    public void putValue(String key, String value) {
        // Does not register the key, so a value for a key never passed to addKey is stored but
        // ignored by allValuesFilled.
        if (values == null) values = new HashMap<>();
        values.put(key, value);
    }

    /** 追加内容 **/
    public void appendMessage(String msg) {
        // A null or empty message is replaced outright; otherwise appending "a" then "b" yields
        // "a<br/>b".
        if (TextUtils.isEmpty(message)) message = msg;
        else message += "<br/>" + msg;
    }

    public List<String> getKeys() {
        return keys;
    }

    public String getValue(String key) {
        if (values == null) return null;
        return values.get(key);
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return !TextUtils.isEmpty(message);
    }

    /**
     * 数据填写是否完成
     */
    public boolean allValuesFilled() {
        // No registered keys, whether the list is null or empty, counts as complete.
        if (CommonUtil.isEmptyList(keys)) return true;

        for (String key : keys) {
            // TextUtils.isEmpty treats both a null and an empty value as unfilled.
            if (TextUtils.isEmpty(values.get(key))) {
                return false;
            }
        }
        return true;
    }


    /**
     * 重置全部内容
     */
    public void reset() {
        message = null;
        keys = null;
        values = null;
    }


    /**
     * 清除数据
     */
    public void clearAll() {
        // Unlike reset, keeps the message and reuses the existing collection objects.
        if (keys != null) keys.clear();
        if (values != null) values.clear();
    }

    /**
     * 手动设置内容
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
