/*
 * Builds a settings screen as a vertical list of key/value rows whose contents depend on the
 * current user. The presenter is injected and attached first, and its answers decide whether the
 * phone and password rows, the logout footer and the matching click map are added. Row positions
 * are hard-coded in three places: the divider decoration, the click listeners and the phone result
 * handler. All three must change together when rows are added or reordered. Logging out goes
 * through the presenter, which calls back into setMessageEventUser or setEventUserCutom to
 * broadcast an event and close the screen.
 */
package com.melvaren.rdfybk.ui.modules.main.Setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.KeyValueBean;
import com.melvaren.rdfybk.data.model.MessageEvent;
import com.melvaren.rdfybk.databinding.ActivitySettingLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.SettingRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.account.bind.BindPhoneActivity;
import com.melvaren.rdfybk.ui.modules.main.about.AboutActivity;
import com.melvaren.rdfybk.ui.modules.main.feedback.FeedbackActivity;
import com.melvaren.rdfybk.ui.modules.main.issue.IssueActivity;
import com.melvaren.rdfybk.ui.modules.main.pwd.UpdatePwdActivity;
import com.melvaren.rdfybk.ui.modules.main.webview.WebViewActivity;
import com.melvaren.rdfybk.ui.view.dialog.BottomTipsDialog;
import com.melvaren.rdfybk.utils.CacheUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * "设置"界面
 */

public class SettingActivity extends BaseActivity<ActivitySettingLayoutBinding> implements SettingContract.View {

    /**
     * Request code sent with the bind-phone launch and matched in onActivityResult to recognise
     * its reply.
     */
    private final static int PHONE_REQUEST_CODE = 0x3e3;
    /**
     * Rows shown by the adapter, always either five or seven entries; that size alone tells the
     * divider decoration which layout is active. Click handlers and onActivityResult replace
     * entries in place and then notify the adapter.
     */
    private List<KeyValueBean> mList = new ArrayList<>();
    private SettingRlvAdapter settingRlvAdapter;
    @Inject SettingPresenter mPresenter;


