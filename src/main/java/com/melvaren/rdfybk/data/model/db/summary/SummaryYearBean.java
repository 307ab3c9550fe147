/*
 * Carries year choices two levels deep, as a list of entries that each hold a list of single-field
 * year items, using plain getters and setters with no checks.
 */
package com.melvaren.rdfybk.data.model.db.summary;

import java.util.List;

/**
 * Years offered by the summaries and index databases. Only the first data entry is read.
 */
public class SummaryYearBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The capitalised field names are kept as written, so any name-based field mapping must
         * use the same case.
         */
        private List<ListYearBean> ListYear;

        public List<ListYearBean> getListYear() {
            return ListYear;
        }

        public void setListYear(List<ListYearBean> ListYear) {
            this.ListYear = ListYear;
        }

        public static class ListYearBean {

            /**
             * The year is kept as text, with no parsing or range check here.
             */
            private String Year;

            public String getYear() {
                return Year;
            }

            public void setYear(String Year) {
                this.Year = Year;
            }
        }
    }
}
