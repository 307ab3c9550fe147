/*
 * Shows the first-run guide: a privacy dialog whose answer goes to the presenter as a browse mode,
 * and a ViewPager fed the four guide images with one indicator dot per image. Dots are created
 * disabled, and the enabled one marks the current page. A page listener moves that state using
 * previousSelectedPosition, and dot 0 is enabled by hand at the end. Links in the dialog open the
 * privacy and terms pages in WebViewActivity.
 */
package com.melvaren.rdfybk.ui.modules.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.databinding.ActivityWelcomeGuideBinding;
import com.melvaren.rdfybk.ui.adapter.GuideViewPagerAdapter;
import com.melvaren.rdfybk.ui.base.BaseOtherActivity;
import com.melvaren.rdfybk.ui.modules.main.webview.WebViewActivity;
import com.melvaren.rdfybk.ui.view.dialog.PrivateDialog;
import com.melvaren.rdfybk.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WelcomeGuideActivity extends BaseOtherActivity<ActivityWelcomeGuideBinding> implements WelcomeGuideContract.View {

    /**
     * Feeds both the adapter and the dot loop, which makes one dot per entry.
     */
    private static final int[] pics = {
            R.mipmap.guide1,
            R.mipmap.guide2,
            R.mipmap.guide3,
            R.mipmap.guide4
    };

    private List<View> views;
    /**
     * Index of the currently enabled dot; it starts at 0 to match the dot enabled at the end of
     * onCreate.
     */
    private int previousSelectedPosition = 0;

    @Inject
    WelcomeGuidePresenter mPresenter;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, WelcomeGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWelcomeGuideBinding getViewBinding() {
        return ActivityWelcomeGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // The dialog callbacks below rely on the presenter injected here.
        mActivityComponent.inject(this);
        if (mPresenter != null){
            mPresenter.attachView(this);
        }

        // Declining sets the mode to "browse", the value MainPresenter.checkBrowseMode checks for,
        // and agreeing sets "use".
        PrivateDialog.getInstace()
                .message("温馨提示")
                .sure("同意")
                .cancle("不同意")
                .setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                    @Override
                    public void cancleClick() {
                        mPresenter.setBrowseMode("browse");
                    }

                    @Override
                    public void sureClick() {
                        mPresenter.setBrowseMode("use");
                    }

                    @Override
                    public void userClick() {
                        WebViewActivity.newInstance(WelcomeGuideActivity.this, "https://img.reprint.example/yszc.html", "人大复印库");
                    }

                    @Override
                    public void termsClick() {
                        WebViewActivity.newInstance(WelcomeGuideActivity.this, "https://img.reprint.example/agreement.html", "人大复印库");
                    }
                })
                .create(this);

        views = new ArrayList<View>();

        //为每张引导图片添加指示点
        for (int i = 0; i < pics.length; i++) {
            //点的布局
            View point = new View(this);
            point.setBackgroundResource(R.drawable.selector_bg_point);

            // Each dot is 8 dp square, converted to pixels, and every dot after the first gets a 6
            // dp left gap. Four dots therefore span 4 × 8 + 3 × 6 = 50 dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtils.dp2px(this, 8), DisplayUtils.dp2px(this, 8));
            if (i != 0) params.leftMargin = DisplayUtils.dp2px(this, 6);

            // Every dot starts disabled; being enabled marks the current page.
            point.setEnabled(false);
            binding.llPointContainer.addView(point, params);

        }

        //设置适配器
        binding.viewPage.setAdapter(new GuideViewPagerAdapter(pics, this));

        // Only onPageSelected acts, and it fires on page changes, so dot 0 is enabled separately
        // after the listener is set.
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //把之前选中的点设置为默认
                binding.llPointContainer.getChildAt(previousSelectedPosition).setEnabled(false);

                //把当前的点置为true
                binding.llPointContainer.getChildAt(position).setEnabled(true);

                //记录当前位置
                previousSelectedPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //初始化第一个点
        binding.llPointContainer.getChildAt(0).setEnabled(true);

    }

    /**
     * Same status bar setup as MainActivity.initStatusBar; onCreate calls it with false.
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
