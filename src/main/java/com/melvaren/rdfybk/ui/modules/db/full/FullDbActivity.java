/*
 * Runs a full-text database search screen with a three-tab dropdown (subject tree, year and
 * keyword filter, sort order) above a paged result list. One FullInterfaceDataBean holds the whole
 * query; each tab writes its part into it, then calls getData, which resets to page 1, serializes
 * the bean to JSON with Gson and hands it to the presenter. The presenter answers through
 * showSubject and showYear, which build the subject and filter panels. It answers through
 * showData, which either fills the first page or appends a loaded-more page. getData does nothing
 * until both showSubject and showYear have run, so the first search carries both the default
 * subject codes and the full year range.
 */
package com.melvaren.rdfybk.ui.modules.db.full;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FullInterfaceDataBean;
import com.melvaren.rdfybk.data.model.SubjectSelectBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.databinding.ActivityFullDbBinding;
import com.melvaren.rdfybk.ui.adapter.SortRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.adapter.db.FullSubjectChildRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.db.FullSubjectRlyAdapter;
import com.melvaren.rdfybk.ui.adapter.db.full.FullContainersRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.view.MyDividerItemDecoration;
import com.melvaren.rdfybk.ui.view.NoDataView;
import com.melvaren.rdfybk.ui.view.dialog.WheelPickerDialog;
import com.melvaren.rdfybk.ui.view.loading.ShimmerLoadingView;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The View side of FullDbContract; the injected presenter is attached in onCreate and calls back
 * into the show methods below.
 */
