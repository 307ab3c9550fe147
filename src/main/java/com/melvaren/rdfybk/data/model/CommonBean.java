/*
 * Describes a response whose data list holds article records split into reference, author and
 * article parts. No field has an accessor, so values can only be set and read reflectively, for
 * example by Gson.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

public class CommonBean {

    private int errno;
    private String errmsg;
    private int recordcount;
    private int count;
    private List<DataBean> data;



    public static class DataBean {

        private List<RArtCkBean> RArtCk;
        /**
         * Fields typed Object take whatever JSON shape arrives. Under Gson that becomes a map,
         * list, string, number, boolean or null, so callers must check the type before casting.
         */
        private Object RWzCk;
        private String content;
        private Object r_abs;
        private RArtBean r_art;
        private RArtAutBean r_artAut;
        private Object r_idxAll;
        private Object r_wz;
        private Object r_wzAut;
        private Object r_wzabs;

        /**
         * RArtCk is a list of these, one per entry in its JSON array, while the similarly named
         * RWzCk is left untyped.
         */
        public static class RArtCkBean{

            private int  ID;
            private int artID;
            private String title;
            private String CK;
            private String year;
        }

        public static class RArtAutBean {

            private int artID;
            private String Aut;
            private String eAut;
            private String translator;
            private String autIntro;
            private Object autOrg;
        }

        public static class RArtBean {

            private int ID;
            private int issueID;
            private String orgPdc;
            private String orgAddr;
            private String orgPdcYear;
            private String orgPdcNo;
            private String orgPage;
            private Object clc;
            private String pdcCode;
            private String pdcName;
            private String pdcYear;
            private String pdcNo;
            private String title;
            private String subTitle;
            private String eTitle;
            private String fstAut;
            private String titleNote;
            private Object keyword;
            private String treeCode;
            private String sortCode;
            private int downs;
            private int clicks;
            private int quotes;
            private String firstcode;
            private String sencodcode;
            private String threecode;
            /**
             * isIndex and isSub are primitive booleans here, so absent keys read as false.
             */
            private boolean isIndex;
            private boolean isSub;
            private String pdcdate;
            private String inputdate;
        }
    }

}
