/*
 * Shows the mine tab's main profile panel from the user held in preferences, choosing labels,
 * visibility and click targets by the integer user type, 0 to 3. When the view is created, it
 * registers for EventBus, attaches the presenter, then calls setUserInfo. For types 1 and 3,
 * setUserInfo asks the presenter for account data, which comes back through setAccountText. Clicks
 * go to login or feature screens according to the same type. Message events re-run setUserInfo,
 * and onDestroyView unregisters before clearing the binding, so no event reaches the binding after
 * it is cleared.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.main;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.MessageEvent;
import com.melvaren.rdfybk.data.model.PrePayBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.databinding.NewFragmentMineMainBinding;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.account.info.AccountInfoActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingActivity;
import com.melvaren.rdfybk.ui.modules.main.message.MessageActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.LoadFile.LoadFileActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.MineFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.BoughtActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.collect.CollectActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.record.BrowseRecordActivity;
import com.melvaren.rdfybk.utils.GlideImageLoader;
import com.melvaren.rdfybk.utils.LogUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineMainFragment extends BaseFragment implements MineMainContract.View {
    public static final String TAG = "MineMainFragment";

    @Inject
    MineMainPresenter mPresenter;

    /**
     * User type cached by the last setUserInfo; onViewClicked and setAccountText branch on it.
     */
    private int type;
    /**
     * View binding, valid from initViewBinding until onDestroyView sets it to null.
     */
    private NewFragmentMineMainBinding binding;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting on attach fills mPresenter before onFragmentViewCreated uses it.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.new_fragment_mine_main;
    }

    @Override
    protected void initViewBinding(View view) {
        binding = NewFragmentMineMainBinding.bind(view);
    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        // Registration pairs with the unregister in onDestroyView, where the binding goes.
        EventBus.getDefault().register(this);
        // The view is attached before setUserInfo can trigger getAccountData, whose reply reaches
        // the view through getView().
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.prePay();
        }
        setUserInfo();
        initClickListeners();
    }



    /**
     * Sends all twelve of these views to onViewClicked, which tells them apart by identity against
     * the binding fields; tvName gets its own listener in setUserInfo instead.
     */
    private void initClickListeners() {
        binding.tvEdit.setOnClickListener(this::onViewClicked);
        binding.tvOrg.setOnClickListener(this::onViewClicked);
        binding.tvCollect.setOnClickListener(this::onViewClicked);
        binding.tvHistory.setOnClickListener(this::onViewClicked);
        binding.tvBuy.setOnClickListener(this::onViewClicked);
        binding.tvDownload.setOnClickListener(this::onViewClicked);
        binding.containerNews.setOnClickListener(this::onViewClicked);
        binding.containerAccount.setOnClickListener(this::onViewClicked);
        binding.containerSetting.setOnClickListener(this::onViewClicked);
        binding.imgEdit.setOnClickListener(this::onViewClicked);
        binding.tvTime.setOnClickListener(this::onViewClicked);
        binding.imgHeader.setOnClickListener(this::onViewClicked);
    }

    /**
     * Reads the stored user, shows the avatar and sets type. Each case rewrites tvName, tvOrg,
     * tvEdit and both visibility flags, so a re-run after an event leaves none of these from an
     * earlier type. A type outside 0 to 3 matches no case and leaves the earlier text in place.
     */
    private void setUserInfo() {
        User user = mPresenter.getUser();
        new GlideImageLoader().displayUserHead(mContext, user.getAvaternormal(), binding.imgHeader);
        type = user.getType();
        switch (type) {
            case 1:
                // Types 1 and 3 request the balance, which arrives later through setAccountText.
                mPresenter.getAccountData();
                binding.tvName.setText(user.getUsername());
                // Tapping the name switches the parent MineFragment to its second page; the cast
                // requires this fragment to be hosted inside MineFragment.
                binding.tvName.setOnClickListener(v -> (((MineFragment) getParentFragment())).selectSecondFragment());
                binding.tvOrg.setText("机构登录");
                binding.tvEdit.setText("修改个人资料");
                binding.tvTime.setText("去登录 >");
                binding.imgEdit.setVisibility(View.VISIBLE);
                binding.tvHistory.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvName.setText("点击登录");
                binding.tvName.setOnClickListener(v -> LoginActivity.newInstance(mContext));
                binding.tvOrg.setText(user.getCustomName());
                binding.tvEdit.setText("个人登录可进行关注、收藏等个性化操作");
                binding.tipsAccount.setText("");
                // Whole days since getCustomTime, truncated by integer division. For example, 65.9
                // elapsed days gives 65 and shows the expiry date, while 66 days leaves tvTime
                // unchanged.
                if ((System.currentTimeMillis() - user.getCustomTime()) / 1000 / 60 / 60 / 24 <= 65) {
                    Log.e("Time", setValidTime(user));
                    binding.tvTime.setText("有效期至" + setValidTime(user));
                }
                binding.imgEdit.setVisibility(View.GONE);
                binding.tvHistory.setVisibility(View.VISIBLE);
                break;
            case 3:
                mPresenter.getAccountData();
                binding.tvName.setText(user.getUsername());
                binding.tvName.setOnClickListener(v -> (((MineFragment) getParentFragment())).selectSecondFragment());
                binding.tvOrg.setText(user.getCustomName());
                binding.tvEdit.setText("修改个人资料");
                // A custom personal user gets a blank expiry line and skips the 65-day check.
                if (user.isCustomPersonalUser()) {
                    binding.tvTime.setText(" ");
                } else if ((System.currentTimeMillis() - user.getCustomTime()) / 1000 / 60 / 60 / 24 <= 65) {
                    Log.e("Time", setValidTime(user));
                    binding.tvTime.setText("有效期至" + setValidTime(user));
                }
                binding.imgEdit.setVisibility(View.VISIBLE);
                binding.tvHistory.setVisibility(View.GONE);
                break;
            case 0:
                binding.tvName.setText("点击登录");
                binding.tvName.setOnClickListener(v -> LoginActivity.newInstance(mContext));
                binding.tvOrg.setText("机构登录");
                binding.tvEdit.setText("个人登录可进行关注、收藏等个性化操作");
                binding.tipsAccount.setText("");
                binding.imgEdit.setVisibility(View.GONE);
                binding.tvTime.setText("去登录 >");
                binding.tvHistory.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Dispatches by view identity. The edit, collect, history, buy and account targets send types
     * 0 and 2 to login and types 1 and 3 to their screen; org, news and settings ignore the type.
     */
    private void onViewClicked(View view) {
        if (view == binding.tvEdit || view == binding.imgEdit || view == binding.imgHeader) {
            if (type == 1 || type == 3) {
                (((MineFragment) getParentFragment())).selectSecondFragment();
            } else if (type == 0 || type == 2) {
                LoginActivity.newInstance(mContext);
            }
        } else if (view == binding.tvOrg) {
            OrgLoginActivity.newInstance(mContext);
        } else if (view == binding.tvCollect) {
            if (type == 0 || type == 2) {
                LoginActivity.newInstance(mContext);
            } else if (type == 1 || type == 3) {
                CollectActivity.newInstance(mContext);
            }
        } else if (view == binding.tvHistory) {
            if (type == 0 || type == 2) {
                LoginActivity.newInstance(mContext);
            } else if (type == 1 || type == 3) {
                BrowseRecordActivity.newInstance(mContext);
            }
        } else if (view == binding.tvBuy) {
            if (type == 0 || type == 2) {
                LoginActivity.newInstance(mContext);
            } else if (type == 1 || type == 3) {
                BoughtActivity.newInstance(mContext);
            }
        } else if (view == binding.tvDownload) {
            // Download is handled differently: only type 0 goes to login, so types 1, 2 and 3 all
            // open the download list.
            if (type == 0) {
                LoginActivity.newInstance(mContext);
            } else {
                LoadFileActivity.newInstance(mContext);
            }
        } else if (view == binding.containerNews) {
            MessageActivity.newInstance(mContext);
        } else if (view == binding.containerAccount) {
            if (type == 1 || type == 3) {
                AccountInfoActivity.newInstance(mContext);
            } else if (type == 0 || type == 2) {
                LoginActivity.newInstance(mContext);
            }
        } else if (view == binding.containerSetting) {
            SettingActivity.newInstance(mContext);
        } else if (view == binding.tvTime) {
            // setUserInfo puts the login prompt in tvTime only for types 0 and 1, so a tap on an
            // expiry date or a blank line opens nothing.
            if (binding.tvTime.getText().toString().trim().contains("去登录")) {
                OrgLoginActivity.newInstance(mContext);
            }
        }
    }

    @Override
    public void showResult(PrePayBean prePayBean) {
        // Creates a WeChat API handle and registers the app id with it.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, null);
        wxapi.registerApp("WECHAT_APP_ID");
    }

    @Override
    public void setAccountText(String info) {
        // Only types 1 and 3 show the balance, so a reply that lands after an event switched the
        // type to 0 or 2 keeps the empty tip those cases set.
        if (type == 1 || type == 3) {
            binding.tipsAccount.setText(info);
        }
    }

    /**
     * Delivered on the main thread, so the binding is only touched on the UI thread. Type 0
     * carries an avatar source and type 1 an org name; both then re-run setUserInfo, and any other
     * event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 0:
                new GlideImageLoader().displayUserHead(mContext, event.getString(), binding.imgHeader);
                setUserInfo();
                break;
            case 1:
                LogUtils.d("onMessageEvent:MineMainFragment");
                binding.tvOrg.setText(event.getString());
                setUserInfo();
                break;
        }
    }

    /**
     * Expiry is today plus the days left out of 65. For example, a customTime 10.4 days ago gives
     * 65 - 10 = 55, so the result is today plus 55 days, formatted yyyy-MM-dd. Callers only reach
     * this when elapsed days are at most 65, so day is zero or more.
     */
    private String setValidTime(User user) {
        int day = 65 - (int) ((System.currentTimeMillis() - user.getCustomTime()) / 1000 / 60 / 60 / 24);
        Log.e("day", day + "");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(calendar.getTime());//把当前时间赋给日历
        // Setting DAY_OF_MONTH past the month's length works because Calendar is lenient by
        // default and carries the excess into later months; for example, the 20th plus 55 becomes
        // day 75, which is moved forward to a valid date.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + day);  //加上剩余天数
        Date time = calendar.getTime();     //得到到期日
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");   //设置时间格式
        return simpleDateFormat.format(time);      //格式化输出日期
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        binding = null;
    }

}
