package com.cyletix.poe.bean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 古诗词分类：分类名称和它的子分类列表(每项含 cateName 等)
 */
public class PeotryBean {

    private String name;

    /**
     * Each map is one subcategory keyed by cateName and other fields. It stays null until
     * setChildlist is called.
     */
    private ArrayList<HashMap<String, String>> childlist;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<HashMap<String, String>> getChildlist() {
        return childlist;
    }

    public void setChildlist(ArrayList<HashMap<String, String>> childlist) {
        this.childlist = childlist;
    }
}
