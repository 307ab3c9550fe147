package com.melvaren.rdfybk.ui.view.focusDialog;

/**
 * One scholar (author) row of the follow dialog: the name and whether the user follows them.
 */
public class FocusSCModel {

    private String sname;
    private boolean focus;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
