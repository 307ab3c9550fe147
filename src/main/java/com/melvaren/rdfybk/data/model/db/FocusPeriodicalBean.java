/*
 * Holds an outer record with int status fields, a String num, a message and a list of DataBean,
 * where each DataBean carries text fields, an int id and two boolean flags. Getters return fields
 * as last set and setters store arguments unchecked, so the data list is shared with the caller.
 * Both classes override toString, and the outer one prints data through List.toString, which calls
 * each element's own toString.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

public class FocusPeriodicalBean {

    private int errno;
    private String errmsg;
    private int recordcount;
    private int count;
    /**
     * num is a String while count is an int, so comparing them needs a parse or a conversion
     * first.
     */
    private String num;
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getRecordcount() {
        return recordcount;
    }

    public void setRecordcount(int recordcount) {
        this.recordcount = recordcount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null errmsg prints as 'null'; a null data
        // list prints as null, and a filled one as [DataBean{...}, ...].
        return "FocusPeriodicalBean{" +
                "errno=" + errno +
                ", errmsg='" + errmsg + '\'' +
                ", recordcount=" + recordcount +
                ", count=" + count +
                ", num='" + num + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * id defaults to 0 until setId is called.
         */
        private int id;
        private String pdcname;
        private String pdcyear;
        private String pdcno;
        private String pdccode;
        private String treecodename;
        private String pic;
        private boolean isLoading;
        /**
         * isFocus starts true for every new DataBean and stays so until setFocus(false) is called;
         * isLoading starts false.
         */
        private boolean isFocus = true;

        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        public boolean isFocus() {
            return isFocus;
        }

        public void setFocus(boolean focus) {
            isFocus = focus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPdcname() {
            return pdcname;
        }

        public void setPdcname(String pdcname) {
            this.pdcname = pdcname;
        }

        public String getPdcyear() {
            return pdcyear;
        }

        public void setPdcyear(String pdcyear) {
            this.pdcyear = pdcyear;
        }

        public String getPdcno() {
            return pdcno;
        }

        public void setPdcno(String pdcno) {
            this.pdcno = pdcno;
        }

        public String getPdccode() {
            return pdccode;
        }

        public void setPdccode(String pdccode) {
            this.pdccode = pdccode;
        }

        public String getTreecodename() {
            return treecodename;
        }

        public void setTreecodename(String treecodename) {
            this.treecodename = treecodename;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        @Override
        public String toString() {
            // For id 5, pdcname null and both flags at their defaults, the output begins
            // DataBean{id=5, pdcname='null' and ends , isLoading=false, isFocus=true}.
            return "DataBean{" +
                    "id=" + id +
                    ", pdcname='" + pdcname + '\'' +
                    ", pdcyear='" + pdcyear + '\'' +
                    ", pdcno='" + pdcno + '\'' +
                    ", pdccode='" + pdccode + '\'' +
                    ", treecodename='" + treecodename + '\'' +
                    ", pic='" + pic + '\'' +
                    ", isLoading=" + isLoading +
                    ", isFocus=" + isFocus +
                    '}';
        }
    }
}
