/*
 * Edits one field of the stored user profile, picked by the position extra. Position 2 shows a
 * two-column grid of subjects where up to three can be chosen, and any other position shows a
 * single text box. Either confirm button hands the key and value to the injected presenter, which
 * posts them and later calls showResult. On errno 0 the activity has the presenter save the value
 * locally under the same position, then returns the value and position to the caller and closes.
 * The position and the joined subject string live in fields because showResult runs later and
 * needs both.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.databinding.ActivityEditInfoBinding;
import com.melvaren.rdfybk.ui.adapter.SingleSubjectRlyAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

/***************************************************
 * 个人信息编辑页面
 ***************************************************/

public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding> implements EditInfoContract.View {
    /**
     * Read from the intent, -1 when absent. It picks the layout branch in onCreate and the User
     * setter that saveUser runs, so both must use the same numbering, where 2 is the subject
     * field.
     */
    private int position;
    /**
     * Comma-joined subject values, built by the confirm button and read again in showResult; null
     * until that button has run in the subject branch.
     */
    private StringBuilder favoriteClass;
    @Inject
    EditInfoPresenter mPresenter;

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected ActivityEditInfoBinding getViewBinding() {
        return ActivityEditInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts this screen with request code 1, for the field at position whose update key is key.
     * On success, showResult answers with result code 2.
     */
    public static void newInstance(Activity activity, String title,String textHint,String textTips,int position,String key) {
        Intent intent = new Intent(activity, EditInfoActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("textHint",textHint);
        intent.putExtra("textTips",textTips);
        intent.putExtra("position",position);
        intent.putExtra("key",key);
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the null check below, otherwise mPresenter is still unset
        // and the view is never attached.
        mActivityComponent.inject(this);

        if (mPresenter != null) {
            mPresenter.attachView(this);
            //获取用户类型
            mPresenter.getUserType();
        }

        Intent intent = getIntent();
        setActivityTitle(intent.getStringExtra("title"));

        // The -1 default falls into the text-box branch, since only 2 selects the subject grid.
        position = intent.getIntExtra("position",-1);

        String key = intent.getStringExtra("key");


        if (position == 2) {
            //感兴趣学科
            binding.tips.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.btnOk.setVisibility(View.VISIBLE);
            binding.tvTips.setVisibility(View.GONE);
            binding.edit.setVisibility(View.GONE);
            binding.btn.setVisibility(View.GONE);

            // Each item's choose flag is its selection state, changed in place by the click
            // handler, so the adapter and the confirm button read the same flags.
            ArrayList<SubjectBean> list = intent.getParcelableArrayListExtra("data");

            SingleSubjectRlyAdapter adapter = new SingleSubjectRlyAdapter(R.layout.item_subject_layout,list);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this,2));

            Utils.CancelRecyclerViewAnim(binding.recyclerView);

            // The lambda's position parameter shadows the field and is the tapped index. A chosen
            // item is simply unchecked; an unchosen one is checked only if fewer than three are
            // already chosen, e.g. with three chosen the tap just shows a toast.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (list.get(position).isChoose()){
                    list.get(position).setChoose(false);
                    adapter.notifyItemChanged(position);
                } else {
                    int num = 0;
                    for (SubjectBean data : list) {
                        if (data.isChoose()) {
                            num++;
                        }
                    }
                    if (num < 3) {
                        list.get(position).setChoose(true);
                        adapter.notifyItemChanged(position);
                    } else {
                        toast("最多只能选择3个学科...");
                    }
                }
            });

            binding.btnOk.setOnClickListener(view -> {

                // A fresh builder on each press, so values from an earlier press don't linger.
                favoriteClass = new StringBuilder();

                for (SubjectBean data : list) {
                    if (data.isChoose()) {
                        // Values are joined in list order, not tap order, each followed by a
                        // comma; choosing values a and c gives "a,c," here.
                        favoriteClass.append(data.getValue()).append(",");
                    }
                }
                //去除最后一个逗号
                if (!TextUtils.isEmpty(favoriteClass.toString())) {
                    // The loading view goes up only once at least one subject is chosen, right
                    // before the request.
                    binding.loadingView.setVisibility(View.VISIBLE);
                    // For example "a,c," becomes "a,c"; the field is replaced so showResult
                    // returns exactly the string that was posted.
                    favoriteClass = new StringBuilder(favoriteClass.substring(0,favoriteClass.length() - 1));
                    LogUtils.d("favoriteClass:" + favoriteClass);
                    mPresenter.updateUserInfo(key,favoriteClass.toString());
                } else {
                    toast("请至少选择1个感兴趣的学科...");
                }
            });

        } else {

            binding.edit.setHint(intent.getStringExtra("textHint"));
            binding.tvTips.setText(intent.getStringExtra("textTips"));


            binding.btn.setOnClickListener(view -> {
                String result = binding.edit.getText().toString();
                // Only a zero-length box is refused here; text of spaces still goes through, since
                // TextUtils.isEmpty checks just null or zero length.
                if (!TextUtils.isEmpty(result)) {
                    mPresenter.updateUserInfo(key,result);
                    binding.loadingView.setVisibility(View.VISIBLE);
                } else {
                    toast("请填写信息再确认...");
                }
            });
        }

        mTvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void showResult(CommonDataBean data) {
        binding.loadingView.setVisibility(View.GONE);
        if (data.getErrno() == 0) {
            String modifyString ;
            if (position == 2) {
                // Uses the string the confirm button stored rather than rereading the list.
                modifyString = favoriteClass.toString();
            } else {
                modifyString = binding.edit.getText().toString();
            }
            // The local copy is updated only after the server reports success, before the result
            // goes back to the caller.
            mPresenter.saveUser(position,modifyString);
            toast("信息提交成功...");

            Intent intent = new Intent();
            intent.putExtra("data",modifyString);
            intent.putExtra("position",position);
            // Besides result code 2, the intent carries the new value and the position.
            setResult(2,intent);

            finish();
        } else {
            toast("信息提交失败,请稍后再试...");
        }
    }
}
