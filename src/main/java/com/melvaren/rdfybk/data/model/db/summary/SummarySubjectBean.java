/*
 * Holds a list of subject entries, each pairing a name with a tcode, plus a per-entry flag that
 * starts unset and is only changed through setChoose.
 */
package com.melvaren.rdfybk.data.model.db.summary;

import java.util.List;

/**
 * Subject list of the summaries database (one level).
 */
public class SummarySubjectBean {

    /**
     * Stays null until setData runs; the getter returns the stored list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * isChoose is screen state, not server data.
     */
    public static class DataBean {

        private String name;
        private String tcode;
        /**
         * Every new entry starts unselected, so selection must be set again after each fresh fill.
         */
        private boolean isChoose = false;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTcode() {
            return tcode;
        }

        public void setTcode(String tcode) {
            this.tcode = tcode;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }
}
