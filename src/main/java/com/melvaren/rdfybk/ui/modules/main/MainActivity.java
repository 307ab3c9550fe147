/*
 * Hosts three bottom tabs, each backed by a fragment declared in the layout, and switches between
 * them by hiding all fragments and showing one. onCreate injects and attaches the MainPresenter
 * and has it check user type, institution expiry and browse mode before selecting the first tab.
 * Each tab click resets every tab icon and label to the unselected look, highlights its own tab
 * and picks a status bar style. The second tab asks the presenter whether the user is an
 * institution user. If not, it shows a dialog offering that login while still switching tabs.
 */
package com.melvaren.rdfybk.ui.modules.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.MessageEvent;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.databinding.ActivityMainBinding;
import com.melvaren.rdfybk.ui.base.BaseOtherActivity;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity;
import com.melvaren.rdfybk.ui.modules.main.home.HomeFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.MineFragment;
import com.melvaren.rdfybk.ui.modules.main.reprint.query.QueryFragment;
import com.melvaren.rdfybk.ui.view.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseOtherActivity<ActivityMainBinding> implements MainContract.View {

    private HomeFragment mHomeFragment;
    private QueryFragment mQueryFragment;
    private MineFragment mMineFragment;
    /**
     * Indexes 0, 1 and 2 hold the home, query and mine fragments, matching the positions passed to
     * selectTab.
     */
    protected List<Fragment> fragments;
    protected FragmentManager fragmentManager;
    protected FragmentTransaction fragmentTransaction;
    @Inject
    MainPresenter mPresenter;

    /**
     * Picks the status bar style when the second tab is selected: 0 passes true to initStatusBar,
     * and any other value passes false.
     */
    private int reprintSelectPosition = 0;

    /**
     * Posts MessageEvent(0, "") on the default EventBus, then starts this activity.
     */
    public static void newInstance(Context context) {
        EventBus.getDefault().post(new MessageEvent(0, ""));
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as newInstance, but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the
     * context is not an Activity.
     */
    public static void newInstanceSingleTask(Context context) {
        EventBus.getDefault().post(new MessageEvent(0, ""));
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // Injection has to come before the mPresenter check, since the field is filled only by the
        // component.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.checkCustom();
            mPresenter.checkBrowseMode(this);
        }

        // Highlights the home tab directly; selectTab(0) below shows its fragment.
        binding.imageHome.setImageResource(R.drawable.ic_home_on);
        binding.tvHome.setTextColor(getResources().getColor(R.color.select));
        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        // findFragmentById returns fragments the layout already created, so the order they are
        // added here, not layout order, sets the tab positions.
        fragments.add(fragmentManager.findFragmentById(R.id.fm_home));
        fragments.add(fragmentManager.findFragmentById(R.id.fm_query));
        fragments.add(fragmentManager.findFragmentById(R.id.fm_mine));
        setupClickListeners();
        selectTab(0);
    }

    private void setupClickListeners() {
        binding.tab1.setOnClickListener(v -> selectTabOne());

        binding.tab2.setOnClickListener(v -> {
            // show() does not block, so the tab still switches below. The negative button then
            // returns to the first tab, and the positive one opens OrgLoginActivity.
            if (!mPresenter.isCustom()) {
                new CommonDialog(this)
                        .builder()
                        .setTips("请进行机构登录")
                        .setPositiveText("前往登录")
                        .setPositiveClick((v1) -> OrgLoginActivity.newInstance(MainActivity.this))
                        .setNegativeClick((v1) -> {
                            selectTabOne();
                        })
                        .setCanceledOnTouchOutside(false)
                        .show();
            }
            selectTab(1);
            reset();
            binding.imageQuery.setImageResource(R.mipmap.search_on);
            binding.tvReprintQuery.setTextColor(getResources().getColor(R.color.select));
            // The query tab's status bar depends on reprintSelectPosition, which is set from
            // outside through setReprintSelectPosition.
            if (reprintSelectPosition == 0) {
                initStatusBar(true);
            } else {
                initStatusBar(false);
            }
        });

        binding.tab3.setOnClickListener(v -> {
            selectTab(2);
            reset();
            binding.imageMine.setImageResource(R.drawable.ic_my_on);
            binding.tvMine.setTextColor(getResources().getColor(R.color.select));
            initStatusBar(false);
        });
    }

    private void selectTabOne() {
        selectTab(0);
        reset();
        binding.imageHome.setImageResource(R.drawable.ic_home_on);
        binding.tvHome.setTextColor(getResources().getColor(R.color.select));
        initStatusBar(false);
    }

    /**
     * Puts all three tabs in the unselected icon and color, so callers run it before highlighting
     * the one chosen tab.
     */
    private void reset() {
        binding.imageHome.setImageResource(R.drawable.ic_home);
        binding.imageQuery.setImageResource(R.mipmap.search);
        binding.imageMine.setImageResource(R.drawable.ic_my);

        binding.tvHome.setTextColor(getResources().getColor(R.color.un_select));
        binding.tvReprintQuery.setTextColor(getResources().getColor(R.color.un_select));
        binding.tvMine.setTextColor(getResources().getColor(R.color.un_select));
    }

    public void setReprintSelectPosition(int reprintSelectPosition) {
        this.reprintSelectPosition = reprintSelectPosition;
    }


    /**
     * Hides every fragment, then shows the one at position. The commit sits in finally, so the
     * transaction is committed even if an exception is caught. For example, position 3 throws from
     * get after the hides and leaves every tab hidden. commitAllowingStateLoss lets this run after
     * state has been saved without throwing.
     */
    public void selectTab(int position) {
        fragmentTransaction = fragmentManager.beginTransaction();
        try {
            for (int i = 0; i < fragments.size(); i++) {
                fragmentTransaction.hide(fragments.get(i));
            }
            fragmentTransaction.show(fragments.get(position));
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showCheckResult(LoginCheckBean result, User localUser) {

    }

    /**
     * Clears translucent status, then adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
     * setStatusBarColor needs to take effect. With LAYOUT_FULLSCREEN, the transparent bar lets
     * content draw behind it.
     */
    public void initStatusBar(boolean isBlack) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isBlack) {
            // Light status bar icons
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // Dark status bar icons
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
