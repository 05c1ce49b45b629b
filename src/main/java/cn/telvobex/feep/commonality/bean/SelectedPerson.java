package cn.telvobex.feep.commonality.bean;

import java.io.Serializable;

/**
 * A person picked as a recipient: user id and name.
 */
public class SelectedPerson implements Serializable {

    public String userId;
    public String userName;
}
