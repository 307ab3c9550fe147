/*
 * Shows a form of two lists, applicant rows and contact rows, each an editable item built from a
 * label and hint pair. On the button press it reads the typed text by row position into a key map
 * and checks that name and company are filled. It then adds the send flag from the check image,
 * hands the map to the injected presenter and shows a loading dialog. The presenter answers
 * through showResult, which closes the dialog and finishes on errno zero or stays open otherwise.
 */
package com.melvaren.rdfybk.ui.modules.main.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.ApplyInfoBean;
import com.melvaren.rdfybk.data.model.KeyValueBean;
import com.melvaren.rdfybk.databinding.ActivityApplyLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.ApplyRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ApplyActivity extends BaseActivity<ActivityApplyLayoutBinding> implements ApplyContract.View {

    @Inject
    ApplyPresenter mPresenter;
    private LoadingDialog mLoadingDialog;
    /**
     * Send flag, starting true, so the request carries send=1 unless the check image is tapped an
     * odd number of times.
     */
    private boolean checked = true;//是否选中

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // mPresenter stays null until the component fills it, so injection has to come before
        // attachView.
        mActivityComponent.inject(this);
        if (mPresenter != null)
            mPresenter.attachView(this);

        // Row order here fixes the map keys: the click handler maps child position 0 to applyname,
        // 1 to applycompany and so on. Reordering or inserting rows needs the matching switch
        // cases changed.
        List<KeyValueBean> list = new ArrayList<>();
        list.add(new KeyValueBean("姓名", "请准确填写（必填）"));
        list.add(new KeyValueBean("单位全称", "请准确填写单位名称（必填）"));
        list.add(new KeyValueBean("职务", "请填写您的职务"));
        list.add(new KeyValueBean("邮箱", "请填写您的邮箱"));
        list.add(new KeyValueBean("手机号", "请填写您的手机号便于联系"));
        ApplyRlvAdapter adapter = new ApplyRlvAdapter(R.layout.item_apply_layout, list);
        binding.recyclerView1.setAdapter(adapter);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // One divider decoration, using the light divider drawable, is reused for both lists
        // below.
        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, true);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_f2_divider));
        binding.recyclerView1.addItemDecoration(itemDecoration);
        binding.recyclerView1.setNestedScrollingEnabled(false);//禁止滚动

        List<KeyValueBean> list1 = new ArrayList<>();
        list1.add(new KeyValueBean("姓名", "请准确填写联系人姓名"));
        list1.add(new KeyValueBean("职务", "请填写联系人的职务"));
        list1.add(new KeyValueBean("邮箱", "请填写联系人的邮箱"));
        list1.add(new KeyValueBean("手机号", "请填写联系人手机号"));
        ApplyRlvAdapter adapter1 = new ApplyRlvAdapter(R.layout.item_apply_layout, list1);
        binding.recyclerView2.setAdapter(adapter1);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView2.addItemDecoration(itemDecoration);
        binding.recyclerView2.setNestedScrollingEnabled(false);

        // A blank name or company shows a toast and returns before anything is sent, so no dialog
        // opens. Every other field, contact fields included, may be empty and is sent as an empty
        // string.
        binding.btn.setOnClickListener(view -> {
            Map<String, String> map = new HashMap<>();
            // Each child row's EditText is read, and the index i is the row position that selects
            // the key in the switch.
            for (int i = 0; i < binding.recyclerView1.getChildCount(); i++) {
                EditText editText = binding.recyclerView1.getChildAt(i).findViewById(R.id.edit);
                String val = editText.getText().toString();
                switch (i) {
                    case 0:
                        if (Utils.isEmpty(val)) {
                            toast("请填写姓名");
                            return;
                        }
                        map.put("applyname", val);
                        break;
                    case 1:
                        if (Utils.isEmpty(val)) {
                            toast("请填写单位");
                            return;
                        }
                        map.put("applycompany", val);
                        break;
                    case 2:
                        map.put("applytitle", val);
                        break;
                    case 3:
                        map.put("applyemail", val);
                        break;
                    case 4:
                        map.put("applyphone", val);
                        break;
                }
            }
            for (int i = 0; i < binding.recyclerView2.getChildCount(); i++) {
                EditText editText = binding.recyclerView2.getChildAt(i).findViewById(R.id.edit);
                String val = editText.getText().toString();
                switch (i) {
                    case 0:
                        map.put("contactname", val);
                        break;
                    case 1:
                        map.put("contacttitle", val);
                        break;
                    case 2:
                        map.put("contactemail", val);
                        break;
                    case 3:
                        map.put("contactphoine", val);
                        break;
                }
            }
            // Example: with checked still at its initial true, the map gets send=1, and after one
            // tap on the check image it gets send=0.
            map.put("send", checked ? "1" : "0");
            //请求
            mPresenter.applyInfo(map);
            // The dialog is shown after the request starts and is dismissed in showResult, which a
            // failed request reaches too.
            mLoadingDialog = new LoadingDialog(ApplyActivity.this).builder();
            mLoadingDialog.show();
        });

        // Toggles the flag and recolors the image to match: the primary color when checked, grey
        // when not.
        binding.checkImg.setOnClickListener(view -> {
            checked = !checked;
            if (checked) {
                binding.checkImg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            } else {
                binding.checkImg.setBackgroundColor(getResources().getColor(R.color.color_ccc));
            }
        });
    }

    @Override
    protected ActivityApplyLayoutBinding getViewBinding() {
        return ActivityApplyLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "如何获取全文";
    }

    @Override
    public void showResult(ApplyInfoBean bean) {
        LogUtils.d("applyinfo:" + bean.toString());
        mLoadingDialog.dismiss();
        // Only errno 0 counts as success and closes the screen. Any other value keeps the form and
        // its typed text for another try.
        if (bean.getErrno() == 0) {
            toast("提交成功...");
            finish();
        } else {
            toast("提交失败...");
        }
    }
}
