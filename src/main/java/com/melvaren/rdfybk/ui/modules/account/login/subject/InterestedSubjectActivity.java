/*
 * Lets the user pick between one and three subjects from a fixed list, type a research field, and
 * submit both as a profile update. onCreate injects and attaches the presenter and then takes the
 * subject list from it. That same list backs the grid adapter, and each bean's choose flag is the
 * only selection state. The click handler toggles those flags and onViewClicked reads them. The
 * values sent are kept in fields so that showResult can save exactly those values locally once the
 * server reports success.
 */
package com.melvaren.rdfybk.ui.modules.account.login.subject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.databinding.ActivityInterestedSubjectLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.SingleSubjectRlyAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.utils.Density;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Describe:选择感兴趣的学科和研究领域
 */

public class InterestedSubjectActivity extends BaseActivity<ActivityInterestedSubjectLayoutBinding> implements InterestedSubjectContract.View {

    @Inject
    InterestedSubjectPresenter mPresenter;
    /**
     * Replaced in onCreate by the presenter's list, so the adapter, the click handler and
     * onViewClicked all share one list instance.
     */
    private List<SubjectBean> data = new ArrayList<>();
    /**
     * Set only in onViewClicked just before the request, and read back in showResult to persist
     * what was actually sent.
     */
    private String favoriteClassStr;
    private String researchStr;

    @Override
    protected CharSequence getActivityTitle() {
        return "选择你感兴趣的学科";
    }

    @Override
    public void setOrientation() {
        Density.setOrientation(this, "height");
    }

    @Override
    protected boolean isShowBacking() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, and attachView must come before any presenter call that later
        // reaches getView().
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            data = mPresenter.getSubject();
            SingleSubjectRlyAdapter adapter = new SingleSubjectRlyAdapter(R.layout.item_subject_layout, data);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            Utils.CancelRecyclerViewAnim(binding.recyclerView);
            // Tapping a chosen item always deselects it. Tapping an unchosen one counts the
            // current selections first: with three already chosen, count is 3 and the tap only
            // shows a toast.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                boolean choose = data.get(position).isChoose();
                if (choose) {
                    data.get(position).setChoose(false);
                    adapter.notifyItemChanged(position);
                } else {
                    int count = 0;
                    for (SubjectBean bean : data) {
                        if (bean.isChoose()) {
                            count++;
                        }
                    }
                    // Caps the selection at three subjects.
                    if (count < 3) {
                        data.get(position).setChoose(true);
                        adapter.notifyItemChanged(position);
                    } else {
                        toast("最多只能选择3个学科...");
                    }
                }
            });
        }

        binding.btnOk.setOnClickListener(v -> onViewClicked());
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected ActivityInterestedSubjectLayoutBinding getViewBinding() {
        return ActivityInterestedSubjectLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * 成功之后跳转到主界面
     */
    @Override
    public void showResult(CommonDataBean result) {
        // The loading view is hidden on both outcomes, and the network-failure path hides it
        // through disMissDialog.
        binding.loadingView.setVisibility(View.GONE);
        int errorCode = result.getErrno();
        if (errorCode == 0) {//修改资料成功
            // The profile is saved locally only after the server accepts it. finish() removes this
            // screen, so back does not return to subject selection.
            mPresenter.setUser(favoriteClassStr, researchStr);
            MainActivity.newInstanceSingleTask(this);
            finish();
        } else {
            toast(result.getErrmsg());
            LogUtils.d("updateUserInfo:" + result.toString());
        }
    }

    @Override
    public void disMissDialog() {
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Joins the values of the chosen beans in list order, each followed by a comma, and submits
     * them only if at least one is chosen.
     */
    private void onViewClicked() {
        StringBuilder favoriteClass = new StringBuilder();
        for (SubjectBean bean : data) {
            if (bean.isChoose()) {
                favoriteClass.append(bean.getValue()).append(",");
            }
        }
        // An empty builder means no bean is chosen, because every chosen bean adds at least a
        // comma.
        if (TextUtils.isEmpty(favoriteClass.toString())) {
            toast("请至少选择1个感兴趣的学科...");
        } else {
            binding.loadingView.setVisibility(View.VISIBLE);
            // Drops the trailing comma: choosing "01" and "04" builds "01,04," and sends "01,04".
            String str = favoriteClass.substring(0, favoriteClass.length() - 1);
            StringBuilder builder = new StringBuilder(str);
            LogUtils.d("favoriteClass:" + builder);
            favoriteClassStr = builder.toString();
            // The research text is sent as typed, even when empty.
            researchStr = binding.editResearch.getText().toString();
            mPresenter.updateUserInfo(favoriteClassStr, researchStr);
        }
    }

    /**
     * Starts the screen with no extras, because it needs no input from the caller.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, InterestedSubjectActivity.class);
        context.startActivity(intent);
    }

}
