package cn.telvobex.feep.userinfo.modle;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * The answer to a change of the user's details; after an avatar upload it carries the new image.
 */
public class CommonResponse extends ResponseContent {

    public result result;

    public static class result {

        public String userImage;
    }
}
