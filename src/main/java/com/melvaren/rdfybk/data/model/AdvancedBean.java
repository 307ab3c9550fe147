package com.melvaren.rdfybk.data.model;

/**
 * One extra row of the advanced search form. str1 is the relation ("并且"…), str2 the
 * field ("主题词"…), str3 the match mode ("精确"…); content holds the keyword typed into
 * the row.
 */
public class AdvancedBean {

    private String str1;
    private String str2;
    private String str3;
    private String content;

    public AdvancedBean(String str1, String str2, String str3) {
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
