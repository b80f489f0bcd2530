package com.cyletix.poe.ui.peotry.classicpoems;

/**
 * 侧边字母索引列表的一行：名字、副标题（mobile）和名字拼音的首字母。
 */
public class ContactsModel {

    private String name;
    private String mobile;
    /**
     * Set by the caller; nothing in this class derives it from name.
     */
    private String firstLetter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
