/*
 * Describes one page of the register config as fastjson reads it, with the JSON's snake_case keys
 * mapped onto the fields by @JSONField; plain getters and setters, no logic.
 */
package net.duohuo.magappx.main.login.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.main.user.model.RegisterMoreInfoItem;

/**
 * One page of the register config. Page 0 is RegisterActivity's own (name, password, sex);
 * each later page asks for its more_info fields.
 */
public class RegisterPageItem {

    @JSONField(name = "page_name")
    private String pageName;

    /**
     * Shown under the page name by RegisterMoreInfoFragment.
     */
    private String des;

    @JSONField(name = "register_open_sex")
    private boolean registerOpenSex;

    @JSONField(name = "need_password")
    private boolean needPassword;

    /**
     * Starts as an empty list, so a page whose JSON has no more_info key gives
     * RegisterMoreInfoFragment no rows instead of a null list to loop over.
     */
    @JSONField(name = "more_info")
    private List<RegisterMoreInfoItem> moreInfo = new ArrayList<>();

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean getRegisterOpenSex() {
        return registerOpenSex;
    }

    public void setRegisterOpenSex(boolean registerOpenSex) {
        this.registerOpenSex = registerOpenSex;
    }

    public boolean getNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(boolean needPassword) {
        this.needPassword = needPassword;
    }

    public List<RegisterMoreInfoItem> getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(List<RegisterMoreInfoItem> moreInfo) {
        this.moreInfo = moreInfo;
    }
}