public class FullDbActivity extends BaseActivity<ActivityFullDbBinding>
    implements FullDbContract.View {

  /**
   * Tab titles for subject, filter and sort; they pair by index with popupViews, so both must keep
   * the same order.
   */
  private String[] headers = {"学科", "筛选", "排序"};
  /**
   * Inflated panel for the subject tab; showSubject later finds its two lists and buttons by id.
   */
  private View mSubjectView;
  private View mFilterView;
  private RecyclerView mSortRecyclerView;
  private View noDataView;
  private View emptyView;

  private List<View> popupViews = new ArrayList<>();
  /**
   * Second-level subjects of the group at mSelectPosition, the list the child pane shows; while
   * null, getData returns without querying because showSubject has not run yet.
   */
  private List<FullSubjectBean.DataBean.ListtreeSecondBean> mSecondList;
  /**
   * Index of the top-level subject whose children are shown; the child-click handler uses it to
   * update that group's selection flags.
   */
  private int mSelectPosition = 0;
  private TextView mTvSelectLeft;
  private TextView mTvSelectRight;
  private TextView mTvSelect;

  /**
   * Backing list of the result adapter; getData clears it and showData decides between first page
   * and load-more by whether it is empty.
   */
  private List<FullDataBean.DataBean> mListArticleBean = new ArrayList<>();
  /**
   * Items of the wheel picker in use; showYear first sets it to a non-null list, which also opens
   * getData's second guard.
   */
  private List<String> mOptionsItems; //筛选栏 菜单选项

  @Inject
  FullDbPresenter mPresenter;
  /**
   * Page counter sent as PageIndex; getData resets it to 1 and the load-more listener
   * pre-increments it.
   */
  private int pageIndex = 1;
  private int pageSize = 20;
  private FullContainersRlvAdapter mContainerRlvAdapter;
  List<SubjectSelectBean.ListArrBean> arrBeanList;
  private TextView headerView;
  /**
   * Query sent to the server; built in onCreate and mutated in place by the sort, subject and
   * filter handlers before every request.
   */
  private FullInterfaceDataBean mInterfaceDataBean;

  /**
   * Opens the screen with no preset search condition.
   */
  public static void newInstance(Context context) {
    Intent i = new Intent(context, FullDbActivity.class);
    context.startActivity(i);
  }

  /**
   * Opens the screen with one search condition prefilled; onCreate reads these extras and applies
   * them only when type is non-empty.
   */
  public static void newInstance(Context context, String type, String keyWord) {
    Intent i = new Intent(context, FullDbActivity.class);
    i.putExtra("type", type);
    i.putExtra("keyWord", keyWord);
    context.startActivity(i);
  }

  @Override
  protected ActivityFullDbBinding getViewBinding() {
    return ActivityFullDbBinding.inflate(getLayoutInflater());
  }

  @Override
  protected CharSequence getActivityTitle() {
    return "全文数据库";
  }

  @Override
  protected boolean showToolbar() {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the null check so the presenter field is filled; the three
    // requests answer through showSubject, showYear and the user-type callback.
    mActivityComponent.inject(this);
    if (mPresenter != null) {
      mPresenter.attachView(this);
      mPresenter.getUserType();
      mPresenter.getSubject();
      mPresenter.getYear();
    }

    mSubjectView = getLayoutInflater().inflate(R.layout.menu_subject_layout, null);
    mFilterView = getLayoutInflater().inflate(R.layout.menu_filter_layout, null);
    mTvSelect = mFilterView.findViewById(R.id.text_view_select);
    mSortRecyclerView = new RecyclerView(this);
    // Order of these labels fixes the position values that the switch in the click handler maps to
    // order codes.
    List<String> sort = Arrays.asList("时间", "阅读量", "下载量", "相关度");
    mSortRecyclerView.setBackgroundColor(Color.WHITE);
    mSortRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mSortRecyclerView.setPadding(0, DisplayUtils.dp2px(this, 15)
        , 0, DisplayUtils.dp2px(this, 15));
    SortRecyclerViewAdapter mSortRecyclerViewAdapter = new SortRecyclerViewAdapter(R.layout.item_full_sort, sort);
    mSortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mSortRecyclerView.setAdapter(mSortRecyclerViewAdapter);

    mSortRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking the label whose order code already matches the query is ignored, so only a real
        // change reloads.
        String order = Utils.getOrder(sort.get(position));
        if (!mInterfaceDataBean.getOrder().equals(order)) {
          mSortRecyclerViewAdapter.setSelectPosition(position);
          binding.ddView.closeMenu();
          // Maps the tapped position to the server's order code: time 2, reads 3, downloads 6,
          // relevance 0; any other position leaves the order unchanged.
          switch (position) {
            case 0:
              mInterfaceDataBean.setOrder("2");
              break;
            case 1:
              mInterfaceDataBean.setOrder("3");
              break;
            case 2:
              mInterfaceDataBean.setOrder("6");
              break;
            case 3:
              mInterfaceDataBean.setOrder("0");
              break;
          }
          // Goes through getData so the new order restarts from page 1 with a cleared list.
          getData();
        }
      }
    });

    RecyclerView mContainersRlv = new RecyclerView(this);
    mContainerRlvAdapter = new FullContainersRlvAdapter(R.layout.item_full_container, mListArticleBean);
    mContainersRlv.setLayoutManager(new LinearLayoutManager(this));
    mContainersRlv.setAdapter(mContainerRlvAdapter);
    // A shimmer placeholder shown while the list is empty; getData reinstalls it before each
    // request because setNoDataView swaps it out.
    emptyView = new ShimmerLoadingView(this);
    mContainerRlvAdapter.setEmptyView(emptyView);
    MyDividerItemDecoration divider = new MyDividerItemDecoration(this
        , DividerItemDecoration.VERTICAL, false, 0);
    divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.color_5dp_f2_divider));
    mContainersRlv.addItemDecoration(divider);

    // Result-count label that showData adds above the results as an adapter header.
    headerView = new TextView(this);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    );
    layoutParams.leftMargin = DisplayUtils.dp2px(this, 15);
    layoutParams.topMargin = DisplayUtils.dp2px(this, 12);
    headerView.setLayoutParams(layoutParams);
    headerView.setTextColor(getResources().getColor(R.color.color999));

    mContainerRlvAdapter.setOnLoadMoreListener(
        new BaseQuickAdapter.RequestLoadMoreListener() {
          @Override
          public void onLoadMoreRequested() {
            // Moves to the next page and sends the request straight to the presenter, skipping
            // getData so the existing rows and page counter are kept; showData then appends the
            // page.
            mInterfaceDataBean.setPageIndex(++pageIndex);
            String js = new Gson().toJson(mInterfaceDataBean,
                new TypeToken<FullInterfaceDataBean>() {
                }.getType());
            mPresenter.getData(pageIndex, js);
          }
        }, mContainersRlv);

    // add them to a list
    popupViews.add(mSubjectView);
    popupViews.add(mFilterView);
    popupViews.add(mSortRecyclerView);

    // The result list is passed as the content shown below the tabs.
    binding.ddView.setDropDownView(Arrays.asList(headers), popupViews, mContainersRlv);

    // Default query: no subject codes or years yet, exactly one blank search condition (every
    // handler edits index 0 only), order code 2, page 1 of 20, IsBuy 0; showSubject and showYear
    // fill the empty fields.
    mInterfaceDataBean = new Gson().fromJson("{"
        + "\"TreeCode\":\"\","
        + "\"StartYear\":\"\","
        + "\"EndYear\":\"\","
        + "\"ListSearchCondition\":"
        + "[{"
        + "\"Type\":\"\","
        + "\"KeyWord\":\"\","
        + "\"RelationShip\":\"\""
        + "}],"
        + "\"Order\":\"2\","
        + "\"PageSize\":20,"
        + "\"PageIndex\":1,"
        + "\"IsBuy\":0"
        + "}", new TypeToken<FullInterfaceDataBean>() {
    }.getType());

    String type = getIntent().getStringExtra("type");
    String keyWord = getIntent().getStringExtra("keyWord");

    // A preset type fills the single search condition with relationship 1 and mirrors type and
    // keyword into the filter panel, so the first search and the panel agree.
    if (!Utils.isEmpty(type)) {
      mInterfaceDataBean.getListSearchCondition().get(0).setType(type);
      mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(keyWord);
      mInterfaceDataBean.getListSearchCondition().get(0).setRelationShip("1");
      mTvSelect.setText(Utils.getTypeWord(type));
      ((EditText) mFilterView.findViewById(R.id.edit)).setText(keyWord);
    }

    // Copies the activity counters into the bean so the serialized page fields match pageIndex and
    // pageSize.
    mInterfaceDataBean.setPageIndex(pageIndex);
    mInterfaceDataBean.setPageSize(pageSize);
  }

  /**
   * Shows the wheel picker over mOptionsItems, so callers must set that list before calling. The
   * switch reads the callback's own position argument, which shadows this method's parameter: 1
   * sets the start-year label, 2 the end-year label, 3 the search-field label.
   */
  private void showWheelDialog(final int position) {
    new WheelPickerDialog(this).builder()
        .setData(mOptionsItems, position, 0)
        .setPositiveButton(new WheelPickerDialog.OnPositiveButtonClick() {
          @Override
          public void onPositiveButtonClick(String value, int position, int selectedIndex) {
            switch (position) {
              case 1:
                mTvSelectLeft.setText(value);
                break;
              case 2:
                mTvSelectRight.setText(value);
                break;
              case 3:
                mTvSelect.setText(value);
                break;
            }
          }
        }).show();
  }


  @Override
  public void showData(FullDataBean dataBean) {
    if (dataBean.getErrno() == 0) {
      List<FullDataBean.DataBean> dataBeans = dataBean.getData();
      if (mListArticleBean.size() == 0) {
        // A first page with no rows replaces the shimmer with the no-data view.
        if (dataBeans.size() == 0) {
          //空布局
          setNoDataView();
        } else {
          mListArticleBean.addAll(dataBeans);
          // Rebinds the adapter to mListArticleBean, since setNoDataView may have pointed it at
          // other data.
          mContainerRlvAdapter.setNewData(mListArticleBean);
          headerView.setText("共检索到" + dataBean.getRecordcount() + "条结果");
          // The header is added only if it has no parent yet, so later first pages only update its
          // text instead of stacking copies.
          if (headerView.getParent() == null) {
            mContainerRlvAdapter.addHeaderView(headerView);
          }
          mContainerRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // Opens the detail screen for the tapped article's id, passing the fixed second
              // argument "1".
              FullDbDetailActivity.newInstance(FullDbActivity.this,
                  mListArticleBean.get(position).getId(), "1");
            }
          });

        }
      } else {
        // Fewer than 20 rows (the page size) means the last page, so load-more is switched off; a
        // full page leaves it on.
        if (dataBeans.size() < 20) {
          mContainerRlvAdapter.loadMoreEnd();
        } else {
          mContainerRlvAdapter.loadMoreComplete();
        }
        int length = mListArticleBean.size();
        mListArticleBean.addAll(dataBeans);
        // Inserts after the old rows, offset by 1 for the header row; e.g. 20 rows plus 20 new
        // ones are inserted at adapter positions 21 to 40.
        mContainerRlvAdapter.notifyItemRangeInserted(length + 1, dataBeans.size());
      }

    }
  }

  /**
   * Starts a fresh search from page 1 with the current query, or does nothing until both the
   * subject and year responses have arrived.
   */
  public synchronized void getData() {
    if (mSecondList == null) {
      return;
    }
    if (mOptionsItems == null) {
      return;
    }
    // With no subject codes selected nothing can match, so the no-data view is shown and no
    // request is made.
    if (Utils.isEmpty(mInterfaceDataBean.getTreeCode())) {
      //设置空布局
      setNoDataView();
      return;
    }
    pageIndex = 1;
    mInterfaceDataBean.setPageIndex(1);
    String js = new Gson().toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
    }.getType());
    // Clearing the list here is what makes showData treat the next response as a first page.
    mListArticleBean.clear();
    mContainerRlvAdapter.setEmptyView(emptyView);
    mContainerRlvAdapter.notifyDataSetChanged();
    mPresenter.getData(pageIndex, js);
  }

  @Override
  public void showSubject(FullSubjectBean subjectBean) {
    // Assumes at least one top-level subject, since the child pane starts on group 0, matching
    // mSelectPosition's default.
    List<FullSubjectBean.DataBean> firstList = subjectBean.getData();
    mSecondList = firstList.get(0).getListtree_second();
    // Every flag starts false, so the panel opens with nothing ticked even though the first query
    // below covers all groups.
    for (FullSubjectBean.DataBean dataBean : firstList) {
      dataBean.setAllChoose(false);
      dataBean.setChoose(false);
      for (FullSubjectBean.DataBean.ListtreeSecondBean listtreeSecondBean : dataBean.getListtree_second()) {
        listtreeSecondBean.setChoose(false);
      }
    }
    StringBuilder stringBuilder = new StringBuilder();
    // Joins all top-level codes with commas, adding the comma only once the builder is non-empty:
    // codes A, B and C give "A,B,C".
    for (FullSubjectBean.DataBean dataBean : subjectBean.getData()) {
      if (Utils.isEmpty(stringBuilder.toString())) {
        stringBuilder.append(dataBean.getTcode());
      } else {
        stringBuilder.append(",").append(dataBean.getTcode());
      }
    }
    mInterfaceDataBean.setTreeCode(stringBuilder.toString());
    // The default query searches every subject; it runs only if showYear has already run.
    getData();
    TextView selectAll = mSubjectView.findViewById(R.id.tv_select_all);
    TextView del = mSubjectView.findViewById(R.id.tv_del);
    Button btnSubject = mSubjectView.findViewById(R.id.btn_positive);
    RecyclerView mSubjectRecyclerView = mSubjectView.findViewById(R.id.recycler_view_subject);
    FullSubjectRlyAdapter mSubjectRlyAdapter = new FullSubjectRlyAdapter(R.layout.item_subject_layout, firstList);
    mSubjectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mSubjectRecyclerView.setAdapter(mSubjectRlyAdapter);
    Utils.CancelRecyclerViewAnim(mSubjectRecyclerView);
    mSubjectRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adds 25dp below the last row only, so the final item is not hidden at the bottom of the
        // panel.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
          outRect.set(0, 0, 0, DisplayUtils.dp2px(FullDbActivity.this, 25));
        }
      }
    });
    RecyclerView mSubjectChildRecyclerView = mSubjectView.findViewById(R.id.recycler_view_child);
    FullSubjectChildRlyAdapter mSubjectChildRlyAdapter = new FullSubjectChildRlyAdapter(R.layout.item_subject_layout, mSecondList);
    mSubjectChildRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mSubjectChildRecyclerView.setAdapter(mSubjectChildRlyAdapter);
    Utils.CancelRecyclerViewAnim(mSubjectChildRecyclerView);
    mSubjectChildRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
          outRect.set(0, 0, 0, DisplayUtils.dp2px(FullDbActivity.this, 25));
        }
      }
    });
    // Confirm builds the subject filter from the tri-state flags: a fully chosen group sends its
    // own code, a partly chosen one sends each chosen child's code. Every code gets a leading
    // comma, which substring(1) strips: group X full plus child y2 of Y gives ",X,y2" and then
    // "X,y2".
    btnSubject.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        StringBuilder stringBuilderChild = new StringBuilder();
        for (FullSubjectBean.DataBean dataBean : firstList) {
          if (dataBean.isChoose()) {
            if (dataBean.isAllChoose()) {
              stringBuilderChild.append(",").append(dataBean.getTcode());
            } else {
              for (FullSubjectBean.DataBean.ListtreeSecondBean listtreeSecondBean : dataBean.getListtree_second()) {
                if (listtreeSecondBean.isChoose()) {
                  stringBuilderChild.append(",").append(listtreeSecondBean.getTcode());
                }
              }
            }
          }
        }
        if (!Utils.isEmpty(stringBuilderChild.toString())) {
          //获取数据
          mInterfaceDataBean.setTreeCode(stringBuilderChild.toString().substring(1));
          getData();
        } else {
          //显示空布局
          mInterfaceDataBean.setTreeCode("");
          setNoDataView();
        }
        binding.ddView.closeMenu();
      }
    });

    mSubjectRlyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selecting a group only changes which children the right pane shows; it does not change
        // any chosen flags.
        mSubjectRlyAdapter.setSelectPosition(position);
        mSecondList = firstList.get(position).getListtree_second();
        mSubjectChildRlyAdapter.setNewData(mSecondList);
        mSelectPosition = position;
      }
    });
    mSubjectRlyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The group's tick toggles all of its children together and keeps choose equal to
        // allChoose for that group.
        boolean isAllChoose = !firstList.get(position).isAllChoose();
        firstList.get(position).setAllChoose(isAllChoose);
        mSubjectRlyAdapter.notifyItemChanged(position);
        if (isAllChoose) {
          for (FullSubjectBean.DataBean.ListtreeSecondBean listtreeSecondBean : firstList.get(position).getListtree_second()) {
            listtreeSecondBean.setChoose(true);
          }
          firstList.get(position).setAllChoose(true);
          firstList.get(position).setChoose(true);
        } else {
          for (FullSubjectBean.DataBean.ListtreeSecondBean listtreeSecondBean : firstList.get(position).getListtree_second()) {
            listtreeSecondBean.setChoose(false);
          }
          firstList.get(position).setAllChoose(false);
          firstList.get(position).setChoose(false);
        }
        // The child pane is refreshed only when it currently shows the toggled group.
        if (mSelectPosition == position) {
          mSecondList = firstList.get(position).getListtree_second();
          mSubjectChildRlyAdapter.setNewData(mSecondList);
        }
      }
    });
    mSubjectChildRlyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggling one child recomputes its parent's tri-state from the count of chosen children:
        // all gives allChoose and choose, none clears both, and some gives choose only. The
        // confirm button reads these flags.
        mSecondList.get(position).setChoose(!mSecondList.get(position).isChoose());
        mSubjectChildRlyAdapter.notifyItemChanged(position);
        int chooseNum = 0;
        for (FullSubjectBean.DataBean.ListtreeSecondBean listtreeSecondBean : mSecondList) {
          if (listtreeSecondBean.isChoose()) {
            chooseNum++;
          }
        }
        if (chooseNum == mSecondList.size()) {//子项全选
          firstList.get(mSelectPosition).setAllChoose(true);
          firstList.get(mSelectPosition).setChoose(true);
        } else if (chooseNum == 0) {//子项全不选
          firstList.get(mSelectPosition).setAllChoose(false);
          firstList.get(mSelectPosition).setChoose(false);
        } else {
          //有项未选中
          firstList.get(mSelectPosition).setAllChoose(false);
          firstList.get(mSelectPosition).setChoose(true);
        }
        mSubjectRlyAdapter.notifyItemChanged(mSelectPosition);
      }
    });
    // Ticks every group and child, then refreshes both panes, the child pane still showing the
    // group at mSelectPosition.
    selectAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        for (FullSubjectBean.DataBean dataBean : firstList) {
          dataBean.setAllChoose(true);
          dataBean.setChoose(true);
          for (FullSubjectBean.DataBean.ListtreeSecondBean listtreeSecondBean : dataBean.getListtree_second()) {
            listtreeSecondBean.setChoose(true);
          }
        }
        mSecondList = firstList.get(mSelectPosition).getListtree_second();
        mSubjectRlyAdapter.setNewData(firstList);
        mSubjectChildRlyAdapter.setNewData(mSecondList);
      }
    });
    // Clears every group and child; the query itself changes only when confirm is pressed.
    del.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        for (FullSubjectBean.DataBean dataBean : firstList) {
          dataBean.setAllChoose(false);
          dataBean.setChoose(false);
          for (FullSubjectBean.DataBean.ListtreeSecondBean listtreeSecondBean : dataBean.getListtree_second()) {
            listtreeSecondBean.setChoose(false);
          }
        }
        mSecondList = firstList.get(mSelectPosition).getListtree_second();
        mSubjectRlyAdapter.setNewData(firstList);
        mSubjectChildRlyAdapter.setNewData(mSecondList);
      }
    });

  }

  /**
   * Shows the no-data view, creating it once and reusing it. setNewData(null) drops the adapter's
   * rows so that view appears; mListArticleBean is left as is until getData clears it.
   */
  private void setNoDataView() {
    if (noDataView == null) {
      noDataView = new NoDataView(this);
    }
    mContainerRlvAdapter.setEmptyView(noDataView);
    mContainerRlvAdapter.setNewData(null);
  }

  @Override
  public void showYear(FullYearBean fullYearBean) {
    // Setting a non-null list here is what lets getData proceed, as the pickers replace it later.
    mOptionsItems = new ArrayList<>();
    ConstraintLayout mSelectLayoutA = mFilterView.findViewById(R.id.select_layout_l);
    ConstraintLayout mSelectLayoutB = mFilterView.findViewById(R.id.select_layout_r);
    ConstraintLayout mSelectLayout = mFilterView.findViewById(R.id.select_layout);
    mTvSelectLeft = mFilterView.findViewById(R.id.text_view_select_l);
    mTvSelectRight = mFilterView.findViewById(R.id.text_view_select_r);
    final List<FullYearBean.DataBean> dataBeans = fullYearBean.getData();

    // The first and last entries of the year list become the default start and end years; the list
    // is assumed non-empty.
    mInterfaceDataBean.setStartYear(dataBeans.get(0).getYear());
    mInterfaceDataBean.setEndYear(dataBeans.get(dataBeans.size() - 1).getYear());
    getData();

    mTvSelectLeft.setText(fullYearBean.getData().get(0).getYear());
    mTvSelectRight.setText(fullYearBean.getData().get(fullYearBean.getData().size() - 1).getYear());
    // Enter applies the filter only on key release, so one press triggers it once. Returning false
    // leaves the event unconsumed.
    mFilterView.findViewById(R.id.edit).setOnKeyListener(
        (v, keyCode, event) -> {
          if (keyCode == KeyEvent.KEYCODE_ENTER
              && event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager imf = ((InputMethodManager) Objects.requireNonNull(getSystemService(Context.INPUT_METHOD_SERVICE)));
            // requireNonNull throws if no view has focus when Enter arrives.
            imf.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            setFilterData();
          }
          return false;
        });

    mFilterView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setFilterData();
      }
    });
    // The start-year picker lists years in server order.
    mSelectLayoutA.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mOptionsItems = new ArrayList<>();
        for (FullYearBean.DataBean dataBeanX : dataBeans) {
          mOptionsItems.add(dataBeanX.getYear());
        }
        showWheelDialog(1);
      }
    });
    // The end-year picker lists the same years reversed.
    mSelectLayoutB.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mOptionsItems = new ArrayList<>();
        for (FullYearBean.DataBean dataBeanX : dataBeans) {
          mOptionsItems.add(dataBeanX.getYear());
        }
        Collections.reverse(mOptionsItems);
        showWheelDialog(2);
      }
    });
    mSelectLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The search-field picker; setFilterData turns the chosen label back into a type code with
        // Utils.getType.
        mOptionsItems = Arrays.asList("主题词", "标题", "作者", "作者简介", "原文出处", "全文");
        showWheelDialog(3);
      }
    });
  }

  /**
   * Applies the filter panel to the query and reloads from page 1.
   */
  private void setFilterData() {
    binding.ddView.closeMenu();
    // Both labels must be numeric, which holds while they come only from the year data or the
    // pickers; otherwise parseInt throws.
    int startYear = Integer.parseInt(mTvSelectLeft.getText().toString());
    int endYear = Integer.parseInt(mTvSelectRight.getText().toString());
    // Orders the two years so start is not after end: left 2020 and right 2015 give start 2015 and
    // end 2020; equal years give the same value for both.
    if (startYear < endYear) {
      mInterfaceDataBean.setStartYear("" + startYear);
      mInterfaceDataBean.setEndYear("" + endYear);
    } else {
      mInterfaceDataBean.setStartYear("" + endYear);
      mInterfaceDataBean.setEndYear("" + startYear);
    }
    String str = ((EditText) mFilterView.findViewById(R.id.edit)).getText().toString();
    // The adapter receives the same keyword the query uses.
    mContainerRlvAdapter.setKeyWord(str);
    mInterfaceDataBean.getListSearchCondition().get(0).setKeyWord(str);
    mInterfaceDataBean.getListSearchCondition().get(0).setRelationShip("1");
    String type = Utils.getType(((TextView) mFilterView.findViewById(R.id.text_view_select)).getText().toString());
    mInterfaceDataBean.getListSearchCondition().get(0).setType(type);
    getData();
  }
}
