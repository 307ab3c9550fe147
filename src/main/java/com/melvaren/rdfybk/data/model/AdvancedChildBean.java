/*
 * Holds one data string and a selection position that starts at zero.
 */
package com.melvaren.rdfybk.data.model;

public class AdvancedChildBean {

    private String dbStr;
    private int selectPosition = 0;

    public AdvancedChildBean(String data){
        this.dbStr = data;
    }
}
