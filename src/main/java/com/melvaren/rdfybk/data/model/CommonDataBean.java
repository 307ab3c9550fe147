package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Reply shared by many simple requests (delete, collect, follow, share link, codes, uploads...):
 * errno 0 means success, errmsg says why not, data holds what the request returns.
 */
public class CommonDataBean {

    private int errno;
    private String errmsg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommonDataBean{" +
                "errno=" + errno +
                ", errmsg='" + errmsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One data entry. Each request fills only the keys it returns, the rest stay 0/null/false:
     * errno/errmsg a nested result (bind phone, change password), id the record id (followed
     * scholar or topic, used to cancel it), code the SMS code sent, msg a message to show
     * (forgotten password), sname a followed scholar's name, keyword a followed topic, slink a
     * share link, url a PDF download link, isbuy whether the article is bought, intro a
     * periodical's introduction, rtnAvatarPath the path of an uploaded avatar.
     */
    public static class DataBean {

        private int errno;
        private String errmsg;
        private int id;
        private String code;
        private String msg;
        private String sname;
        private String keyword;
        private String slink;
        private String url;
        private boolean isbuy;
        private String intro;
        private String rtnAvatarPath;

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getSlink() {
            return slink;
        }

        public void setSlink(String slink) {
            this.slink = slink;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isIsbuy() {
            return isbuy;
        }

        public void setIsbuy(boolean isbuy) {
            this.isbuy = isbuy;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getRtnAvatarPath() {
            return rtnAvatarPath;
        }

        public void setRtnAvatarPath(String rtnAvatarPath) {
            this.rtnAvatarPath = rtnAvatarPath;
        }
    }
}
