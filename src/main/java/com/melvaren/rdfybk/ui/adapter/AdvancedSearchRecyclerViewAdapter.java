/*
 * Rows of an advanced search form. Each row has a text field whose text is copied back into its
 * AdvancedBean as the user types, so the data list holds the current input. Taps on three child
 * views are reported through the adapter's child-click listener.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.AdvancedBean;

import java.util.List;

public class AdvancedSearchRecyclerViewAdapter extends BaseQuickAdapter<AdvancedBean, BaseViewHolder> {

    private List<String> mStrings;

    //构造方法
    public AdvancedSearchRecyclerViewAdapter(int layoutResId, List<AdvancedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvancedBean item) {
        // A new watcher is made on every bind and captures the item being bound, so typing always
        // updates the bean currently shown in this row.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = "";
                // Clearing the field stores an empty string in the bean.
                if(s.length() > 0){
                    text = s.toString();
                }
                item.setContent(text);
            }
        };
        EditText editText = helper.getView(R.id.edit);
        // drop the watcher of a recycled view before binding the new item
        if(editText.getTag() instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The order matters here: the old watcher is removed before the text is set and the new
        // one is added afterward. Otherwise setting the text would fire a watcher and copy this
        // item's content into another item's bean.
        helper.setText(R.id.edit, item.getContent());
        editText.addTextChangedListener(textWatcher);
        // The tag stores the watcher so the next bind of this recycled view can find it and remove
        // it.
        editText.setTag(textWatcher);

        // Taps on first_view, second_view and third_view arrive as item child clicks with the row
        // position; the three labels come from the bean's string fields.
        helper.addOnClickListener(R.id.first_view)
                .addOnClickListener(R.id.second_view)
                .addOnClickListener(R.id.third_view)
                .setText(R.id.text_view_pre, item.getStr1())
                .setText(R.id.text_view1, item.getStr2())
                .setText(R.id.text_view2, item.getStr3());
    }
}
