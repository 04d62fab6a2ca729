/*
 * Immutable pair of name and data id, fixed at construction, with no setters.
 */
package com.tool.newtool138.entitys;

/** A built-in data set: its display name and its id on the content server. */
public class DataBean {
    private final String name;
    private final String dataId;

    public DataBean(String name, String dataId) {
        this.name = name;
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public String getDataId() {
        return dataId;
    }
}
