/*
 * Lists file entries with a status icon, a title and a formatted add time. It registers child
 * clicks on content and right for the screen that uses the adapter.
 */
package com.melvaren.rdfybk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FileEvent;

import java.text.DateFormat;
import java.util.List;

public class LoadFileRlvAdapter extends BaseQuickAdapter<FileEvent, BaseViewHolder> {
    public LoadFileRlvAdapter(int layoutResId, List<FileEvent> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileEvent item) {
        // Statuses 0, 1 and -1 each pick their own icon. Any other value leaves whatever icon the
        // recycled view already had.
        switch (item.getStatus()){
            case 0:
                helper.setImageDrawable(R.id.img, mContext.getResources().getDrawable(R.mipmap.file_icon0));
                break;
            case 1:
                helper.setImageDrawable(R.id.img, mContext.getResources().getDrawable(R.mipmap.file_icon1));
                break;
            case -1:
                helper.setImageDrawable(R.id.img, mContext.getResources().getDrawable(R.mipmap.file_icon));
                break;
        }

        helper.setText(R.id.tv_title, item.getTitleName());
        // Uses medium date and time in the device locale, with a new formatter built on every
        // bind.
        DateFormat adf = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
        helper.setText(R.id.tv_time, adf.format(item.getAddTime()));
        // Both ids report through the same child click listener, so the handler has to tell them
        // apart by view id.
        helper.addOnClickListener(R.id.content)
                .addOnClickListener(R.id.right);
    }
}
