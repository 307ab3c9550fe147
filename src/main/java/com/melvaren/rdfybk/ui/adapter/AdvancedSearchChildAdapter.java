/*
 * Lists library type codes by display name, highlighting one selected row in the primary color
 * while all others use color333. setSelectPosition moves the highlight and rebinds every row.
 */
package com.melvaren.rdfybk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;

import java.util.List;

public class AdvancedSearchChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; a value matching no row, such as -1, leaves every
     * row in the default color.
     */
    private int mSelectPosition;

    public AdvancedSearchChildAdapter(int layoutResId, List<String> data, int selectPosition) {
        super(layoutResId, data);
        mSelectPosition = selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_view, getName(item));
        // The default color is reset first because a recycled view may still carry the highlight
        // from the row it showed before.
        helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color333));
        int position = helper.getAdapterPosition();
        if (position == mSelectPosition) {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Maps "04" to 摘要库 and "05" to 索引库; every other code, including "01", maps to 全文库. The type
     * must not be null, since a switch on a null String throws NullPointerException.
     */
    String getName(String type) {
        String name = "";
        switch (type) {
            case "04":
                name = "摘要库";
                break;
            case "05":
                name = "索引库";
                break;
            default:
                name = "全文库";
                break;
        }
        return name;
    }
}
