/*
 * Shows sort options as text with a down arrow on the right. The selected index, set through
 * setSelectPosition, gets a blue arrow and every other row a grey one. Both arrows are sized by
 * setDrawableBounds to 12dp wide, with the height taken from the image's aspect ratio.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.utils.DisplayUtils;

import java.util.List;

public class SortRecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Defaults to 0, so the first option shows the blue arrow until another index is set.
     */
    private int mSelectPosition = 0;

    public SortRecyclerViewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
        helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.color_1a));
        TextView textView = helper.getView(R.id.text);
        // A fresh grey arrow is attached first so a recycled row loses an earlier blue one; the
        // selected row then replaces it.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.down_grey);
        setDrawableBounds(drawable, DisplayUtils.dp2px(mContext, 12), 0);
        textView.setCompoundDrawables(null, null, drawable, null);
        if (mSelectPosition == helper.getAdapterPosition()) {
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.down_blue);
            setDrawableBounds(drawable2, DisplayUtils.dp2px(mContext, 12), 0);
            textView.setCompoundDrawables(null, null, drawable2, null);
        }


    }


    // 按给定宽或高设置边界，另一边为0时按原图比例推算
    private void setDrawableBounds(Drawable drawable, int resizeWidth, int resizeHeight) {
        if (drawable != null) {
            // The ratio is height over width, so a 20x10 image gives 0.5.
            double ratio = (double) drawable.getIntrinsicHeight() / (double) drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, resizeWidth, resizeHeight);
            Rect bounds = drawable.getBounds();
            // When both sides are zero, the method returns and the drawable keeps empty bounds.
            if (bounds.right == 0 && bounds.bottom == 0) {
                return;
            }
            if (bounds.right == 0) {
                // When only a height is given, the width is the height divided by the ratio.
                bounds.right = (int) (bounds.bottom / ratio);
                drawable.setBounds(bounds);
            }
            if (bounds.bottom == 0) {
                // When only a width is given, the height is the width times the ratio: if 12dp
                // converts to 36px and the ratio is 0.5, bottom becomes 18 and the bounds end as
                // (0,0,36,18).
                bounds.bottom = (int) (bounds.right * ratio);
                drawable.setBounds(bounds);
            }
        }
    }

}
