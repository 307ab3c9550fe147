package com.melvaren.rdfybk.data.model.db;

import java.util.List;

/**
 * Subject filter of the periodicals database. Only the first data entry is read.
 */
public class DigitalSubjectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListSubBean> ListSub;

        public List<ListSubBean> getListSub() {
            return ListSub;
        }

        public void setListSub(List<ListSubBean> ListSub) {
            this.ListSub = ListSub;
        }

        /**
         * ClassNum is the label shown, TreeCode the code sent back as treecode.
         */
        public static class ListSubBean {

            private String ClassNum;
            private String TreeCode;

            public String getClassNum() {
                return ClassNum;
            }

            public void setClassNum(String ClassNum) {
                this.ClassNum = ClassNum;
            }

            public String getTreeCode() {
                return TreeCode;
            }

            public void setTreeCode(String TreeCode) {
                this.TreeCode = TreeCode;
            }
        }
    }
}
