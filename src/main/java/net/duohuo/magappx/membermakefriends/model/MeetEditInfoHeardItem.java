/*
 * Holds the address of one album picture; fastjson maps the JSON key pic_url to picUrl in both
 * directions.
 */
package net.duohuo.magappx.membermakefriends.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One picture of a user's album ({"pic_url": ...}).
 */
public class MeetEditInfoHeardItem {
    @JSONField(name = "pic_url")
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
