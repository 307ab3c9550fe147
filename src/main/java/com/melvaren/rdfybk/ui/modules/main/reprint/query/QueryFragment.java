/*
 * Shows the reprint search screen: a collapsing app bar with two mirrored search boxes, a tab
 * header choosing author, journal or institution search, and a paged list of past searches. The
 * presenter injected in onAttach is attached in onFragmentViewCreated and, when isCustom holds,
 * fetches page 1. Its callbacks showHistory, showDelResult and dismissDiaglog swap the second
 * header view, append pages and remove entries. Pressing enter in either box, or tapping a history
 * row, passes the search type and keywords to the parent fragment, which is cast to
 * ReprintFragment and so must be one.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.query;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.ReprintHistoryBean;
import com.melvaren.rdfybk.databinding.FragmentQueryLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.ReprintHistoryRlyAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.main.reprint.ReprintFragment;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.BottomTipsDialog;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * @function repeat search history
 */
public class QueryFragment extends BaseFragment implements QueryContract.View,AppBarLayout.OnOffsetChangedListener, View.OnKeyListener
{
    /**
     * Tag ReprintFragment uses to find this fragment in its child fragment manager.
     */
    public static final String TAG = "QueryFragment";

    @Inject
    QueryPresenter mPresenter;

    private ReprintHistoryRlyAdapter mReprintHistoryRlyAdapter;
    private LoadingDialog mLoadingDialog;
    private boolean flag=true; 	//keeps the two edit texts from updating each other endlessly
    /**
     * One-based page last requested; raised before each load-more request and stepped back when
     * that request fails, and the value 1 selects the first-page branch of showHistory.
     */
    private int pageIndex=1;
    /**
     * Rows currently listed; page 1 replaces it, later pages extend it, and click and delete
     * positions index into it.
     */
    private List<ReprintHistoryBean.DataBean> mList=new ArrayList<>();
    /**
     * Order matches tab positions 0 to 2, which the tab listener maps to type 1 to 3.
     */
    private String [] titles = { "作者", "转载来源期刊", "机构" };
    /**
     * Search type sent with the keywords; starts at 1 to match the first tab.
     */
    private int type=1;
    private TabLayout tabLayout;
    /**
     * Created once on the first empty page 1 and reused afterwards.
     */
    private View noDataView;
    private View headerLoadingView;//搜索加载的正常空间背景，并设置它的高度
    /**
     * Header with the delete-all button, inflated once on the first non-empty page 1 and reused.
     */
    private View headerDelHistory;
    private FragmentQueryLayoutBinding binding;//binding
    @Override
    public void onAttach( Context context )
    {
        super.onAttach(context);
        // Injection happens here because onAttach comes before view creation, where mPresenter is
        // first used.
        mFragmentComponent.inject(this);
    }
    @Override
    protected void initViewBinding( View view )
    {
        binding = FragmentQueryLayoutBinding.bind(view);
    }
    @Override
    protected int getLayout()
    {
        return R.layout.fragment_query_layout;
    }
    @Override
    public void onFragmentViewCreated( Bundle savedInstanceState )
    {
        super.onFragmentViewCreated(savedInstanceState);

        if (mPresenter != null)
        {
            // The user type is requested before isCustom is checked; only when isCustom holds is
            // page 1 requested here.
            mPresenter.attachView(this);
            mPresenter.getUserType();
            if (mPresenter.isCustom())
            {
                mPresenter.getHistory(pageIndex,getActivity());
                LogUtils.d("query:3");
            }
        }
        binding.appBar.addOnOffsetChangedListener(this);
        //set imageview height
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(-1, -1);
        // Image height is half the window width, e.g. a 1080 px wide window gives 540 px.
        params.height = (DisplayUtils.getWindowWidthPx(mContext))/2;
        binding.img.setLayoutParams(params);
        //set title margin-top
        CollapsingToolbarLayout.LayoutParams toolbarParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The toolbar is pushed below the status bar because ReprintFragment lays content out
        // under it.
        toolbarParams.topMargin = DisplayUtils.getStatusBarHeight(mContext);
        binding.toolbar.setLayoutParams(toolbarParams);

        // Starts with no rows; showHistory supplies them.
        mReprintHistoryRlyAdapter = new ReprintHistoryRlyAdapter(R.layout.item_search_history, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(mReprintHistoryRlyAdapter);
        //设置了setDrawable，那后面画时就会使用自定义的drawable，
        //但是getItemOffsets还是得自己设置
        MyDividerItemDecoration dividerItemDecoration=new MyDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL,false,0);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.color_f2_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);//divider color

