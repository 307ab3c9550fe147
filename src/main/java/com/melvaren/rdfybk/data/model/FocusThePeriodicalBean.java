package com.melvaren.rdfybk.data.model;

/**
 * Reply of addsubscribepdc / delsubscribepdc (follow or unfollow a periodical). errno 0 means
 * success; errmsg says why not.
 */
public class FocusThePeriodicalBean {

    private int errno;
    private String errmsg;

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

    @Override
    public String toString() {
        return "FocusThePeriodicalBean{" +
                "errno=" + errno +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }
}
