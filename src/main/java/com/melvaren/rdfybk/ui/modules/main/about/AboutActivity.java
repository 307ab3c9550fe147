/*
 * Shows a fixed About screen as a two-level list. onCreate injects and attaches the presenter,
 * then builds four header items, each holding one HTML body item. It passes that list to
 * AboutRlvAdapter and sets the adapter on the RecyclerView. An anonymous item decoration draws a
 * divider under every row and reserves extra space only below the final adapter item. All section
 * text comes from string literals in onCreate.
 */
package com.melvaren.rdfybk.ui.modules.main.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.Level0Item;
import com.melvaren.rdfybk.data.model.Level1Item;
import com.melvaren.rdfybk.databinding.ActivityAboutLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.AboutRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity<ActivityAboutLayoutBinding> implements AboutContract.View {

    private RecyclerView mRecyclerView;

    /**
     * Filled by mActivityComponent.inject in onCreate, so it is null until that call has run.
     */
    @Inject
    AboutPresenter mPresenter;

    /**
     * Builds an explicit Intent for this class with no extras and starts the activity from the
     * given context.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityAboutLayoutBinding getViewBinding() {
        return ActivityAboutLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CharSequence getActivityTitle() {
        // Fixed toolbar title, which is the same text as the first section header built in
        // onCreate.
        return "关于";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar(false);
        // Injection has to come before attachView, because attachView is called on the injected
        // field; the null check skips attaching when injection left the field unset.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // Each section is a Level0Item header holding exactly one Level1Item with the HTML body.
        // The order of the add calls is the order of the list handed to the adapter.
        ArrayList<MultiItemEntity> mList = new ArrayList<>();
        // The bodies are HTML paragraphs. HTML collapses plain spaces, so the run of eight &nbsp;
        // entities is what indents each paragraph's first line.
        String openingContent = "       <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;中国人民大学复印报刊资料库，是人大数媒科技（北京）有限公司以人民大学书报资料中心的复印报刊资料系列数据库为内容基础，辅以先进的检索方式、优质的期刊、论文推荐而成的人文科学、社会科学资料库。</p>\n" +
                "       <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;中国人民大学书报资料中心成立于1958年，是新中国最早从事人文社会科学文献搜集、整理、编辑、发布的信息资料提供机构。经过50余年的发展，书报资料中心目前已成为兼营期刊出版、网络电子出版、信息咨询、广告等业务的综合性、跨媒体的现代出版机构和学术信息服务机构。</p>\n" +
                "       <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;“复印报刊资料”系列数据库具有较高的学术价值和品牌影响力。2007年7月，新闻出版总署主办的第二届中国数字出版博览会上，“复印报刊资料”系列数据库产品荣获“2006-2007年度数字出版推荐品牌”称号。2009年7月，“复印报刊资料”系列数据库产品在第三届中国数字出版博览会上荣获“2008-2009年度数字出版知名品牌”称号。</p>\n" +
                "       <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;人大数媒科技（北京）有限公司是中国人民大学设立的专业学术数字出版公司。背靠中国人文社科领域的知名学府，依托人大书报资料中心的专业学术刊群、规模化的专业编辑和专家顾问团队、以文评人的新型学术评价体系以及五十余年积淀的优质专业学术资源，公司利用先进的数字化技术及运营理念，打造“学者在线”人文社科学术成果发布以及按需出版平台，并通过强势数字营销渠道体系的构建，形成“多层次产品提供，全方位知识服务”体系，矢志成为人文社科领域优秀的知识引擎。</p>\n" +
                "       <p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;中国人民大学复印报刊资料库将以更优质的资源，更便捷的方式，为学者提供知识管理与知识服务的信息化手段，促进数字出版产业的现代化建设与跨越式发展。</p>\n";
        Level1Item baseDatabase = new Level1Item(openingContent);
        Level0Item level0Item = new Level0Item("关于");
        level0Item.addSubItem(baseDatabase);
        mList.add(level0Item);

        // Second section body. Its bold bracketed headings and their description and coverage-year
        // paragraphs sit in one HTML string, so the whole text is one child item rather than one
        // item per database.
        String databaseSummary = "<p><strong>【 全文数据库 】</strong></p>\n" +
                "<p>本数据库囊括了人文社会科学领域的各个学科，内容源于“复印报刊资料”系列纸质期刊。由专业编辑和学界专家依循严谨的学术标准，对海量学术信息进行精选整理、分类编辑，最终形成优中选优的精品成果库。</p>\n" +
                "<p>收录年限：1995年至今。</p>\n" +
                "<p><strong>【 数字期刊库 】</strong></p>\n" +
                "<p>本数据库以原刊原版方式作内容呈现，同时展示年份与期数，便于查看具体刊物及内容。按刊物类别，数字期刊库分为复印报刊资料系列、文摘刊系列、原发刊系列。</p>\n" +
                "<p>收录年限：1995年至今。</p>\n" +
                "<p><strong>【 专题研究数据库  】</strong></p>\n" +
                "<p>本数据库内容涵盖人文社会科学领域中的理论前沿和社会热点问题，体现了“特色”与“精选”的结合。该库主要设有26种专题，其中包括中国立法、司法、政治、民族、社会等方面的问题研究，共收录35余万篇文章，每个专题里面又下设若干子库。</p>\n" +
                "<p><strong>【 中文报刊资料摘要数据库  】</strong></p>\n" +
                "<p>该数据库收录14种专题文摘。文摘内容是经高等院校和研究单位的专业人员提炼和浓缩的学术资料。数据量大，涵盖范围广，便于用户快速了解相关领域的研究状况，把握研究动态。</p>\n" +
                "<p>收录年限：1993年至今。</p>\n" +
                "<p><strong>【 中文报刊资料索引数据库  】</strong></p>\n" +
                "<p>该数据库为题录型数据库，在促进报刊文献资源的开发与利用方面发挥着关键作用，可让用户及时了解本专业的研究状况和热点问题。</p>\n" +
                "<p>收录年限：1978年至今。</p>\n" +
                "<p><strong>【 目录索引数据库  】</strong></p>\n" +
                "<p>该数据库汇集了“复印报刊资料”各刊的全部目录。每条数据包含多项信息，包括：专题代号、类目、篇名、著者、原载报刊名称及刊期，选印在“复印报刊资料”上的刊期和页次等。</p>\n" +
                "<p>收录年限：1978年至今。</p>\n";
        Level1Item databaseIntroduction = new Level1Item(databaseSummary);
        Level0Item level0Item2 = new Level0Item("数据库介绍");
        level0Item2.addSubItem(databaseIntroduction);
        mList.add(level0Item2);

        // Third section body, with purchase contacts grouped by region, again kept as a single
        // HTML string under one header.
        String customerService = "  <p>若<b>机构用户</b>有购买意愿，请联系各区域总监，联系方式如下</p>" +
                "<p>北方区（北京、天津、河北、河南、山东、山西、内蒙古、黑龙江、吉林、辽宁）：</p>" +
                "<p>区域总监赵甲，联系电话13800000001；</p>\n" +
                "<p>南方区（湖南、湖北、广东、广西、福建、海南、江西）：</p>\n" +
                "<p>区域总监钱乙，联系电话13800000002；</p>\n" +
                "<p>东部区（安徽、江苏、浙江、上海）：</p>\n" +
                "<p>区域总监孙丙，联系电话13800000003；</p>\n" +
                "<p>西部区（陕西、甘肃、青海、宁夏、新疆、四川、云南、贵州、重庆、西藏）：</p>\n" +
                "<p>区域总监周丁，联系电话13800000004</p>\n";
        Level1Item customerServiceItem = new Level1Item(customerService);
        Level0Item level0Item6 = new Level0Item("机构采购");
        level0Item6.addSubItem(customerServiceItem);
        mList.add(level0Item6);

        // Fourth section body, with phone numbers and an anchor tag for the website, wrapped under
        // the last header added to mList.
        String subscriptionNumber = "    <p>中国人民大学书报资料中心期刊订阅电话：</p>\n" +
                "    <p>010-00000001</p>\n" +
                "    <p>010-00000002</p>\n" +
                "    <p>中国人民大学书报资料中心官方网站：</p>\n" +
                "    <p><a href=\"http://www.periodicals.example\">http://www.periodicals.example/</a></p>\n";
        Level1Item subscriptionNumberItem = new Level1Item(subscriptionNumber);
        Level0Item level0Item7 = new Level0Item("订阅纸刊");
        level0Item7.addSubItem(subscriptionNumberItem);
        mList.add(level0Item7);
        // The adapter is created only after all four sections are in mList.
        AboutRlvAdapter homeMultiTypeAdapter = new AboutRlvAdapter(mList);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(homeMultiTypeAdapter);
        Utils.CancelRecyclerViewAnim(mRecyclerView);
        // Thin divider under each item, a taller one under the last item
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Both drawables are loaded once, when the decoration is created, and reused for every
            // row on every draw pass. Their intrinsic heights set how thick each divider is.
            private Drawable mDivider = ContextCompat.getDrawable(AboutActivity.this, R.drawable.color_f2_divider);
            private Drawable mTallDivider = ContextCompat.getDrawable(AboutActivity.this, R.drawable.color_5dp_f2_divider);

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // The clip set below is undone by the matching restore, so it does not carry over
                // into later drawing on the same canvas.
                c.save();
                final int left;
                final int right;
                // With clipToPadding on, dividers span only the area inside the padding and are
                // clipped to it. Otherwise they run the full width of the RecyclerView.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    c.clipRect(left, parent.getPaddingTop(), right,
                            parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = 0;
                    right = parent.getWidth();
                }
                Rect bounds = new Rect();
                int childCount = parent.getChildCount();
                // state.getItemCount counts every adapter item, not only the attached children. So
                // the tall divider is drawn only when the true last item is on screen, not under
                // whichever row happens to be lowest.
                int maxIndex = state.getItemCount() - 1;
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    int index = parent.getChildAdapterPosition(child);
                    parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                    // Decorated bounds include the offsets from getItemOffsets, and adding
                    // translationY keeps the divider with its row while the row is animated.
                    // Example: a decorated bottom of 800 and a translationY of 12.4 give a bottom
                    // of 812, so a 10 px drawable spans 802 to 812.
                    final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                    if (index == maxIndex) {
                        final int top = bottom - mTallDivider.getIntrinsicHeight();
                        mTallDivider.setBounds(left, top, right, bottom);
                        mTallDivider.draw(c);
                    } else {
                        // Rows other than the last reserve no offset, so this divider is painted
                        // over the bottom edge of the row itself.
                        final int top = bottom - mDivider.getIntrinsicHeight();
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                }
                c.restore();
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The base implementation zeroes outRect, so every row except the last gets no
                // extra space.
                super.getItemOffsets(outRect, view, parent, state);
                int index = parent.getChildAdapterPosition(view);
                if (index == state.getItemCount() - 1) {
                    // Only the last item gets bottom space, equal to the tall drawable's height,
                    // which is exactly the band that onDraw paints.
                    outRect.set(0, 0, 0, mTallDivider.getIntrinsicHeight());
                }
            }
        });
    }
}
