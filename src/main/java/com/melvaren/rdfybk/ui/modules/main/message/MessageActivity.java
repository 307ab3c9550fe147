/*
 * Shows a list of version messages in an activity with a toolbar. onCreate injects the presenter,
 * attaches this view and starts the version request, then builds the list. The presenter later
 * calls showResult, which either fills the adapter and makes each row open a bottom dialog with
 * its text, or sets an empty view.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.VersionBean;
import com.melvaren.rdfybk.databinding.ActivityMessageLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.MessageRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.BottomTipsDialog;
import com.melvaren.rdfybk.utils.Utils;

import javax.inject.Inject;

public class MessageActivity extends BaseActivity<ActivityMessageLayoutBinding>
        implements MessageContract.View {
    private MessageRlvAdapter mAdapter;

    @Inject
    MessagePresenter mPresenter;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        mActivityComponent.inject(this);
        if (null != mPresenter) {
            mPresenter.attachView(this);
            // The request starts before mAdapter exists. Its result is delivered on the main
            // thread, so it cannot reach showResult until onCreate has returned and the adapter is
            // set.
            mPresenter.getVersion();
        }
        // Starts with no rows; they arrive later through setNewData in showResult.
        mAdapter = new MessageRlvAdapter(R.layout.item_message_layout, null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, true);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_5dp_f2_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected CharSequence getActivityTitle() {
        // A fixed title string, used in place of a resource.
        return "消息";
    }

    @Override
    protected ActivityMessageLayoutBinding getViewBinding() {
        return ActivityMessageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showResult(VersionBean result) {
        // Only an errno of 0 is handled. Any other value leaves the list unchanged and sets no
        // empty view.
        if (result.getErrno() == 0) {
            // Rows show only when the list is not empty and its first entry's id is greater than
            // the app's version code. With version code 5, a first id of 6 shows every row, while
            // 5 or lower shows the empty view. Later entries are not compared.
            if (!result.getData().isEmpty() && result.getData().get(0).getId() > Utils.getVersionCode(this)) {
                mAdapter.setNewData(result.getData());
                // Each row opens its own text. Each two-character backslash-n in it turns into two
                // real newlines, so a line break shows as a blank line.
                mAdapter.setOnItemClickListener((adapter, view, position) -> new BottomTipsDialog(this)
                        .builder()
                        .setTips(result.getData().get(position).getMoving().replace("\\n", "\n\n"))
                        .show());
            } else {
                NoDataView noDataView = new NoDataView(this);
                noDataView.setTips("您暂时没有消息");
                mAdapter.setEmptyView(noDataView);
            }
        }
    }


}
