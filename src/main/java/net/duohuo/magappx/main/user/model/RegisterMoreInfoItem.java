package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.JSONObject;

/**
 * One extra field of a register page, e.g. fieldid "height", name "身高", value "175cm". The area
 * item also carries jo, the area as a JSON object, which is what gets sent for it.
 */
public class RegisterMoreInfoItem {

    private String fieldid;

    private String name;

    private String value;

    private JSONObject jo;

    public String getFieldid() {
        return fieldid;
    }

    public void setFieldid(String fieldid) {
        this.fieldid = fieldid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public JSONObject getJo() {
        return jo;
    }

    public void setJo(JSONObject jo) {
        this.jo = jo;
    }
}
