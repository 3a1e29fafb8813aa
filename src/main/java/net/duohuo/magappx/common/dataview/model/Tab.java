package net.duohuo.magappx.common.dataview.model;

/**
 * One tab of a user's page (an item of "tab_config"). system 1 means a built-in page chosen by
 * config_id; any other tab is a web page showing link.
 */
public class Tab {
    public String name;
    public int system;
    public int config_id;
    public String link;
}
