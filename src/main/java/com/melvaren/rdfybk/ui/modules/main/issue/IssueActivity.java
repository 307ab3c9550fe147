/*
 * Shows a fixed FAQ screen. onCreate builds five question groups, each a Level0Item holding one
 * Level1Item with HTML-formatted answers, and hands the list to AboutRlvAdapter on a vertical
 * LinearLayoutManager. A custom item decoration draws a divider under every row, and the last
 * adapter position gets a taller divider with matching bottom offset. BaseActivity gets the layout
 * through getViewBinding and the title and toolbar choice through the two overrides.
 */
package com.melvaren.rdfybk.ui.modules.main.issue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.Level0Item;
import com.melvaren.rdfybk.data.model.Level1Item;
import com.melvaren.rdfybk.databinding.ActivityIssueLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.AboutRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;

public class IssueActivity extends BaseActivity<ActivityIssueLayoutBinding> {

    private RecyclerView mRecyclerView;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, IssueActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);

        // Uses the binding inherited from BaseActivity, so this must stay after super.onCreate.
        mRecyclerView = binding.recyclerView;

        // 准备数据集
        ArrayList<MultiItemEntity> mList = new ArrayList<>();
        // Each group is a title plus a single sub-item whose text is HTML with p and b tags. How
        // it is rendered and expanded is up to AboutRlvAdapter.
        Level0Item item0 = new Level0Item("注册登录");
        item0.addSubItem(new Level1Item("<p><b>1. 如何登录使用？</b></p>\n" +
                "<p>如果您所在机构已购买了“书海文献库”数据库产品，且开通了IP或位置登录权限，您可以在机构的IP或位置范围内直接访问并使用。识别机构位置时，请您在手机设置中把“书海文献库”的定位服务打开。</p>\n" +
                "<p>如果您是个人用户，可以在引导页点击“个人登录”按钮，或在“我的”页面点击登录。如果您是首次使用，建议选择手机快捷登录，系统会直接记录您的手机号，免去注册繁琐。</p>\n" +
                "<p><b>2. 个人用户忘记密码怎么办？</b></p>\n" +
                "<p>您可在登录页面点击“忘记密码”进行找回，系统目前提供邮箱找回密码的方式，您的密码会发送到注册邮箱，请您前往注册邮箱找回密码。如果通过此功能仍然无法找回密码，请联系我们的客服人员解决。电话010-55501234。</p>\n" +
                "<p><b>3. 注册的用户名是否可以更改或注销？</b></p>\n" +
                "<p>用户名是您在网站登录的唯一标识，一般情况下是不允许修改的。用邮箱注册的，用户名是邮箱；手机快捷登录的用户名是手机号；如果您通过其他账号登录且绑定了手机号，用户名还是之前的随机字符。</p>\n" +
                "<p><b>4. 我在单位注册的个人用户可以正常使用，为什么回家后一段时间无法阅读文章了？</b></p>\n" +
                "<p>因为本产品的权限是有IP、位置和时间限制的，您在单位的IP或位置范围内成功登录的一个月内，可享有您所在的机构权限。一个月过后，需要您在单位IP或位置范围内的再次登录。</p>\n"));
        mList.add(item0);

        Level0Item item1 = new Level0Item("文献检索阅读");
        item1.addSubItem(new Level1Item("<p><b>1. 检索方式有哪些？</b></p>\n" +
                "<p>检索方式有普通检索和高级检索。</p>\n" +
                "<p>您可以按照“主题词”、“标题”、“作者”、“作者简介”、“原文出处”等字段进行检索。</p>\n" +
                "<p><b>2. 是否可以二次检索？</b></p>\n" +
                "<p>可以。用户可在检索结果页通过“筛选”进行二次检索。</p>\n" +
                "<p><b>3. 如何查找我的论文收录情况？</b></p>\n" +
                "<p>您可以在全文数据库通过“作者”字段，输入您的姓名，查找您的论文。或者在“转载查询”模块，通过查询“作者”转载的论文来查找您的论文。</p>\n" +
                "<p><b>4. 为什么不能下载文章？</b></p>\n" +
                "<p>本产品目前只提供2017年及其以后文章的PDF下载功能。我们会不断完善此功能。</p>\n"));
        mList.add(item1);

        Level0Item item2 = new Level0Item("转载查询");
        item2.addSubItem(new Level1Item("<p><b>1. 什么是转载查询？</b></p>\n" +
                "<p>被“书海文献库”全文转载的作者、机构和期刊，可通过输入作者姓名、机构名称或期刊名称直接检索到被收录的论文。</p>\n" +
                " <p><b>2.为什么不能进行转载查询？</b></p>\n" +
                "<p>目前只有机构用户才可以进行转载查询。您可以去申请机构购买。</p>\n"));
        mList.add(item2);

        Level0Item item3 = new Level0Item("充值支付");
        item3.addSubItem(new Level1Item("<p><b>1. 个人帐号的充值方式都有哪些？</b></p>\n" +
                "<p>苹果手机用户只可通过App Store充值；安卓手机用户只可通过“微信”充值。我们将会丰富充值方式。</p>\n" +
                "<p><b>2. 个人用户使用（查看全文或下载）文献怎么计费呢？</b></p>\n" +
                "<p>个人用户按篇计费，单篇论文定价2元/篇，单篇摘要0.5元/篇，一次购买后可永久阅读。</p>\n" +
                "<p><b>3. 给帐号充值后，有使用有效期的限制吗？</b></p>\n" +
                "<p>给账号充值后，余额没有使用有效期限制。</p>\n" +
                "<p><b>4. 如何查询账户余额？</b></p>\n" +
                "<p>登录后点击进入“我的”，“账户信息”处显示的即是您的余额。</p>\n"));
        mList.add(item3);

        Level0Item item4 = new Level0Item("选择学科");
        item4.addSubItem(new Level1Item("<p><b>1.为什么要选择学科、选择研究领域？</b></p>\n" +
                "<p>您选择了自己研究或感兴趣的学科和研究领域，我们会在首页-推荐的信息流中为您推荐相关的文章。</p>\n" +
                "<p><b>2.怎么修改选择的学科和研究领域？</b></p>\n" +
                "<p>可以在“我的—个人资料”中的“学科选择”和“研究领域”进行修改。</p>\n"));
        mList.add(item4);
        // The insertion order of mList is the display order of the five groups.
        AboutRlvAdapter mAdapter = new AboutRlvAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        Utils.CancelRecyclerViewAnim(mRecyclerView);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Both drawables are loaded once, when the decoration is created, and reused on every
            // draw pass.
            Drawable mDivider = ContextCompat.getDrawable(IssueActivity.this, R.drawable.color_f2_divider);
            Drawable mTallDivider = ContextCompat.getDrawable(IssueActivity.this, R.drawable.color_5dp_f2_divider);

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // save and restore bracket the clipRect below, so the clip does not carry over to
                // later drawing on the same canvas.
                c.save();
                final int left;
                final int right;
                // With clipToPadding, dividers span only the padded width and are clipped to the
                // padded height. Otherwise they run the full view width.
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
                // This is the adapter position of the last item, taken from the layout state. For
                // example, with five collapsed groups the item count is 5, so this value is 4.
                int stateitemCount = state.getItemCount() - 1;
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    // The decorated bounds include the offsets set in getItemOffsets. So for the
                    // last row, bottom lies below the extra space reserved there.
                    parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);

                    // Adding translationY keeps each divider attached to its row while the row is
                    // moved or animated.
                    final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                    // Only the row at the last position gets the tall divider. Its top is bottom
                    // minus the tall drawable's intrinsic height, which fills exactly the space
                    // reserved by getItemOffsets.
                    if (position == stateitemCount) {
                        int top = bottom - mTallDivider.getIntrinsicHeight();
                        mTallDivider.setBounds(left, top, right, bottom);
                        mTallDivider.draw(c);
                    } else {
                        // Other rows reserve no offset, so this divider is drawn inside the bottom
                        // edge of the row's own bounds.
                        final int top = bottom - mDivider.getIntrinsicHeight();
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                }
                c.restore();
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only the final item gets a bottom inset, equal to the tall divider's intrinsic
                // height. All other items keep the offsets left by super, with nothing extra added
                // here.
                if (position == state.getItemCount() - 1) {
                    outRect.set(0, 0, 0, mTallDivider.getIntrinsicHeight());
                }
            }
        }); //行分割线
    }

    @Override
    protected ActivityIssueLayoutBinding getViewBinding() {
        // BaseActivity calls this to inflate the layout and supply the binding used in onCreate.
        return ActivityIssueLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "常见问题";
    }

    @Override
    protected boolean showToolbar() {
        // Returning true asks BaseActivity to show its toolbar, which carries the title above.
        return true;
    }
}
