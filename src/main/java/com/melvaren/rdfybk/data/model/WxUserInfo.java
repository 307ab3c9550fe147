/*
 * Holds the openid, nickname and unionid strings of the reply, each null until its setter runs.
 */
package com.melvaren.rdfybk.data.model;

/**
 * WeChat's userinfo reply.
 */
public class WxUserInfo {

    private String openid;
    private String nickname;
    /**
     * Kept apart from openid. This class stores both and does not relate one to the other.
     */
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