        View head=getLayoutInflater().inflate(R.layout.header_reprint_search,null);
        tabLayout = head.findViewById(R.id.tab_layout);
        //add tab
        for (int i=0;i<titles.length;i++)
            // 首先给TabLayout实例new出一个选项卡(TabLayout.Tab tab),然后给这个Tab添加到实例中(tabLayout.addTab(Tab tab));
            tabLayout.addTab(tabLayout.newTab());  // tabLayout.newTab() 返回一个新的Tab。
        //set tab-text
        for (int i=0;i<titles.length;i++)
        {
            // tabLayout.getTabAt(xx)获取之前保存到tabLayout实例中的选项卡,返回值类型Tab
            // 通过上面获取到的Tab对象，此时使用这个Tab对象的setText去设置控件名
            tabLayout.getTabAt(i).setText(titles[i]);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected( TabLayout.Tab tab )
            {
                // Each tab sets type and gives both boxes the same hint, so the mirrored boxes
                // stay alike.
                switch (tab.getPosition())
                {
                    case 0:
                        type=1;
                        binding.editBottom.setHint("请输入作者");
                        binding.editTop.setHint("请输入作者");
                        break;

                    case 1:
                        type=2;
                        binding.editBottom.setHint("请输入期刊名称");
                        binding.editTop.setHint("请输入期刊名称");
                        break;

                    case 2:
                        type=3;
                        binding.editBottom.setHint("请输入机构名称");
                        binding.editTop.setHint("请输入机构名称");
                        break;

                        default:
                }
            }

            @Override
            public void onTabUnselected( TabLayout.Tab tab )
            {

            }

            @Override
            public void onTabReselected( TabLayout.Tab tab )
            {

            }
        });

        // The tab header becomes header 0 and the loading view is put at index 1; showHistory
        // later replaces index 1 with either the no-data view or the delete-all header.
        mReprintHistoryRlyAdapter.addHeaderView(head);
        headerLoadingView=getLayoutInflater().inflate(R.layout.loading_layout,null);
        FrameLayout.LayoutParams params1= (FrameLayout.LayoutParams) headerLoadingView.findViewById(R.id.text_view).getLayoutParams();
        // Example: window 1920 px high, tab bar 150, reprint header 120, image 540 (width 1080),
        // status bar 60 gives 1920-150-120-540-60 = 1050 px.
        params1.height=DisplayUtils.getWindowHeight(mContext)
                -getResources().getDimensionPixelSize(R.dimen.main_tab_height)
                -getResources().getDimensionPixelSize(R.dimen.height_reprint_header)
                -(DisplayUtils.getWindowWidthPx(mContext))/2
                -DisplayUtils.getStatusBarHeight(mContext);//这里要-的应该是head的高度，但是由于head还未绘制，所以获取不到高度，所以用recyclerview的高度-header的高度-statusbar的高度
        mReprintHistoryRlyAdapter.addHeaderView(headerLoadingView,1);//加载时的初始搜索背景
        mReprintHistoryRlyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                // Page is raised before the request; showHistory's later-page branch appends the
                // result or steps it back.
                pageIndex++;
                mPresenter.getHistory(pageIndex,getActivity());
            }
        },binding.recyclerView);
        // Both boxes share onKey, so enter in either one starts a search.
        binding.editBottom.setOnKeyListener(this);
        binding.editTop.setOnKeyListener(this);

        TextWatcherTop textWatcherTop=new TextWatcherTop();
        TextWatcherBottom textWatcherBottom=new TextWatcherBottom();
        // Both watchers share flag, which stops each copy from echoing back.
        binding.editTop.addTextChangedListener(textWatcherTop);
        binding.editBottom.addTextChangedListener(textWatcherBottom);

    }
    /**
     * appbar listener, fades the title and the search boxes with the offset
     */
    @Override
    public void onOffsetChanged( AppBarLayout appBarLayout, int verticalOffset )
    {
        verticalOffset=Math.abs(verticalOffset);//the offset range is from 0 to appbar.getTotalScrollRange()
        int totalheight = appBarLayout.getTotalScrollRange();
        // Example with totalheight 400: offset 100 gives (1 - 100/200) * 255 = 127, offset 0 gives
        // 255, offset 200 gives 0; totalheight/2 is integer division, so odd heights round down.
        int alpha1 = (int) ((1.0f - (float) verticalOffset / (totalheight/2)) * 255.0f);

        //change title and editText
        if (verticalOffset<=totalheight /2)
        {
            binding.titleQuery.setVisibility(View.VISIBLE);
            binding.editTop.setVisibility(View.GONE);
            binding.titleQuery.setTextColor(Color.argb(alpha1,255,255,255));//title alpha change
        }else
        {
            binding.editTop.setVisibility(View.VISIBLE);
            binding.titleQuery.setVisibility(View.GONE);

            // Rises from 0 to 255 over the upper half; with totalheight 400, offset 300 gives 255
            // * (1 - 100/200) = 127, and offset 400 gives 255.
            int alpha3 = (int) (255 * (1 - (totalheight-verticalOffset) / (float)(totalheight/2)));

            binding.editTop.getBackground().mutate().setAlpha(alpha3);//editText alpha change
            // Index 0 is the left compound drawable, so both boxes need one; mutate keeps the
            // alpha change from affecting other users of the same drawable.
            binding.editTop.getCompoundDrawables()[0].mutate().setAlpha(alpha3);

            binding.editTop.setHintTextColor(Color.argb(alpha3,102,102,102));
            binding.editTop.setTextColor(Color.argb(alpha3,0,0,0));

        }
        // The bottom box fades out over the first 80% of the range; with totalheight 400 the limit
        // is 320, and offset 160 gives 255 * (1 - 0.5) = 127.
        if (verticalOffset<= totalheight *0.8)
        {
            binding.editBottom.setVisibility(View.VISIBLE);

            float f2=(float) (verticalOffset/(totalheight *0.8));
            f2 = 1 - f2;
            int alpha2 = (int) (255 * f2);
            binding.editBottom.getBackground().mutate().setAlpha(alpha2);//editBottom alpha change
            binding.editBottom.getCompoundDrawables()[0].mutate().setAlpha(alpha2);
            binding.editBottom.setHintTextColor(Color.argb(alpha2,102,102,102));
            binding.editBottom.setTextColor(Color.argb(alpha2,0,0,0));


        }else
        {
            binding.editBottom.setVisibility(View.GONE);
        }

        //inputs are only enabled when the appbar is fully expanded or fully collapsed
        if (verticalOffset==0 || verticalOffset==totalheight)
        {
            binding.editBottom.setEnabled(true);
            binding.editTop.setEnabled(true);
        }else
        {
            binding.editBottom.setEnabled(false);
            binding.editTop.setEnabled(false);
        }

    }

    class TextWatcherTop implements TextWatcher
    {
        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after )
        {

        }
        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count )
        {

        }
        @Override
        public void afterTextChanged( Editable s )
        {
            // Typing in the top box with flag true clears flag and copies the text down; the
            // bottom watcher then sees false, sets flag back to true and copies nothing, so each
            // edit is copied once.
            if (flag)
            {
                flag=false;
                binding.editBottom.setText(s.toString());
            }else
            {
                flag=true;
            }
        }
    }

    class TextWatcherBottom implements TextWatcher
    {
        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after )
        {

        }
        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count )
        {

        }
        @Override
        public void afterTextChanged( Editable s )
        {
            // Mirror of the top watcher: copies up once and leaves flag true.
            if (flag)
            {
                flag=false;
                binding.editTop.setText(s.toString());
            }else
            {
                flag=true;
            }
        }
    }

    @Override
    public boolean onKey( View v, int keyCode, KeyEvent event )
    {
        // Acts only on key-up of enter; returning false lets the EditText still handle the key.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP))
        {
            InputMethodManager imm= (InputMethodManager) Objects.requireNonNull(getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
            // requireNonNull throws if no view in the activity holds focus.
            imm.hideSoftInputFromWindow(Objects.requireNonNull(getActivity().getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Text is trimmed, so a blank or spaces-only entry starts no search.
            String kwords=((EditText)v).getText().toString().trim();
            if (!TextUtils.isEmpty(kwords))
                ((ReprintFragment) getParentFragment()).replaceFragmentWithResult(type,kwords);
        }
        return false;
    }


    @Override
    public void showHistory( ReprintHistoryBean bean )
    {
        // A non-zero errno shows the network error toast; on a later page it also fails the load
        // and steps the page back.
        if (bean.getErrno() == 0)
        {
            List<ReprintHistoryBean.DataBean> mList2=bean.getData();
            // Only page 1 decides the second header: the no-data view when there is no history,
            // the delete-all header otherwise.
            if (pageIndex == 1)
            {
                if (mList2.size()==0)    //未搜索过为0
                {
                    if (noDataView == null)
                    {
                        noDataView = new NoDataView(mContext);
                        ((NoDataView)noDataView).setTips("");
                    }
                    // A view can have only one parent, so a reused view is detached before it is
                    // added again.
                    if (noDataView.getParent() != null)
                        ((ViewGroup) noDataView.getParent()).removeView(noDataView);

                    mReprintHistoryRlyAdapter.removeHeaderView(headerLoadingView);//首先移除上次搜索的加载背景
                    mReprintHistoryRlyAdapter.addHeaderView(noDataView,1);

                    // Clears any rows left from an earlier load.
                    mReprintHistoryRlyAdapter.setNewData(null);

                }else    //搜索过不为0
                {
                    mReprintHistoryRlyAdapter.removeHeaderView(headerLoadingView);

                    if (headerDelHistory==null)
                        headerDelHistory=getLayoutInflater().inflate(R.layout.header_reprint_del,null);

                    if (headerDelHistory.getParent()!=null)
                        ((ViewGroup)headerDelHistory.getParent()).removeView(headerDelHistory);

                    mReprintHistoryRlyAdapter.addHeaderView(headerDelHistory,1);

                    // Row positions from clicks are read from mList, so it must hold the same rows
                    // the adapter shows.
                    mList=mList2;
                    mReprintHistoryRlyAdapter.setNewData(mList2);
                    // Delete-all sends type 1, an empty id and position -1, which showDelResult
                    // reads as clearing everything.
                    headerDelHistory.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick( View v )
                        {

                            new BottomTipsDialog(mContext).builder()
                                    .setTips("确定删除所有检索历史？")
                                    .selectSureButton(new View.OnClickListener()
                                            {
                                                @Override
                                                public void onClick( View v )
                                                {
                                                    mPresenter.delHistory(1,"",-1,getActivity());
                                                    mLoadingDialog=new LoadingDialog(mContext).builder();
                                                    mLoadingDialog.show();
                                                }
                                            }).show();

                        }

                    });

                    // A content tap searches again with the row's stored type and keywords; a
                    // right tap deletes that row with type 0, its ID as text and position plus
                    // one, which showDelResult takes back off.
                    mReprintHistoryRlyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
                    {
                        @Override
                        public void onItemChildClick( BaseQuickAdapter adapter, View view, int position )
                        {
                            int id = view.getId();
                            if (id == R.id.content)
                            {
                                ((ReprintFragment)getParentFragment()).replaceFragmentWithResult(mList.get(position).getStype(),mList.get(position).getKwords());
                            }else if (id == R.id.right)
                            {
                                mPresenter.delHistory(0,mList.get(position).getID()+"",(position+1),getActivity());
                                mLoadingDialog=new LoadingDialog(mContext).builder();
                                // Shown after the request is sent; showDelResult or dismissDiaglog
                                // dismisses it, so both need a dialog to exist.
                                mLoadingDialog.show();
                            }
                        }
                    });
                }
            }else
            {
                // Fewer than 20 rows ends paging, e.g. 12 rows calls loadMoreEnd while 20 calls
                // loadMoreComplete and allows another page.
                if (mList2.size()<20)
                    mReprintHistoryRlyAdapter.loadMoreEnd();
                else
                    mReprintHistoryRlyAdapter.loadMoreComplete();
                // Rows are inserted after the existing ones, offset by one for the header block
                // ahead of them; e.g. 20 rows plus 20 new inserts 20 items starting at position
                // 21.
                int head=mList.size();
                mList.addAll(mList2);
                mReprintHistoryRlyAdapter.notifyItemRangeInserted(head+1,mList2.size());
            }
        }else
        {
            toast(getResources().getString(R.string.tips_error_net));
            // A failed first page only shows the toast; pageIndex stays 1.
            if (pageIndex != 1)
            {
                pageIndex--;
                mReprintHistoryRlyAdapter.loadMoreFail();
            }
        }
    }

    /**
     * del history
     * @param bean  CommonDataBean
     * @param position -1 del all,others del single position
     */
    @Override
    public void showDelResult( CommonDataBean bean, int position )
    {
        // Dismissed first, whatever the result.
        mLoadingDialog.dismiss();
        if (bean.getErrno() == 0)
        {
            if (position != -1)
            {
                // Subtracting one undoes the plus one added at the click, e.g. a tap on index 2
                // sends 3 and removes index 2.
                mList.remove(position-1);
                mReprintHistoryRlyAdapter.notifyDataSetChanged();
                mReprintHistoryRlyAdapter.notifyItemRemoved(position-1);
            }else
            {
                // Clearing all also drops the delete-all header; no other header is put in its
                // place here.
                mList.clear();
                mReprintHistoryRlyAdapter.setNewData(null);
                mReprintHistoryRlyAdapter.removeHeaderView(headerDelHistory);
            }
        }else
        {
            toast("删除失败,请稍后再试...");
        }
    }

    @Override
    public void dismissDiaglog()
    {
        // Used by the presenter to close the loading dialog without a deletion result.
        mLoadingDialog.dismiss();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The binding goes with the view, so it is only usable between initViewBinding and this
        // point.
        binding = null;
    }

}
