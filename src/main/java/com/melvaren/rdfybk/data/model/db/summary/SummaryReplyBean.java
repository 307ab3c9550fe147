/*
 * Bundles two rx_cache2 Reply wrappers, one for subject summary data and one for year summary
 * data, in public fields set by the constructor so both travel together as one value.
 */
package com.melvaren.rdfybk.data.model.db.summary;

import io.rx_cache2.Reply;

public class SummaryReplyBean {

    public Reply<SummarySubjectBean> mSummarySubjectBeanReply ;


    public Reply<SummaryYearBean> mSummaryYearBeanReply ;


    public SummaryReplyBean(Reply<SummarySubjectBean> mSummarySubjectBeanReply, Reply<SummaryYearBean> mSummaryYearBeanReply) {
        this.mSummarySubjectBeanReply = mSummarySubjectBeanReply;
        this.mSummaryYearBeanReply = mSummaryYearBeanReply;
    }
}
