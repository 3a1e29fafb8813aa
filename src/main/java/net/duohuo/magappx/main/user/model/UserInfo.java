package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The viewer's relation to a user, read from the "data" object of the user's page
 * (relation_status: -1 not followed, 1 followed, 2 mutual; special_relation and
 * special_relation_open come as 0/1). The list visibility flags and their messages live at the
 * top level of the page and are set by the caller.
 */
public class UserInfo {
    @JSONField(name = "relation_status")
    private int relationStatus;
    @JSONField(name = "special_relation")
    private boolean specialRelation;
    @JSONField(name = "special_relation_open")
    private boolean specialRelationOpen;
    @JSONField(serialize = false, deserialize = false)
    private boolean careCanSee;
    @JSONField(serialize = false, deserialize = false)
    private boolean fanCanSee;
    @JSONField(serialize = false, deserialize = false)
    private String careCannotSeeDes;
    @JSONField(serialize = false, deserialize = false)
    private String fanCannotSeeDes;

    public int getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(int relationStatus) {
        this.relationStatus = relationStatus;
    }

    public boolean isSpecialRelation() {
        return specialRelation;
    }

    public void setSpecialRelation(boolean specialRelation) {
        this.specialRelation = specialRelation;
    }

    public boolean isSpecialRelationOpen() {
        return specialRelationOpen;
    }

    public void setSpecialRelationOpen(boolean specialRelationOpen) {
        this.specialRelationOpen = specialRelationOpen;
    }

    public boolean isCareCanSee() {
        return careCanSee;
    }

    public void setCareCanSee(boolean careCanSee) {
        this.careCanSee = careCanSee;
    }

    public boolean isFanCanSee() {
        return fanCanSee;
    }

    public void setFanCanSee(boolean fanCanSee) {
        this.fanCanSee = fanCanSee;
    }

    public String getCareCannotSeeDes() {
        return careCannotSeeDes;
    }

    public void setCareCannotSeeDes(String careCannotSeeDes) {
        this.careCannotSeeDes = careCannotSeeDes;
    }

    public String getFanCannotSeeDes() {
        return fanCannotSeeDes;
    }

    public void setFanCannotSeeDes(String fanCannotSeeDes) {
        this.fanCannotSeeDes = fanCannotSeeDes;
    }
}
