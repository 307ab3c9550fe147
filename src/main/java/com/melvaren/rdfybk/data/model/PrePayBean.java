/*
 * Holds the server's prepay reply in the same shape as the other replies: errno, errmsg and a data
 * list whose entries carry the order fields.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * WeChat prepay order made by the server. The fields are copied one to one into the SDK's PayReq
 * (partnerId, prepayId, packageValue, nonceStr, timeStamp, sign).
 */
public class PrePayBean {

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

    /**
     * One prepay order. Its six fields pair with the six PayReq fields named above: mch_id goes to
     * partnerId, prepay_id to prepayId, packages to packageValue, nonce_str to nonceStr, timestamp
     * to timeStamp and sign to sign. The names follow the reply's keys, except packages, because
     * package is a reserved word in Java and cannot name a field.
     */
    public static class DataBean {

        private String prepay_id;
        private String mch_id;
        private String packages;
        private String nonce_str;
        /**
         * Kept as a String and handed on unchanged, so no number parsing happens here.
         */
        private String timestamp;
        /**
         * Produced by the server for this order; the client only copies it into the request.
         */
        private String sign;

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getPackages() {
            return packages;
        }

        public void setPackages(String packages) {
            this.packages = packages;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