    /**
     * Opens the screen from any context without extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivitySettingLayoutBinding getViewBinding() {
        return ActivitySettingLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        // Injection has to run before the presenter is touched. If no presenter was injected, the
        // null check below leaves both flags false, which gives the five-row layout with no logout
        // footer.
        mActivityComponent.inject(this);
        boolean haveUserId = false;
        boolean customPeopleKind = false;

        if (mPresenter != null) {
            mPresenter.attachView(this);

            mPresenter.getUserType();
            haveUserId = mPresenter.haveUserId();
            customPeopleKind = mPresenter.isCustomPeopleKind();

        }


        // The phone and password rows go first, so in this layout they take positions 0 and 1 and
        // every later row shifts by two. For example, clearing the cache is position 2 here but 0
        // otherwise. getPhoneNumber supplies either the bound number or a prompt to bind one.
        if (customPeopleKind) {
            mList.add(new KeyValueBean("绑定手机号", mPresenter.getPhoneNumber()));
            mList.add(new KeyValueBean("修改密码", ""));
        }


        // The cache size is read once when the screen opens and is only changed afterwards by the
        // clear-cache confirmation.
        mList.add(new KeyValueBean("清理缓存", CacheUtils.getTotalCacheSize(SettingActivity.this)));
        String version = "V" + Utils.getAppVersionName(this);
        mList.add(new KeyValueBean("当前版本", version));
        mList.add(new KeyValueBean("常见问题", ""));
        mList.add(new KeyValueBean("意见反馈", ""));
        mList.add(new KeyValueBean("关于", ""));
        // The adapter is given mList itself, so later set() calls show up once the matching row is
        // notified.
        settingRlvAdapter = new SettingRlvAdapter(R.layout.item_mine_information, mList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(SettingActivity.this));
        binding.recyclerView.setAdapter(settingRlvAdapter);
        // Each row gets a bottom offset equal to its divider's height, and onDraw paints that
        // divider into the gap. getItemOffsets and onDraw must pick the same divider for a
        // position, or lines will overlap rows or leave blank gaps.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // A thin line between ordinary rows and a taller band used to separate groups.
            Drawable mDivider = ContextCompat.getDrawable(SettingActivity.this, R.drawable.color_f2_divider);
            Drawable mTallDivider = ContextCompat.getDrawable(SettingActivity.this, R.drawable.color_5dp_f2_divider);

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.save();
                int left, right;
                // When the list clips to its padding, dividers are inset and clipped to the padded
                // area; otherwise they span the full width.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = 0;
                    right = parent.getWidth();
                }
                Rect bounds = new Rect();
                final int childCount = parent.getChildCount();
                // Five rows means the short layout. The taller band goes under position 1
                // (version) and 4 (about), and a thin line goes under 0, 2 and 3; any other
                // position draws nothing.
                if (mList.size() == 5) {

                    for (int i = 0; i < childCount; i++) {
                        final View child = parent.getChildAt(i);
                        int adapterPosition = parent.getChildAdapterPosition(child);
                        parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                        // Adding the child's translation keeps each divider attached to its row
                        // while the row animates.
                        final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                        final int top;
                        if (adapterPosition == 1 || adapterPosition == 4) {
                            top = bottom - mTallDivider.getIntrinsicHeight();
                            mTallDivider.setBounds(left, top, right, bottom);
                            mTallDivider.draw(c);
                        } else if (adapterPosition == 0 || adapterPosition == 2 || adapterPosition == 3) {
                            top = bottom - mDivider.getIntrinsicHeight();
                            mDivider.setBounds(left, top, right, bottom);
                            mDivider.draw(c);
                        }
                    }
                } else {
                    for (int i = 0; i < childCount; i++) {
                        final View child = parent.getChildAt(i);
                        int adapterPosition = parent.getChildAdapterPosition(child);
                        parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                        final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                        final int top;
                        // Seven-row layout: the taller band goes under 1 (password), 3 (version)
                        // and 6 (about), and nothing is drawn under 7. Every other position gets a
                        // thin line.
                        if (adapterPosition == 1 || adapterPosition == 3 || adapterPosition == 6) {
                            top = bottom - mTallDivider.getIntrinsicHeight();
                            mTallDivider.setBounds(left, top, right, bottom);
                            mTallDivider.draw(c);
                        } else if (adapterPosition != 7) {
                            top = bottom - mDivider.getIntrinsicHeight();
                            mDivider.setBounds(left, top, right, bottom);
                            mDivider.draw(c);
                        }
                    }
                }
                // Undoes the padding clip so later drawing on the canvas is not limited by it.
                c.restore();

            }

            // Uses the same position rules as onDraw. In the seven-row case, position 7 keeps the
            // empty rect left by super, so no space is reserved under it.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (mList.size() == 5) {
                    if (adapterPosition == 1 || adapterPosition == 4) {
                        outRect.set(0, 0, 0, mTallDivider.getIntrinsicHeight());
                    } else {
                        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
                    }
                } else {
                    if (adapterPosition != 7) {
                        if (adapterPosition == 1 || adapterPosition == 3 || adapterPosition == 6) {
                            outRect.set(0, 0, 0, mTallDivider.getIntrinsicHeight());
                        } else {
                            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
                        }
                    }

                }

            }
        });
        // The logout footer is only added when haveUserId is true. Its button hands off to the
        // presenter's quitAccount, which ends in one of the two view callbacks below.
        if (haveUserId) {
            View footerView2 = View.inflate(this, R.layout.item_quit_login, null);
            settingRlvAdapter.addFooterView(footerView2);
            footerView2.findViewById(R.id.btn).setOnClickListener(v -> {
                mPresenter.quitAccount();
            });
        }

        // This footer is always added and holds two underlined links, each opening a web page in
        // WebViewActivity.
        View footerView1 = View.inflate(this, R.layout.item_privacy_btn, null);
        settingRlvAdapter.addFooterView(footerView1);
        TextView button3 = (TextView) footerView1.findViewById(R.id.button3);
        button3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        button3.setClickable(true);
        button3.setOnClickListener(v -> {
            WebViewActivity.newInstance(SettingActivity.this, "https://static.app.example/yszc.html", "示例文库");
        });
        TextView button4 = (TextView) footerView1.findViewById(R.id.button4);
        button4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        button4.setClickable(true);
        button4.setOnClickListener(v -> {
            WebViewActivity.newInstance(SettingActivity.this, "https://static.app.example/agreement.html", "示例文库");
        });
        // Two click maps are needed because positions differ between the layouts. The version row
        // (3 here, 1 in the other map) has no case, so tapping it does nothing.
        if (customPeopleKind) {
            settingRlvAdapter.setOnItemClickListener((adapter, view, position) -> {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(SettingActivity.this, BindPhoneActivity.class);
                        intent.putExtra("showRight", false);
                        // Opened for a result so the new number can be written back into row 0;
                        // showRight is passed as false.
                        startActivityForResult(intent, PHONE_REQUEST_CODE);
                        break;
                    case 1:
                        UpdatePwdActivity.newInstance(SettingActivity.this);
                        break;
                    case 2:
                        new BottomTipsDialog(SettingActivity.this)
                                .builder()
                                .setTips("确定清除所有缓存?")
                                .selectSureButton(view1 -> {
                                    // After clearing, the row shows "0.0B" instead of measuring
                                    // the cache again, and only the tapped row is refreshed.
                                    CacheUtils.clearAllCache(SettingActivity.this);
                                    mList.set(position, new KeyValueBean("清理缓存", "0.0B"));
                                    settingRlvAdapter.notifyItemChanged(position);
                                })
                                .show();
                        break;
                    case 4:
                        IssueActivity.newInstance(SettingActivity.this);
                        break;
                    case 5:
                        FeedbackActivity.newInstance(SettingActivity.this);
                        break;
                    case 6:
                        AboutActivity.newInstance(SettingActivity.this);
                        break;
                }
            });
        } else {
            // Short layout: cache at 0, version at 1, then issues, feedback and about at 2 to 4.
            settingRlvAdapter.setOnItemClickListener((adapter, view, position) -> {
                switch (position) {
                    case 0:
                        new BottomTipsDialog(SettingActivity.this)
                                .builder()
                                .setTips("确定清除所有缓存?")
                                .selectSureButton(view1 -> {
                                    CacheUtils.clearAllCache(SettingActivity.this);
                                    mList.set(position, new KeyValueBean("清理缓存", "0.0B"));
                                    settingRlvAdapter.notifyItemChanged(position);
                                })
                                .show();
                        break;
                    case 2:
                        IssueActivity.newInstance(SettingActivity.this);
                        break;
                    case 3:
                        FeedbackActivity.newInstance(SettingActivity.this);
                        break;
                    case 4:
                        AboutActivity.newInstance(SettingActivity.this);
                        break;
                }
            });
        }


    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "设置";
    }

    /**
     * Only replies that carry an Intent are handled, and the result code is not checked. Row 0 is
     * the phone row because the bind screen is only opened from the seven-row layout. A missing
     * "phone" extra yields null as the shown value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == PHONE_REQUEST_CODE) {
                String phone = data.getStringExtra("phone");
                KeyValueBean keyValueBean = new KeyValueBean("绑定手机号", phone);
                mList.set(0, keyValueBean);
                settingRlvAdapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Called after a plain logout: posts a code-0 MessageEvent with empty text on the default
     * EventBus, then closes the screen.
     */
    @Override
    public void setMessageEventUser() {
        EventBus.getDefault().post(new MessageEvent(0, ""));
        finish();
    }

    /**
     * Called after a custom personal account logs out: posts a code-1 event first, then the same
     * code-0 event as a plain logout, then closes.
     */
    @Override
    public void setEventUserCutom() {
        EventBus.getDefault().post(new MessageEvent(1, "机构登录"));
        EventBus.getDefault().post(new MessageEvent(0, ""));
        finish();
    }
}
