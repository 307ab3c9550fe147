/*
 * Models a paged response made of a status code and message, two counts, and a list of DataBeanX
 * groups. Each group carries two ten-slot string maps, artnum and journum, keyed "01" to "10".
 * Each group also carries a list of DataBean records with id, artid, title, addtime, url and
 * libtype. The classes here only store values through plain getters and setters, so any checking
 * or conversion is up to whoever builds or reads them. The Gson annotations show the fields are
 * filled by Gson, which sets the private fields directly and does not go through the accessors.
 */
package com.melvaren.rdfybk.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectBean {

    /**
     * Nothing in this class reads errno or errmsg, so any success test belongs to the caller. A
     * missing key leaves errno at 0 and errmsg null.
     */
    private int errno;
    private String errmsg;
    /**
     * Both counts are ints, so when the JSON omits one it reads as 0 rather than failing. A 0
     * therefore cannot tell an empty result from an absent field.
     */
    private int recordcount;
    private int count;
    /**
     * Stays null, not an empty list, when the payload has no data key, so callers should
     * null-check it before iterating.
     */
    private List<DataBeanX> data;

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

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can create it without an enclosing CollectBean; each element of data
     * maps to one of these.
     */
    public static class DataBeanX {

        /**
         * artnum and journum are separate objects of the same ten-key shape, each parsed from its
         * own JSON object.
         */
        private ArtnumBean artnum;
        private JournumBean journum;
        private List<DataBean> data;

        public ArtnumBean getArtnum() {
            return artnum;
        }

        public void setArtnum(ArtnumBean artnum) {
            this.artnum = artnum;
        }

        public JournumBean getJournum() {
            return journum;
        }

        public void setJournum(JournumBean journum) {
            this.journum = journum;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class ArtnumBean {

            /**
             * Values are strings even if the JSON holds numbers, because Gson accepts a number for
             * a String field and stores its text.
             */
            @SerializedName("01")
            private String _$01;
            @SerializedName("02")
            private String _$02;
            @SerializedName("03")
            private String _$03;
            @SerializedName("04")
            private String _$04;
            @SerializedName("05")
            private String _$05;
            @SerializedName("06")
            private String _$06;
            @SerializedName("07")
            private String _$07;
            @SerializedName("08")
            private String _$08;
            @SerializedName("09")
            private String _$09;
            @SerializedName("10")
            private String _$10;

            /**
             * The accessors are listed out of key order. That is harmless because Gson binds
             * through the annotated fields, not these methods.
             */
            public String get_$10() {
                return _$10;
            }

            public void set_$10(String _$10) {
                this._$10 = _$10;
            }

            public String get_$04() {
                return _$04;
            }

            public void set_$04(String _$04) {
                this._$04 = _$04;
            }

            public String get_$05() {
                return _$05;
            }

            public void set_$05(String _$05) {
                this._$05 = _$05;
            }

            public String get_$01() {
                return _$01;
            }

            public void set_$01(String _$01) {
                this._$01 = _$01;
            }

            public String get_$02() {
                return _$02;
            }

            public void set_$02(String _$02) {
                this._$02 = _$02;
            }

            public String get_$03() {
                return _$03;
            }

            public void set_$03(String _$03) {
                this._$03 = _$03;
            }

            public String get_$06() {
                return _$06;
            }

            public void set_$06(String _$06) {
                this._$06 = _$06;
            }

            public String get_$07() {
                return _$07;
            }

            public void set_$07(String _$07) {
                this._$07 = _$07;
            }

            public String get_$08() {
                return _$08;
            }

            public void set_$08(String _$08) {
                this._$08 = _$08;
            }

            public String get_$09() {
                return _$09;
            }

            public void set_$09(String _$09) {
                this._$09 = _$09;
            }
        }

        /**
         * Same ten-key layout as ArtnumBean but an independent class, so a key added to one has to
         * be added to the other by hand if both should carry it.
         */
        public static class JournumBean {

            @SerializedName("01")
            private String _$01;
            @SerializedName("02")
            private String _$02;
            @SerializedName("03")
            private String _$03;
            @SerializedName("04")
            private String _$04;
            @SerializedName("05")
            private String _$05;
            @SerializedName("06")
            private String _$06;
            @SerializedName("07")
            private String _$07;
            @SerializedName("08")
            private String _$08;
            @SerializedName("09")
            private String _$09;
            /**
             * Key "10" is the last slot; any JSON key outside "01" to "10" has no field and is
             * dropped during parsing.
             */
            @SerializedName("10")
            private String _$10;

            public String get_$10() {
                return _$10;
            }

            public void set_$10(String _$10) {
                this._$10 = _$10;
            }

            public String get_$01() {
                return _$01;
            }

            public void set_$01(String _$01) {
                this._$01 = _$01;
            }

            public String get_$02() {
                return _$02;
            }

            public void set_$02(String _$02) {
                this._$02 = _$02;
            }

            public String get_$03() {
                return _$03;
            }

            public void set_$03(String _$03) {
                this._$03 = _$03;
            }

            public String get_$04() {
                return _$04;
            }

            public void set_$04(String _$04) {
                this._$04 = _$04;
            }

            public String get_$05() {
                return _$05;
            }

            public void set_$05(String _$05) {
                this._$05 = _$05;
            }

            public String get_$06() {
                return _$06;
            }

            public void set_$06(String _$06) {
                this._$06 = _$06;
            }

            public String get_$07() {
                return _$07;
            }

            public void set_$07(String _$07) {
                this._$07 = _$07;
            }

            public String get_$08() {
                return _$08;
            }

            public void set_$08(String _$08) {
                this._$08 = _$08;
            }

            public String get_$09() {
                return _$09;
            }

            public void set_$09(String _$09) {
                this._$09 = _$09;
            }
        }

        public static class DataBean {

            /**
             * Both ids are ints, so a missing key reads as 0, and a number beyond int range makes
             * Gson's parsing fail.
             */
            private int id;
            private int artid;
            private String title;
            /**
             * addtime and url are kept as raw strings; no date or URL parsing happens here.
             */
            private String addtime;
            private String url;
            private String libtype;

            public String getLibtype() {
                return libtype;
            }

            public void setLibtype(String libtype) {
                this.libtype = libtype;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getArtid() {
                return artid;
            }

            public void setArtid(int artid) {
                this.artid = artid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Delegates to Object.toString, so logs show only the class name and hash code, never
             * the field values.
             */
            @Override
            public String toString() {
                return super.toString();
            }
        }
    }
}
