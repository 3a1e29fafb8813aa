package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A user as the server sends it. defaultNameColor is set by the caller, not read from JSON: it is
 * the name colour used when name_color is empty.
 */
public class User {
    private String name;
    @JSONField(name = "name_color")
    private String nameColor;
    @JSONField(serialize = false, deserialize = false)
    private String defaultNameColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public String getDefaultNameColor() {
        return defaultNameColor;
    }

    public void setDefaultNameColor(String defaultNameColor) {
        this.defaultNameColor = defaultNameColor;
    }
}
