/*
 * Base for ViewBinding screens. onCreate takes the subclass binding, optionally wraps it in a
 * shared toolbar layout, and installs it through the overridden setContentView. It then sets a
 * transparent edge-to-edge status bar, builds the Dagger activity component and can register with
 * the WeChat API. Subclasses steer this by overriding small hooks that onCreate reads once, such
 * as showToolbar, isShowBacking, getActivityTitle and setMargin. The class also stores user and
 * type for the contract callbacks, hides the keyboard on taps outside a focused EditText, and
 * drops repeat launches of the same target within 500 ms.
 */
package com.melvaren.rdfybk.ui.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.melvaren.rdfybk.App;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.databinding.ActivityBaseLayoutBinding;
import com.melvaren.rdfybk.di.component.ActivityComponent;
import com.melvaren.rdfybk.di.component.DaggerActivityComponent;
import com.melvaren.rdfybk.utils.Density;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity<VB extends ViewBinding> extends RxAppCompatActivity implements BaseContract.View {

    /**
     * Filled only by showUser and showUserType, so both stay unset until a presenter delivers
     * them.
     */
    protected User mUser;
    protected int mType;

    protected ActivityComponent mActivityComponent;
    protected ActivityBaseLayoutBinding baseBinding;
    protected VB binding;
    /**
     * The last launch target and its uptime, kept by startActivitySelfCheck to spot repeat
     * launches.
     */
    private long mActivityJumpTime;
    private String mActivityJumpTag;
    protected ImageView mImgRight;
    /**
     * These toolbar views stay null unless showToolbar returns true, which is why setActivityTitle
     * checks for null.
     */
    TextView mTvTitleRoot;
    ImageView mIconBack;
    protected TextView mTvRight;

    protected IWXAPI mIWXAPI;

    private Toast mToast;

    /**
     * One Toast is reused, so a new message replaces the text of the toast on screen instead of
     * queuing another toast behind it.
     */
    protected void toast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        ViewGroup baseView = (ViewGroup) getLayoutInflater().inflate(R.layout.activity_base_layout, null);
        // getViewBinding is called once, before any toolbar work. A null result stops creation
        // with an exception here rather than failing later at getRoot.
        binding = getViewBinding();
        if (binding == null) {
            throw new NullPointerException("ViewBinding不能为null");
        }
        if (showToolbar()) {
            baseBinding = ActivityBaseLayoutBinding.bind(baseView);
            // The subclass layout fills the toolbar layout's content frame, so the toolbar sits
            // above it.
            baseBinding.flContent.addView(binding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // This goes through the overridden setContentView below, which clears the content root
            // and applies the background and top margin.
            setContentView(baseView);
            mImgRight = baseBinding.toolbar.imgRight;
            mTvTitleRoot = baseBinding.toolbar.tvTitleRoot;
            mIconBack = baseBinding.toolbar.iconBack;
            mTvRight = baseBinding.toolbar.tvRight;
            setBackIcon();
            setRightIcon();
            setRightTv();
            mTvTitleRoot.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 粗体 抗锯齿
            mTvTitleRoot.getPaint().setFakeBoldText(true);
            mTvTitleRoot.setText(getActivityTitle());
        } else {
            setContentView(binding.getRoot());
        }
        // Runs after the content is set. By default getIsTransparent is false, which gives dark
        // status bar text.
        initStatusBar(getIsTransparent());
        // The component is built after the views, so a subclass can use mActivityComponent only
        // after super.onCreate returns.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .build();
        // The WeChat API is created and registered only when register2Wx is overridden to return
        // true. Otherwise mIWXAPI stays null.
        if (register2Wx()) {
            mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
            mIWXAPI.registerApp("YOUR_WX_APP_ID");
        }

    }

    protected abstract VB getViewBinding();


    /**
     * 设置默认屏幕密度适配
     */
    public void setOrientation() {
        Density.setDefault(this);
    }

    @Override
    public void showError(String msg) {
        if (Utils.isEmpty(msg)) {
            toast("网络连接失败，请稍后再试...");
        } else {
            toast(msg);
        }
    }

    /**
     * Default false: the subclass binding becomes the whole content and no toolbar field is set.
     */
    protected boolean showToolbar() {
        return false;
    }

    /**
     * 设置返回键及点击事件
     */
    private void setBackIcon() {
        if (isShowBacking() && baseBinding != null) {
            baseBinding.toolbar.iconBack.setImageResource(R.mipmap.t_back);
            baseBinding.toolbar.iconBack.setOnClickListener(v -> {
                onBackPressed();
            });
        }
    }

    protected boolean isShowBacking() {
        return true;
    }

    /**
     * 设置内容区域布局
     */
    @Override
    public void setContentView(View view) {
        // Every setContentView(View) call lands here. The activity's content container is emptied
        // first so only this view remains, then it is optionally painted white.
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        rootView.removeAllViews();
        if (setBackgroundWhite()) {
            rootView.setBackgroundColor(Color.WHITE);
        }
        rootView.addView(view);
        // Pushes the view down by the status bar height, because initStatusBar lets content draw
        // under the status bar. The cast assumes the layout params set by addView support margins.
        if (setMargin()) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mlp.topMargin = DisplayUtils.getStatusBarHeight(this);
            view.setLayoutParams(mlp);
        }
    }

    /**
     * 是否设置背景为白色
     */
    protected boolean setBackgroundWhite() {
        return true;
    }


    /**
     * 是否设置margin
     */
    protected boolean setMargin() {
        return true;
    }


    /**
     * 设置右边文字
     */
    private void setRightTv() {
        if (isShowRightTv() && baseBinding != null) {
            baseBinding.toolbar.tvRight.setVisibility(View.VISIBLE);
            baseBinding.toolbar.tvRight.setText(getRightTitle());
        }
    }

    protected boolean isShowRightTv() {
        return false;
    }

    protected boolean isShowRightIcon() {
        return false;
    }

    /**
     * 设置右边图片
     */
    protected void setRightIcon() {
        if (isShowRightIcon() && baseBinding != null) {
            baseBinding.toolbar.imgRight.setVisibility(View.VISIBLE);
            baseBinding.toolbar.imgRight.setImageResource(getRightIcon());
        }
    }

    protected int getRightIcon() {
        return R.mipmap.ic_launcher;
    }

    /**
     * 需要设置Title重写该方法
     *
     * @return CharSequence
     */
    protected CharSequence getActivityTitle() {
        return "";
    }

    protected CharSequence getRightTitle() {
        return "";
    }

    /**
     * 手动设置Title
     */
    protected void setActivityTitle(String title) {
        if (mTvTitleRoot != null) {
            mTvTitleRoot.setText(title);
        }
    }

    /**
     * 白色状态背景，顶部文字是灰色
     * 背景如果不是白色的 顶部文字是白色
     */
    protected boolean getIsTransparent() {
        return false;
    }

    /**
     * @param isLight 为true时状态栏文字为白色，否则为深色
     */
    public void initStatusBar(boolean isLight) {
        Window window = getWindow();
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isLight) {
            // When isLight is true, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is left out, so status bar
            // icons stay light for dark backgrounds. When it is false, the flag gives dark icons
            // on white. Both branches lay content out behind the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        //添加 flag FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS 可以由 window 去绘制 StatusBar 的背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //最后才是设置沉浸式状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked only on ACTION_DOWN, so each tap is tested once. The event still goes to super,
        // so the tapped view receives it either way.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v     v
     * @param event event
     * @return 是否隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the tap lies outside its
        // window bounds. Example: an EditText at (100, 200) sized 300 by 50 spans x 100 to 400 and
        // y 200 to 250. A tap at (150, 220) is inside and keeps the keyboard, while a tap at (50,
        // 220) hides it. Because the comparisons are strict, a tap exactly on an edge counts as
        // outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token, as when the view has no window, is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void showUserType(int type) {
        mType = type;
    }

    @Override
    public void showUser(User user) {
        mUser = user;
    }

    protected boolean register2Wx() {
        return false;
    }

    @Override
    public boolean isNetworkConnected() {
        // Returns false unconditionally unless a subclass overrides it.
        return false;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // bindToLifecycle from RxAppCompatActivity ends a stream at the lifecycle event opposite
        // to the one where it was subscribed, so presenters can tie their work to this screen.
        return bindToLifecycle();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Activity routes plain startActivity calls through this overload as well, so the repeat
        // check covers those launches too.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 启动Activity前进行自检
     *
     * @param intent 要启动的Intent
     * @return 是否可以跳转到下一个Activity
     */
    protected boolean startActivitySelfCheck(Intent intent) {
        String tag;
        // Intents with neither a component nor an action always pass and leave the stored tag
        // untouched.
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            return true;
        }

        // 防重复跳转
        boolean canJump = false;
        // Blocks only when the tag matches the last one and the last attempt was under 500 ms ago.
        // Tag and time are updated even on a blocked attempt, so taps every 300 ms on the same
        // target stay blocked until a 500 ms gap passes.
        if (!tag.equals(mActivityJumpTag) || mActivityJumpTime < (SystemClock.uptimeMillis() - 500)) {
            canJump = true; // 不是重复点击
        }
        mActivityJumpTag = tag;
        mActivityJumpTime = SystemClock.uptimeMillis();
        return canJump;
    }

}
