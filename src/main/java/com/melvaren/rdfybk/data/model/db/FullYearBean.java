package com.melvaren.rdfybk.data.model.db;

import java.util.List;

/**
 * Years offered by the full-text database, in the order the server sends them; the screens take
 * the first and the last entry as the default range.
 */
public class FullYearBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String year;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
