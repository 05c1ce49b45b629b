package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.User;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * The users related to the current user.
 */
public class RelatedUserResponse extends ResponseContent {

    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
