/*
 * Lets the user email a PDF of an item. A static launcher packs the item's identifiers and title
 * into the intent, and the screen prefills the recipient and subject fields. The send button hands
 * everything to the injected presenter, which posts the request and calls back showResult.
 * showResult closes the loading dialog and, on errno 0, confirms and closes the screen.
 */
package com.melvaren.rdfybk.ui.modules.db.full.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.databinding.ActivitySendEmailBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.Utils;

import javax.inject.Inject;

public class SendEmailActivity extends BaseActivity<ActivitySendEmailBinding> implements SendEmailContract.View {

    @Inject
    SendEmailPresenter mPresenter;

    private LoadingDialog mLoadingDialog;

    /**
     * Each extra is stored under the same key the send handler reads back, so renaming a key here
     * needs the same change there.
     */
    public static void newInstance(Context context, String artid, String pde, String pdcyear, String pdcno, String title) {
        Intent intent = new Intent(context, SendEmailActivity.class);
        intent.putExtra("artid", artid);
        intent.putExtra("pde", pde);
        intent.putExtra("pdcyear", pdcyear);
        intent.putExtra("pdcno", pdcno);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "发送到邮箱";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is set only by this call, so injection has to come before attachView and the
        // getEmail call below.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        setupClickListeners();

        // Prefills the recipient with the stored user's email, or leaves the field empty when
        // there is none.
        binding.editSendTo.setText(mPresenter.getEmail());
        binding.editTopic.setText(getIntent().getStringExtra("title"));
    }

    private void setupClickListeners() {
        // Clears only the recipient field; the CC and subject fields keep their text.
        binding.tvDel.setOnClickListener(view -> {
            binding.editSendTo.getText().clear();
            binding.editSendTo.setText("");
        });

        binding.btnSend.setOnClickListener(view -> {
            String sendTo = binding.editSendTo.getText().toString(); // 收件人邮箱地址
            String copyTo = null; // CC邮箱地址
            if (!Utils.isEmpty(sendTo) && !Utils.isEmpty(binding.editCopyTo.getText().toString())) {
                copyTo = binding.editCopyTo.getText().toString() ;
                sendTo =  sendTo + "," + copyTo;
            }
            if (!Utils.isEmpty(sendTo)){
                // The title argument comes from the launch intent's title extra, not from the
                // subject field.
                mPresenter.sendPdfEmail(sendTo,
                        getIntent().getStringExtra("artid"),
                        getIntent().getStringExtra("pde"),
                        getIntent().getStringExtra("pdcyear"),
                        getIntent().getStringExtra("pdcno"),
                        getIntent().getStringExtra("title"));
                // The dialog is created only when a request is sent, and showResult dismisses it, a failed
                // request's too.
                mLoadingDialog = new LoadingDialog(SendEmailActivity.this).builder();
                mLoadingDialog.show();
            } else {
                toast("请填写邮箱账号");
            }
        });
    }

    @Override
    public void showResult(CommonDataBean bean) {
        mLoadingDialog.dismiss();
        // errno 0 means success; any other value, including the -1 the presenter builds on a
        // network failure, leaves the screen open for another try.
        if (bean.getErrno()==0){
            toast("邮箱发送成功...");
            finish();
        }
    }

    @Override
    protected ActivitySendEmailBinding getViewBinding() {
        return ActivitySendEmailBinding.inflate(getLayoutInflater());
    }
}
