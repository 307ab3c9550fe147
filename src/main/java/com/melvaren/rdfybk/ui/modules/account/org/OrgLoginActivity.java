/*
 * Institution login screen. When the presenter reports an active institution session, it offers
 * only a quit button. Otherwise a switch toggles institution customization. Turning it on requests
 * location permissions, reads a position, converts it from WGS-84 to GCJ-02, shows a loading
 * dialog and asks the presenter to check the institution. On success, showResult saves the
 * institution, shows its name on the IP or location row, and posts a MessageEvent through
 * EventBus.
 */
package com.melvaren.rdfybk.ui.modules.account.org;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.MessageEvent;
import com.melvaren.rdfybk.databinding.ActivityOrgLoginBinding;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.org.personal.OrgPersonalLoginActivity;
import com.melvaren.rdfybk.ui.modules.main.apply.ApplyActivity;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.GetGPSUtil;
import com.melvaren.rdfybk.utils.GpsTransformUtil;
import com.melvaren.rdfybk.utils.LogUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 机构登录
 */
public class OrgLoginActivity extends BaseActivity<ActivityOrgLoginBinding> implements OrgLoginContract.View {

    @Inject
    OrgLoginPresenter mPresenter;
    /**
     * Mirrors the switch state and the flag stored through the presenter.
     */
    private boolean useCustom = false;//默认不使用机构定制
    /**
     * Created only in getLocation once a position is found. showResult and disMissDialog dismiss
     * it, so they depend on that earlier step.
     */
    private LoadingDialog mLoadingDialog;
    private int latitude;
    private int longitude;

    @Override
    protected CharSequence getActivityTitle() {
        return "机构登录";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected ActivityOrgLoginBinding getViewBinding() {
        return ActivityOrgLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        mActivityComponent.inject(this);

        // The view must be attached before loginCheck, whose result comes back through it.
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
        }

        // With an active institution session, the switch container is hidden and only quitting is
        // offered.
        if (mPresenter.isCustom()) {
            binding.container.setVisibility(View.GONE);
            binding.btnQuit.setVisibility(View.VISIBLE);
        } else {
            // The saved preference is applied before the listener is registered, so
            // setChecked(true) does not trigger it, and the location check is started directly
            // instead.
            if (mPresenter.useCustom()) {
                binding.btnSwitch.setChecked(true);
                useCustom = true;
                getLocation();
            }
            binding.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    LogUtils.d("onMessageEvent:" + isChecked);
                    // Turning the switch on starts a new location check and stores the flag.
                    // Turning it off resets both rows to the grey unknown label and posts code
                    // 0x01 with the screen title in place of an institution name.
                    if (isChecked) {
                        getLocation();
                        useCustom = true;
                        mPresenter.setUseCustom(true);
                    } else {
                        useCustom = false;
                        mPresenter.setUseCustom(false);
                        binding.tvLocation.setText("未知机构");
                        binding.tvLocation.setTextColor(getResources().getColor(R.color.color999));
                        binding.tvIp.setText("未知机构");
                        binding.tvIp.setTextColor(getResources().getColor(R.color.color999));
                        EventBus.getDefault().post(new MessageEvent(0x01, "机构登录"));
                    }
                }
            });
        }
        initClickListeners();
    }

    private void initClickListeners() {
        // A single listener dispatches by view id for the three buttons.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_login://个人登录
                        OrgPersonalLoginActivity.newInstance(OrgLoginActivity.this);
                        // Finishes this screen so that back from personal login skips it.
                        finish();
                        break;
                    case R.id.tv_apply://申请开通
                        ApplyActivity.newInstance(OrgLoginActivity.this);
                        break;
                    case R.id.btn_quit://机构退出
                        // Clears the institution session, posts code 1 (the same value as 0x01)
                        // with the screen title, and closes the screen.
                        mPresenter.quitCustom();
                        EventBus.getDefault().post(new MessageEvent(1, "机构登录"));
                        finish();
                        break;
                }
            }
        };
        binding.btnLogin.setOnClickListener(clickListener);
        binding.tvApply.setOnClickListener(clickListener);
        binding.btnQuit.setOnClickListener(clickListener);
    }

    /**
     * 请求定位权限并获取位置
     */
    private void getLocation() {
        // Requests four permissions at runtime through AndPermission. Only the granted path reads
        // a location, and denial just shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.CHANGE_WIFI_STATE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.d("getLocation:true");
                        // The position may be null, and then no dialog is shown and no check is
                        // sent.
                        Location mLocation = GetGPSUtil.getInstance().getLngAndLat(OrgLoginActivity.this);
                        if (mLocation != null) {//获取到定位
                            // Passes longitude first, then latitude, and the combined converted
                            // string is what loginCheck receives.
                            String latitudeAndlongitude = GpsTransformUtil.wgs84togcj02(mLocation.getLongitude(), mLocation.getLatitude());
                            // The dialog is shown before the request, and showResult or
                            // disMissDialog closes it when the request ends.
                            mLoadingDialog = new LoadingDialog(OrgLoginActivity.this).builder();
                            mLoadingDialog.show();
                            mPresenter.loginCheck(latitudeAndlongitude);
                        } else {
                            toast("地理位置获取失败！");
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        toast("无定位权限");
                        LogUtils.d("getLocation:false");
                    }
                })
                .start();
    }

    /**
     * 机构校验结果
     */
    @Override
    public void showResult(LoginCheckBean result) {
        // Only the first entry of data is used, and a zero errno is taken to mean that entry
        // exists.
        mLoadingDialog.dismiss();
        if (result.getErrno() == 0) {//机构校验成功
            LoginCheckBean.DataBean bean = result.getData().get(0);
            // Saves the institution id, name and buydbs through the presenter before updating the
            // labels.
            mPresenter.saveUser(bean.getCustomId(), bean.getCustomName(), bean.getBuydbs());
            EventBus.getDefault().post(new MessageEvent(0x01, bean.getCustomName()));

            // loginType 2 puts the name on the IP row and 1 on the location row, and each resets
            // the other row to the grey unknown label. Any other value leaves both rows unchanged.
            switch (bean.getLoginType()) {
                case 2: {//IP登录
                    binding.tvIp.setText(bean.getCustomName());
                    binding.tvIp.setTextColor(getResources().getColor(R.color.color333));
                    binding.tvLocation.setText("未知机构");
                    binding.tvLocation.setTextColor(getResources().getColor(R.color.color999));
                    break;
                }
                case 1: {//GPS定位
                    binding.tvLocation.setText(bean.getCustomName());
                    binding.tvLocation.setTextColor(getResources().getColor(R.color.color333));
                    binding.tvIp.setText("未知机构");
                    binding.tvIp.setTextColor(getResources().getColor(R.color.color999));
                    break;
                }
            }
        } else {
            toast("机构识别失败...");
        }
    }

    @Override
    public void disMissDialog() {
        mLoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the screen with no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, OrgLoginActivity.class);
        context.startActivity(intent);
    }
}
