/*
 * Shows the account information screen: a greeting with the user name, a balance text filled in by
 * the presenter, and a tabbed pager of account fragments. onCreate first shows a non-cancelable
 * notice whose button finishes the activity. It then injects and attaches the presenter, starts
 * the user-type and balance requests, and wires the pager to the tab layout. setAccountText is the
 * callback through which the presenter delivers the formatted balance.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.melvaren.rdfybk.databinding.ActivityAccountInfoBinding;
import com.melvaren.rdfybk.ui.adapter.TabViewPagerAdapter;
import com.melvaren.rdfybk.ui.adapter.item.TabViewPagerAdapterItem;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.utils.Density;
import com.melvaren.rdfybk.utils.LogUtils;

import javax.inject.Inject;

public class AccountInfoActivity extends BaseActivity<ActivityAccountInfoBinding> implements AccountInfoContract.View{
    @Inject
    AccountInfoPresenter mPresenter;

    public static void newInstance(Context context){
        context.startActivity(new Intent(context,AccountInfoActivity.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // The notice is shown before injection and cannot be cancelled, so its button, which
        // finishes this activity, is the only way to dismiss it. The presenter requests below
        // still start behind the notice.
        showUpgradeDialog();
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.getData();
        }
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), TabViewPagerAdapterItem.createAccountFragments(this));
        binding.viewPage.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPage);
        // The user name is read synchronously from the presenter, so this line needs the injection
        // above to have run.
        binding.tvHello.setText("亲爱的"+mPresenter.getUserName()+"用户，您好！");
    }

    private void showUpgradeDialog() {
        new AlertDialog.Builder(this)
                .setMessage("充值功能升级中。")

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AccountInfoActivity.this.finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "账户信息";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    public void setOrientation() {
        Density.setOrientation(this, "height");
    }

    @Override
    protected ActivityAccountInfoBinding getViewBinding() {
        return ActivityAccountInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setAccountText(String string) {
        LogUtils.d("setAccountText");
        // Runs on the main thread, because the presenter's balance chain observes on
        // AndroidSchedulers.mainThread before it calls this method.
        binding.tvOver.setText(string);
    }

}
