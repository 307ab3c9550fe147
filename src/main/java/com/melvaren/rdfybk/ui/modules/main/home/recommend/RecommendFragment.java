/*
 * Builds the recommend tab: an auto-scrolling image banner, a grid of database entries, and lists
 * of pushed articles, subjects, custom data and paged news articles. When its view is created it
 * attaches itself to the injected presenter, requests every section, then wires up the views in
 * init. Each show callback stops the refresh spinner and fills its own section. The news list
 * gathers pages in the shared data list; load-more advances pageIndex and pull-to-refresh resets
 * it. A type-1 bus event rebuilds the database grid and asks again for the sections that come from
 * it, and pull-to-refresh works only while the app bar is fully expanded.
 */
package com.melvaren.rdfybk.ui.modules.main.home.recommend;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.melvaren.rdfybk.GlideApp;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.BannerBean;
import com.melvaren.rdfybk.data.model.CustomDataBean;
import com.melvaren.rdfybk.data.model.DbItemBean;
import com.melvaren.rdfybk.data.model.FullArticleBean;
import com.melvaren.rdfybk.data.model.MessageEvent;
import com.melvaren.rdfybk.data.model.PushArticleBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.databinding.FragmentRecommendBinding;
import com.melvaren.rdfybk.ui.adapter.home.DbItemRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.adapter.home.RecommendArticleRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.home.RecommendCustomRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.home.RecommendPushArticleAdapter;
import com.melvaren.rdfybk.ui.adapter.home.RecommendSubjectRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.db.contents.ContentsDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.FullDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.IndexDbActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.PeriodicalDbActivity;
import com.melvaren.rdfybk.ui.modules.db.special.SpecialDbActivity;
import com.melvaren.rdfybk.ui.modules.db.summary.SummaryDbActivity;
import com.melvaren.rdfybk.ui.modules.main.home.article.ArticleDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.webview.WebViewActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.LogUtils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends BaseFragment implements RecommendContract.View, SwipeRefreshLayout.OnRefreshListener , AppBarLayout.OnOffsetChangedListener {

    /**
     * Holds the bound views from initViewBinding until onDestroyView clears it; every show
     * callback reads views through it.
     */
    private FragmentRecommendBinding binding;


    /**
     * Set by mFragmentComponent.inject in onAttach, which runs before the view is created.
     */
    @Inject
    RecommendPresenter mPresenter;

    private DbItemRecyclerViewAdapter dbItemRecyclerViewAdapter;
    private RecommendArticleRlvAdapter mArticleRlvAdapter;

    /**
     * Current database entries from the presenter; the grid click handler indexes this field by
     * position, so it is swapped whenever the grid's data is swapped.
     */
    private List<DbItemBean> dbItemBeans;
    /**
     * Backing list for the news adapter: page 1 becomes the adapter data, later pages are
     * appended, onRefresh clears it, and item clicks read ids from it by position.
     */
    List<FullArticleBean.DataBeanX.DataBean> data = new ArrayList<FullArticleBean.DataBeanX.DataBean>();
    /**
     * Page number for the next article request: starts at 1, rises before each load-more request,
     * falls back by one when that page fails, and is reset by onRefresh.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the presenter; any page shorter than this ends load-more.
     */
    private int pageSize = 10;

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initViewBinding(View view) {
        binding = FragmentRecommendBinding.bind(view);
    }


    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        // Registered so that type-1 MessageEvents can rebuild the database grid and the sections
        // that depend on it; onDestroyView unregisters.
        EventBus.getDefault().register(this);

        // Each section is requested separately, and every show callback turns the refresh spinner
        // off itself, so the spinner stops with whichever result is shown first.
        if (mPresenter != null){
            mPresenter.attachView(this);
            mPresenter.getUserType();
            mPresenter.getBanner("2");
            mPresenter.getPushArticleList(3);
            mPresenter.getArticleList(pageIndex,pageSize);
            mPresenter.getSubject();
            mPresenter.getCustomData(getActivity());
        }

        init();
    }

    private void init() {
        // viewPage
        binding.viewPage.setDelayTime(5000);
        binding.viewPage.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideApp.with(context)
                        .load(path)
                        .into(imageView);
            }
        });

        // gridLayout
       dbItemBeans = mPresenter.getDbList();
       // More than four databases are laid out three per row, otherwise four per row; for example
       // 6 entries give two rows of 3, and 4 entries give one row of 4.
       if (dbItemBeans.size() > 4){
           binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
       }else {
           binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
       }
       dbItemRecyclerViewAdapter = new DbItemRecyclerViewAdapter(R.layout.item_db_child,dbItemBeans);
       binding.recyclerView.setAdapter(dbItemRecyclerViewAdapter);
       // Adds 17dp below every grid cell to space the rows.
       binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
           @Override
           public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
               outRect.set(0, 0, 0, DisplayUtils.dp2px(mContext,17));
           }
       });
       dbItemRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // 按数据库代码打开对应页面
               switch (dbItemBeans.get(position).getDbCode()) {
                   case "01":
                       FullDbActivity.newInstance(mContext);
                       break;
                   case "02":
                       SpecialDbActivity.newInstance(mContext);
                       break;
                   case "03":
                       SummaryDbActivity.newInstance(mContext);
                       break;
                   case "04":
                       IndexDbActivity.newInstance(mContext);
                       break;
                   case "05":
                       ContentsDbActivity.newInstance(mContext);
                       break;
                   case "06":
                       PeriodicalDbActivity.newInstance(mContext);
                       break;
                   // Codes other than 01 to 06 do nothing when tapped.
                   default:
                       break;
               }
           }
       });

       // 新闻资讯
       mArticleRlvAdapter = new RecommendArticleRlvAdapter(R.layout.item_recommend_article,data);
       binding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
       binding.newsRecyclerView.setAdapter(mArticleRlvAdapter);
       MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(
               mContext, DividerItemDecoration.VERTICAL, false);
       Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.color_5dp_f2_divider);
       dividerItemDecoration.setDrawable(drawable);
       binding.newsRecyclerView.addItemDecoration(dividerItemDecoration);
       // The shimmer placeholder shows while the adapter's list is empty, which covers the wait
       // for the first page.
       mArticleRlvAdapter.setEmptyView(new ShimmerLoadingView(mContext));
       mArticleRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Depends on data holding the same rows, in the same order, as the adapter shows.
               ArticleDetailActivity.newInstance(mContext, data.get(position).getId() + "");
           }
       });
       mArticleRlvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
           @Override
           public void onLoadMoreRequested() {
               // The page is advanced before the request so showArticleList sees pageIndex > 1 and
               // appends; if that page fails, it steps back.
               pageIndex ++;
               mPresenter.getArticleList(pageIndex,pageSize);
           }
       }, binding.newsRecyclerView);

        //下拉 刷新
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.appBar.addOnOffsetChangedListener(this);
        binding.bottomFloatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding the bar brings the offset back to 0, which also turns refresh back on
                // through onOffsetChanged.
                binding.appBar.setExpanded(true);
                binding.newsRecyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void showBanner(BannerBean bannerBean) {
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        // Only errno 0 replaces the banner; any other value leaves the images already shown.
        if (bannerBean.getErrno() == 0){
            List<String> imgUrl = new ArrayList<>();
            // URLs keep the server's order, so banner position i maps back to getData().get(i) in
            // the click handler.
            for (int i = 0; i < bannerBean.getData().size(); i++) {
                imgUrl.add(bannerBean.getData().get(i).getImg());
            }
            binding.viewPage.setImages(imgUrl);
            binding.viewPage.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    WebViewActivity.newInstance(
                            mContext,
                            bannerBean.getData().get(position).getImgLink(),
                            bannerBean.getData().get(position).getName()
                    );
                }
            });

            // Scrolling starts only after the images and the click listener are in place.
            binding.viewPage.start();
        }
    }

    @Override
    public void showPushArticleList(PushArticleBean pushArtBean) {
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        if (pushArtBean.getErrno() == 0){
            RecommendPushArticleAdapter adapter = new RecommendPushArticleAdapter(
                    R.layout.item_recommend_article, pushArtBean.getData().get(0).getData(), "编辑推荐");
            binding.pushArticleRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.pushArticleRecycleView.setAdapter(adapter);
            MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(
                    mContext, DividerItemDecoration.VERTICAL, true);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.color_5dp_f2_divider);
            dividerItemDecoration.setDrawable(drawable);
            // Every call builds a new adapter, but the divider is added only once, so repeated
            // refreshes do not stack decorations.
            if (binding.pushArticleRecycleView.getItemDecorationCount() == 0) {
                binding.pushArticleRecycleView.addItemDecoration(dividerItemDecoration);
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id comes from the bean this adapter was built with, so a tap always
                    // matches the rows on screen.
                    FullDbDetailActivity.newInstance(mContext,
                            pushArtBean.getData().get(0).getData().get(position).getId()+"","1");
                }
            });
        }

    }

    @Override
    public void showArticleList(FullArticleBean bean) {
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        // A non-zero errno leaves the list as it is; on a later page it steps the page back and
        // marks load-more failed, so a tap asks for that page again.
        if (bean.getErrno() == 0){
            List<FullArticleBean.DataBeanX.DataBean> dataBeans = bean.getData().get(0).getData();
            // On page 1, data is empty (at start or after onRefresh), so addAll leaves just this
            // page.
            if (pageIndex == 1) {
                //从服务器取出所有的数据放入到本地的数据源中
                data.addAll(dataBeans);
                // 设置数据
                mArticleRlvAdapter.setNewData(data);
                // With pageSize 10, a first page of 7 items ends load-more at once; a full 10
                // leaves it open.
                if (dataBeans.size() < pageSize){
                    // 第一页不足一页,没有更多数据
                    mArticleRlvAdapter.loadMoreEnd();
                }
            }else {
                // 不是第一页
                if (dataBeans.size() < pageSize) {
                    // 数据全部加载完毕
                    mArticleRlvAdapter.loadMoreEnd();
                } else {
                    // 已经加载完成该页的数据
                    mArticleRlvAdapter.loadMoreComplete();
                }
                // Inserts start at the old size: with 10 rows and 10 new ones, rows 10 to 19 are
                // announced instead of rebinding the whole list.
                int num = data.size();
                data.addAll(dataBeans);
                mArticleRlvAdapter.notifyItemRangeInserted(num, dataBeans.size());
            }
        } else if (pageIndex > 1) {
            pageIndex--;
            mArticleRlvAdapter.loadMoreFail();
        }
    }

    @Override
    public void showSubjectData(FullDataBean fullDataBean) {
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        // This section has no errno check; every entry of getData() becomes a row.
        RecommendSubjectRlvAdapter adapter = new RecommendSubjectRlvAdapter(
                R.layout.item_recommend_article, fullDataBean.getData());
        binding.subjectRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.subjectRecyclerView.setAdapter(adapter);
        MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(
                mContext, DividerItemDecoration.VERTICAL, true);
        // Uses color_f2_divider, not the 5dp divider the other sections use.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.color_f2_divider);
        dividerItemDecoration.setDrawable(drawable);
        if (binding.subjectRecyclerView.getItemDecorationCount() == 0) {
            binding.subjectRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FullDbDetailActivity.newInstance(mContext,
                        fullDataBean.getData().get(position).getId(),"1");
            }
        });

    }

    @Override
    public void showCustomData(CustomDataBean customDataBean) {
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        LogUtils.d("customDataBean"+customDataBean.getData().toString());
        if (customDataBean.getErrno() == 0){
            RecommendCustomRlvAdapter adapter = new RecommendCustomRlvAdapter(
                    R.layout.item_recommend_article, customDataBean.getData(), mPresenter.getCustomDes());
            binding.customRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.customRecyclerView.setAdapter(adapter);
            MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(
                    mContext, DividerItemDecoration.VERTICAL, true);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.color_5dp_f2_divider);
            dividerItemDecoration.setDrawable(drawable);
            if (binding.customRecyclerView.getItemDecorationCount() == 0) {
                binding.customRecyclerView.addItemDecoration(dividerItemDecoration);
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Custom rows give their id through getID, turned into a string by
                    // concatenation.
                    FullDbDetailActivity.newInstance(mContext,
                            customDataBean.getData().get(position).getID()+"","1");
                }
            });
        }
    }

    /**
     * Delivered on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        // Only type 1 is handled: the database list is reloaded, the column count follows the same
        // more-than-four rule as init, and subject and custom data are requested again; the banner
        // and articles are left as they are.
        if(event.getType() == 1){
            LogUtils.d("onMessageEvent:RecommendFragment");
            dbItemBeans = mPresenter.getDbList();
            if (dbItemBeans.size() > 4){
                binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            }else {
                binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            }
            // dbItemBeans was reassigned just before this, so the click handler, which reads the
            // field, indexes the new list.
            dbItemRecyclerViewAdapter.setNewData(dbItemBeans);
            mPresenter.getSubject();
            mPresenter.getCustomData(getActivity());
        }
    }

    @Override
    public void onRefresh() {
        // Paging is reset and data emptied before the new requests, so page 1 of the reply
        // replaces the list instead of adding to it.
        pageIndex = 1;
        pageSize = 10;
        data.clear();
        mPresenter.getBanner("2");
        mPresenter.getPushArticleList(3);
        mPresenter.getArticleList(pageIndex,pageSize);
        mPresenter.getSubject();
        mPresenter.getCustomData(getActivity());
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Any collapse of the app bar (negative offset) turns pull-to-refresh off; it is possible
        // only at offset 0.
        if (verticalOffset<0){
            //禁止刷新
            binding.refreshLayout.setEnabled(false);
        }else {
            binding.refreshLayout.setEnabled(true);
        }
        // The back-to-top button shows once the bar has scrolled 500 px or more: an offset of -600
        // shows it, -300 hides it.
        if (verticalOffset <= -500) {
            binding.bottomFloatBtn.show();
        } else {
            binding.bottomFloatBtn.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register in onFragmentViewCreated, then drops the binding so the destroyed
        // views are not held.
        EventBus.getDefault().unregister(this);
        binding = null;
    }

}
