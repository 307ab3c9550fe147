/*
 * Shows one article's detail as a list of paragraphs. newInstance starts the screen with the
 * article id as the "id" extra. onCreate binds the views, injects the presenter, attaches itself
 * and requests that id. The presenter then calls showData, which splits the content and fills the
 * RecyclerView.
 */
package com.melvaren.rdfybk.ui.modules.main.home.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.ArticleDetailBean;
import com.melvaren.rdfybk.databinding.ActivityArticleOtherDetailBinding;
import com.melvaren.rdfybk.ui.adapter.ArticleRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.view.TextImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleOtherDetailActivity extends BaseActivity<ActivityArticleOtherDetailBinding> implements ArticleOtherDetailContract.View {
    @Inject
    ArticleOtherDetailPresenter mPresenter;
    public static void newInstance(Context context,String id){
        Intent intent = new Intent(context, ArticleOtherDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    private RecyclerView mRecyclerView;
    private TextImageView mTvSize;
    private TextImageView mTvCollect;
    private ConstraintLayout mBottomContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView = binding.recyclerView;
        mTvSize = binding.tvSize;
        mTvCollect = binding.tvCollect;
        mBottomContainer = binding.bottomContainer;

        // Injection has to come before the null check, since mPresenter is only set by the
        // activity component; if it stays null, no load is started and the list stays empty.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getData(getIntent().getStringExtra("id"));
        }
    }



    @Override
    protected CharSequence getActivityTitle() {
        return "发文指导";
    }

    @Override
    protected ActivityArticleOtherDetailBinding getViewBinding() {
        return ActivityArticleOtherDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    /**
     * Does nothing unless getErrno is 0; otherwise reads only the contents of the first inner item
     * of the first data entry. A new adapter and layout manager are set on every call.
     */
    @Override
    public void showData(ArticleDetailBean articleDetailBean) {
        if (articleDetailBean.getErrno()==0){
            List<ArticleDetailBean.DataBeanX> data = articleDetailBean.getData();
            String content = data.get(0).getData().get(0).getContents();
            int start = 0, end = 0;
            end = content.indexOf("</p>");
            // split the content into paragraphs, each ending with its "</p>"
            List<String> strList = new ArrayList<>();
            // For "<p>a</p><p>b</p>x" the first "</p>" is at 4, giving "<p>a</p>" (0 to 8), then
            // the next at 12 gives "<p>b</p>" (8 to 16). The trailing "x" has no "</p>" and is
            // dropped, and content without any "</p>" yields an empty list.
            while (end != -1) {
                strList.add(content.substring(start, end+4));
                start = end+4;
                end = content.indexOf("</p>",start);
            }
            ArticleRlvAdapter articleRlvAdapter = new ArticleRlvAdapter(R.layout.item_article_layout, strList);
            mRecyclerView.setAdapter(articleRlvAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }
}
