/*
 * Shows the downloaded-file records kept in an ObjectBox store as a list, newest first, and lets
 * the user reverse the order, delete one entry, clear all entries or open an entry in PdfActivity.
 * onCreate loads the records once into fileEventList, and the adapter, the sort toggle and the
 * click handlers all share that list. Each handler that changes data updates the box and the list
 * together, then notifies the adapter. setDrawableBounds sizes the arrow icon shown beside the
 * time header.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.LoadFile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvaren.rdfybk.App;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FileEvent;
import com.melvaren.rdfybk.data.model.FileEvent_;
import com.melvaren.rdfybk.databinding.ActivityLoadFileBinding;
import com.melvaren.rdfybk.ui.PdfActivity;
import com.melvaren.rdfybk.ui.adapter.LoadFileRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.TextImageView;
import com.melvaren.rdfybk.ui.view.dialog.BottomTipsDialog;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class LoadFileActivity extends BaseActivity<ActivityLoadFileBinding> {


    /**
     * Query built once in onCreate, ordered by addTime with the descending and case-sensitive
     * flags (1 + 2 = 3).
     */
    private Query<FileEvent> mFileEventQuery;

    /**
     * 0 while the list is in query order (newest first) and 1 after one reversal; each tap on the
     * time header flips it.
     */
    private int order = 0;

    /**
     * Opens this screen from any Context; no extras are passed.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LoadFileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//        增、删、改、查的各种操作都需要通过Box实现，每个实体Bean类都需要定义一个Box。
        final Box<FileEvent> fileEventBox = ((App) getApplication()).getBoxStore().boxFor(FileEvent.class);
        // 按添加时间降序 (区分大小写)
        mFileEventQuery = fileEventBox.query().order(FileEvent_.addTime, 3).build();
        // find() returns a snapshot, so later box changes do not reach this list on their own, and
        // each handler below edits both.
        final List<FileEvent> fileEventList = mFileEventQuery.find();

        final LoadFileRlvAdapter rlvAdapter = new LoadFileRlvAdapter(R.layout.item_file_layout, fileEventList);
        binding.recyclerView.setAdapter(rlvAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Utils.CancelRecyclerViewAnim(binding.recyclerView);
        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, true, 0);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);

        NoDataView noDataView = new NoDataView(this);
        noDataView.setTips("没有下载内容");
        // Shown by the adapter whenever the list has no items, including after a clear-all.
        rlvAdapter.setEmptyView(noDataView);

        View headerView = getLayoutInflater().inflate(R.layout.header_file_layout, null);
        // The header takes adapter position 0, so each data row sits one position after its index
        // in fileEventList.
        rlvAdapter.addHeaderView(headerView);
        headerView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomTipsDialog bottomTipsDialog = new BottomTipsDialog(LoadFileActivity.this);
                bottomTipsDialog.builder()
                        .setTips("确定清空所有下载文件?")
                        .selectSureButton(view -> {
                            // Removes every record from the box; files on disk are not touched
                            // here, only the records.
                            fileEventBox.removeAll();
                            // Empties the adapter so the screen falls back to the no-data view.
                            rlvAdapter.setNewData(null);
                        })
                        .show();
            }
        });

        final TextImageView textImageView = headerView.findViewById(R.id.tv_time);
        textImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches reverse the same list in place, so two taps restore newest-first;
                // only the arrow icon and the order value differ.
                if (order == 0) {
                    Drawable down_blue = getResources().getDrawable(R.mipmap.up_blue);
                    setDrawableBounds(down_blue, DisplayUtils.dp2px(LoadFileActivity.this, 10F), DisplayUtils.dp2px(LoadFileActivity.this, 13F));
                    textImageView.setCompoundDrawables(null, null, down_blue, null);
                    Collections.reverse(fileEventList);
                    rlvAdapter.notifyDataSetChanged();
                    order = 1;
                } else {
                    Drawable down_blue = getResources().getDrawable(R.mipmap.down_blue);
                    setDrawableBounds(down_blue, DisplayUtils.dp2px(LoadFileActivity.this, 10F), DisplayUtils.dp2px(LoadFileActivity.this, 13F));
                    textImageView.setCompoundDrawables(null, null, down_blue, null);
                    Collections.reverse(fileEventList);
                    rlvAdapter.notifyDataSetChanged();
                    order = 0;
                }

            }
        });

        rlvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.right:
                        // position is the index in fileEventList, with the header not counted.
                        final String uri = fileEventList.get(position).getUri();
                        try {
                            // Any failure while deleting the file is caught and ignored, so the
                            // record below is still removed.
                            File file = new File(uri);
                            file.delete();
                        } catch (Exception e) {
                        }
                        // The entity is removed from the box before it leaves the list, because
                        // fileEventList.get(position) must still return it here.
                        fileEventBox.remove(fileEventList.get(position));
                        fileEventList.remove(position);
                        // +1 跳过头部 view
                        rlvAdapter.notifyItemRemoved(position + 1);
                        break;
                    case R.id.content:
                        final String uriV = fileEventList.get(position).getUri();
                        try {
                            File file = new File(uriV);
                            // Opens the viewer only if the file is still on disk; a missing file
                            // or any exception shows the same toast.
                            if (file.exists()) {
                                PdfActivity.newInstance(LoadFileActivity.this, uriV);
                            } else {
                                toast("资源不存在...");
                            }
                        } catch (Exception e) {
                            toast("资源不存在...");
                        }
                        break;
                }
            }
        });

    }



    @Override
    protected ActivityLoadFileBinding getViewBinding() {
        return ActivityLoadFileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "已下载";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }


    // 用来设置drawable的指定大小
    private void setDrawableBounds(Drawable drawable, int width, int height) {
        if (drawable != null) {
            double ratio = (double) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, width, height);
            Rect bounds = drawable.getBounds();
            // With both sizes 0 the bounds stay empty and no size can be derived.
            if (bounds.right == 0 && bounds.bottom == 0) {
                // 宽高都为0无法处理
            } else {
                if (bounds.right == 0) {
                    // 不设置宽
                    bounds.right = (int) (bounds.bottom / ratio);
                    drawable.setBounds(bounds);
                }
                if (bounds.bottom == 0) {
                    // 不设置高
                    bounds.bottom = (int) (bounds.right * ratio);
                    drawable.setBounds(bounds);
                }
            }
        }
    }
}
