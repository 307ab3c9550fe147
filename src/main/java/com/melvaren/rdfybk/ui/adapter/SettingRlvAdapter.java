/*
 * Binds settings rows of key and value text, with a trailing arrow shown on every row except those
 * whose key mentions clearing the cache or the current version.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.KeyValueBean;

import java.util.List;

//系统设置
public class SettingRlvAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {


    public SettingRlvAdapter(int layoutResId, @Nullable List<KeyValueBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValueBean item) {
        helper.setText(R.id.tv_first, item.getKey());
        helper.setText(R.id.tv_second,item.getValue());
        View view = helper.getView(R.id.img_arrow_account);
        if (item.getKey().contains("清理缓存")||item.getKey().contains("当前版本")) {
            view.setVisibility(View.GONE);
        } else {
            // The arrow is made visible explicitly because a recycled view may have been hidden by
            // an earlier row.
            view.setVisibility(View.VISIBLE);
        }

    }



}
