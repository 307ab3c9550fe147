/*
 * Builds an advanced search screen: a fixed first condition row, a list of one to five more
 * condition rows, and a footer where the user picks a database, a subject and a year range. The
 * presenter supplies the database codes at creation, and the show* callbacks fill per-database
 * subject and year lists keyed by database code, each with a default picked index. Each picker
 * opens a wheel dialog whose callback writes the chosen text back to a row or the footer; footer
 * pickers also record the chosen index for the current database. The search button reads every row
 * and the footer, builds a request object, serialises it with Gson and opens the result screen.
 */
package com.melvaren.rdfybk.ui.modules.search.advanced;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.AdvancedBean;
import com.melvaren.rdfybk.data.model.DbItemBean;
import com.melvaren.rdfybk.data.model.FullInterfaceDataBean;
import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.data.model.db.summary.SummarySubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;
import com.melvaren.rdfybk.databinding.ActivityAdvancedSearchBinding;
import com.melvaren.rdfybk.databinding.ItemAdvancedThirdBinding;
import com.melvaren.rdfybk.ui.adapter.AdvancedSearchChildAdapter;
import com.melvaren.rdfybk.ui.adapter.AdvancedSearchRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.search.aresult.AdvancedResultActivity;
import com.melvaren.rdfybk.ui.view.dialog.WheelPickerDialog;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AdvancedSearchActivity extends BaseActivity<ActivityAdvancedSearchBinding> implements AdvancedSearchContract.View {

    @Inject
    AdvancedSearchPresenter mPresenter;

    /**
     * Condition rows below the fixed first row. It starts with one row; the add button caps it at
     * five and the delete button keeps at least one.
     */
    private List<AdvancedBean> mBeanList = new ArrayList<>();
    /**
     * Options for the next wheel dialog, shared with the dialog callback. For the end year, the
     * callback looks the picked text up in this list, so it must still hold the current database's
     * unreversed year list when that dialog is confirmed.
     */
    private List<String> mOptionsItems = new ArrayList<>();

    private AdvancedSearchRecyclerViewAdapter mAdapter;

    private WheelPickerDialog mDialog;
    /**
     * Dialog types for the footer pickers, kept apart from types 1 to 5, which the condition rows
     * use.
     */
    private static final int YEAR_LEFT = 6;
    private static final int YEAR_RIGHT = 7;
    private static final int SUBJECT = 8;
    private ItemAdvancedThirdBinding footerBinding;
    /**
     * Database codes from the presenter, in footer order. mSelectPosition indexes this list, and
     * its codes key the year, subject and picked-index maps.
     */
    private List<String> dbItemBeans = new ArrayList<>();
    /**
     * Year lists and subject lists per database code, filled by the show* callbacks when each
     * response arrives.
     */
    private Map<String, List<String>> mYearMap = new HashMap<>();
    private Map<String, List<DbItemBean>> subjectMap = new HashMap<>();
    private int mSelectPosition = 0;
    /**
     * Picked index per database code into that code's year or subject list. A missing entry
     * unboxes null and throws, which the handlers catch and report as still loading.
     */
    private Map<String, Integer> recordYearLeftMap = new HashMap<>();
    private Map<String, Integer> recordYearRightMap = new HashMap<>();
    private Map<String, Integer> recordSubjectMap = new HashMap<>();
    private AdvancedSearchChildAdapter adapter;
    private FullInterfaceDataBean mInterfaceDataBean;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AdvancedSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityAdvancedSearchBinding getViewBinding() {
        return ActivityAdvancedSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before mPresenter is read; if it leaves the field null, no data is
        // requested and every footer lookup later fails into the loading toast.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
            // Assigned before the footer adapter is built below, so that adapter receives this
            // list of codes.
            dbItemBeans = mPresenter.getDatabase();
            mPresenter.getSubject();
            mPresenter.getYear();
        }
        // The default row uses the first option of each of its three pickers.
        mBeanList.add(new AdvancedBean("并且", "主题词", "精确"));
        //高级检索第二层
        mAdapter = new AdvancedSearchRecyclerViewAdapter(R.layout.item_advanced_second, mBeanList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        Utils.CancelRecyclerViewAnim(binding.recyclerView);
        // The dialog type, 1 to 3, tells the callback which field of the row at position to
        // overwrite.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.first_view:
                    mOptionsItems = Arrays.asList("并且", "或者", "除非");
                    showWheelDialog(1, position);
                    break;

                case R.id.second_view:
                    mOptionsItems = Arrays.asList("主题词", "标题", "副标题", "关键词", "作者", "作者简介", "期刊名称");
                    showWheelDialog(2, position);
                    break;

                case R.id.third_view:
                    mOptionsItems = Arrays.asList("精确", "模糊");
                    showWheelDialog(3, position);
                    break;
            }
        });
        // Inflated without a parent and attached as the list adapter's footer only after its
        // listeners are set.
        View footerView = getLayoutInflater().inflate(R.layout.item_advanced_third, null);
        footerBinding = ItemAdvancedThirdBinding.bind(footerView);
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(this);
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);
        layoutManager1.setAlignItems(AlignItems.STRETCH);
        footerBinding.recyclerView.setLayoutManager(layoutManager1);
        adapter = new AdvancedSearchChildAdapter(R.layout.item_advanced_child, dbItemBeans, mSelectPosition);
        footerBinding.recyclerView.setAdapter(adapter);
        // Choosing a database moves the selection first, then shows that database's stored subject
        // and year picks.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            mSelectPosition = position;
            adapter.setSelectPosition(position);
            try {
                // If the chosen database's lists have not arrived, a map lookup returns null and
                // this chain throws. The catch shows the loading toast, but the selection made
                // above stays.
                footerBinding.textViewSelectSubject.setText(subjectMap.get(dbItemBeans.get(mSelectPosition)).get(recordSubjectMap.get(dbItemBeans.get(mSelectPosition))).getDes());
                footerBinding.textViewSelectL.setText(mYearMap.get(dbItemBeans.get(mSelectPosition)).get(recordYearLeftMap.get(dbItemBeans.get(mSelectPosition))));
                footerBinding.textViewSelectR.setText(mYearMap.get(dbItemBeans.get(mSelectPosition)).get(recordYearRightMap.get(dbItemBeans.get(mSelectPosition))));
            } catch (Exception e) {
                toast("数据正在加载...");
            }
        });
        //高级检索第一层
        setupClickListeners();
        mAdapter.addFooterView(footerView);
    }

    private void setupClickListeners() {
        footerBinding.selectLayoutL.setOnClickListener(v -> {
            try {
                mOptionsItems = new ArrayList<>();
                mOptionsItems = mYearMap.get(dbItemBeans.get(mSelectPosition));
                showWheelDialog(YEAR_LEFT, 0);
            } catch (Exception e) {
                toast("数据正在加载...");
            }
        });

        footerBinding.selectLayoutR.setOnClickListener(v -> {
            try {
                mOptionsItems = new ArrayList<>();
                mOptionsItems = mYearMap.get(dbItemBeans.get(mSelectPosition));
                // The end-year dialog shows a reversed copy. mOptionsItems keeps the unreversed
                // list, which the callback uses to turn the picked text back into an index.
                List<String> objects = new ArrayList<>(mOptionsItems);
                Collections.reverse(objects);
                showWheelDialog(objects, YEAR_RIGHT, 0);
            } catch (Exception e) {
                toast("数据正在加载...");
            }
        });
        footerBinding.selectLayoutSubject.setOnClickListener(v -> {
            try {
                mOptionsItems = new ArrayList<>();
                // The dialog lists subject descriptions. If no subject list exists yet for this
                // database, iterating the null list throws and the catch shows the loading toast.
                for (DbItemBean itemBean : subjectMap.get(dbItemBeans.get(mSelectPosition))) {
                    mOptionsItems.add(itemBean.getDes());
                }
                showWheelDialog(SUBJECT, 0);
            } catch (Exception e) {
                toast("数据正在加载...");
            }
        });
        footerBinding.searchBtn.setOnClickListener(v -> {
            // Each footer text is filled only once data or a pick has arrived, so an empty one
            // means the lists are not ready.
            if (Utils.isEmpty(footerBinding.textViewSelectSubject.getText().toString()) || Utils.isEmpty(footerBinding.textViewSelectL.getText().toString()) || Utils.isEmpty(footerBinding.textViewSelectR.getText().toString())) {
                toast("请等待数据加载完成...");
                return;
            }
            StringBuilder keyWord = new StringBuilder();
            mInterfaceDataBean = new FullInterfaceDataBean();
            mInterfaceDataBean.setPageSize(20);
            mInterfaceDataBean.setPageIndex(1);
            mInterfaceDataBean.setOrder("0");
            String select = dbItemBeans.get(mSelectPosition);//当前数据库
            //学科筛选赋值
            mInterfaceDataBean.setTreeCode(subjectMap.get(select).get(recordSubjectMap.get(select)).getDbCode());

            //年份筛选赋值
            String startYear;
            String endYear;
            int yearL = -1;
            // A pick that parses as a number goes into yearL or yearR; one that doesn't is kept as
            // text in startYear or endYear.
            try {
                yearL = Integer.parseInt(mYearMap.get(select).get(recordYearLeftMap.get(select)));
                startYear = "";
            } catch (Exception e) {
                startYear = mYearMap.get(select).get(recordYearLeftMap.get(select));
            }
            int yearR = -1;
            try {
                yearR = Integer.parseInt(mYearMap.get(select).get(recordYearRightMap.get(select)));
                endYear = "";
            } catch (Exception e) {
                // If the start was numeric, startYear is empty, so a non-numeric end pick moves
                // into startYear instead.
                if (Utils.isEmpty(startYear)) {
                    startYear = mYearMap.get(select).get(recordYearRightMap.get(select));
                    endYear = "";
                } else {
                    endYear = mYearMap.get(select).get(recordYearRightMap.get(select));
                }
            }
            // Numeric picks are ordered here. For example, a start of 2020 and an end of 2015 give
            // startYear "2015" and endYear "2020". If only one side is numeric, that number
            // becomes endYear.
            if (yearL != -1 || yearR != -1) {
                if (yearL == -1 && yearR != -1) {
                    endYear = "" + yearR;
                } else if (yearL != -1 && yearR == -1) {
                    endYear = "" + yearL;
                } else {
                    if (yearL < yearR) {
                        startYear = "" + yearL;
                        endYear = "" + yearR;
                    } else {
                        startYear = "" + yearR;
                        endYear = "" + yearL;
                    }
                }
            }
            mInterfaceDataBean.setStartYear(startYear);
            mInterfaceDataBean.setEndYear(endYear);

            List<FullInterfaceDataBean.ListSearchConditionBean> listSearchConditionBeans = new ArrayList<>();
            FullInterfaceDataBean.ListSearchConditionBean bean = new FullInterfaceDataBean.ListSearchConditionBean();
            // The fixed first row always carries relationship "1", since no connector is shown for
            // it.
            String type = binding.layoutFirst.textView2.getText().toString();
            bean.setIsAccurate(type.contains("精确") ? "1" : "0");
            type = binding.layoutFirst.textView1.getText().toString();
            bean.setType(getType(type));
            type = binding.layoutFirst.edit.getText().toString();
            bean.setKeyWord(type);
            keyWord.append(binding.layoutFirst.edit.getText().toString());
            bean.setRelationShip("1");
            listSearchConditionBeans.add(bean);
            //拆分recyclerView的子view
            for (int i = 0; i < binding.recyclerView.getChildCount() - 1; i++) {
                bean = new FullInterfaceDataBean.ListSearchConditionBean();
                View view = binding.recyclerView.getChildAt(i);
                String str = ((TextView) view.findViewById(R.id.text_view_pre)).getText().toString();
                if (str.contains("并且")) {
                    str = "1";
                } else if (str.contains("或者")) {
                    str = "2";
                } else {
                    str = "3";
                }
                bean.setRelationShip(str);
                str = ((TextView) view.findViewById(R.id.text_view1)).getText().toString();
                bean.setType(getType(str));
                str = ((EditText) view.findViewById(R.id.edit)).getText().toString();
                keyWord.append(str);
                bean.setKeyWord(str);
                str = ((TextView) view.findViewById(R.id.text_view2)).getText().toString();
                bean.setIsAccurate(str.contains("精确") ? "1" : "0");
                listSearchConditionBeans.add(bean);
            }
            // The keyword is every row's text joined, so it is empty only when all edit boxes are
            // empty.
            if (Utils.isEmpty(keyWord.toString())) {
                toast("请输入检索词...");
                return;
            }
            mInterfaceDataBean.setListSearchCondition(listSearchConditionBeans);
            String code = "qw";
            // The chosen database's code picks the search; "01", and any code not listed, keeps
            // code "qw".
            switch (select) {
                case "01":
                    mInterfaceDataBean.setDbCode("1");
                    break;
                case "04":
                    mInterfaceDataBean.setDbCode("3");
                    code = "wz";
                    break;
                case "05":
                    mInterfaceDataBean.setDbCode("4");
                    code = "bk";
                    break;
            }
            Gson gson2 = new Gson();
            // The JSON string is made here, after the database code is set, so the result screen
            // receives every field set above this line.
            String resultJsonStr = gson2.toJson(mInterfaceDataBean, new TypeToken<FullInterfaceDataBean>() {
            }.getType());
            LogUtils.d("mInterfaceDataBean:" + resultJsonStr);
            // The database-dependent code travels with the JSON so the result screen knows which
            // search to run.
            AdvancedResultActivity.newInstance(this, resultJsonStr, code);
        });
        binding.layoutFirst.imgAdd.setOnClickListener(v -> {
            // Inserts at the end. For example, with 4 rows the new row goes to index 4, giving 5;
            // at 5 rows the add is refused.
            int size = mBeanList.size();
            if (size < 5) {
                mBeanList.add(size, new AdvancedBean("并且", "主题词", "精确"));
                mAdapter.notifyItemInserted(size);
            } else {
                toast("无法添加更多了");
            }
        });
        binding.layoutFirst.imgDel.setOnClickListener(v -> {
            // Removes the last row only while more than one remains. For example, 2 rows become 1,
            // and at 1 row the delete is refused.
            int size = mBeanList.size() - 1;
            if (size > 0) {
                mBeanList.remove(size);
                mAdapter.notifyItemRangeRemoved(size, 1);
            } else {
                toast("无法减少了");
            }
        });
        binding.layoutFirst.secondView.setOnClickListener(v -> {
            // The first row offers two entries the list rows lack. getType has no case for either,
            // so both, like the first entry, send type "0".
            mOptionsItems = Arrays.asList("主题词", "标题", "副标题", "关键词", "作者", "作者简介", "原文出处", "全文");
            showWheelDialog(4, 0);
        });
        binding.layoutFirst.thirdView.setOnClickListener(v -> {
            mOptionsItems = Arrays.asList("精确", "模糊");
            showWheelDialog(5, 0);
        });
    }

    /**
     * Turns a field label into the request's type code, for example "作者" into "2". Any label
     * without a case, including "主题词", becomes "0".
     */
    private String getType(String str) {
        switch (str) {
            case "关键词":
                str = "3";
                break;
            case "作者":
                str = "2";
                break;
            case "标题":
                str = "1";
                break;
            case "副标题":
                str = "13";
                break;
            case "期刊名称":
                str = "4";
                break;
            case "作者简介":
                str = "15";
                break;
            default:
                str = "0";
        }
        return str;
    }

    private void showWheelDialog(int type, int positionItem) {
        // Uses whatever list the caller last put in mOptionsItems.
        showWheelDialog(mOptionsItems, type, positionItem);
    }


    /**
     * The picked position is stored as an index into the current database's year or subject list
     * (the end year's as its index in the unreversed list), and the footer later reads from the
     * list at that index.
     */
    private void showWheelDialog(List<String> optionsItems, int type, int positionItem) {
        // The callback gets back the type and position passed to setData and branches on that
        // type. For the footer pickers, it also records an index under the currently selected
        // database code.
        new WheelPickerDialog(this).builder().setData(optionsItems, type, positionItem).setPositiveBtn(new WheelPickerDialog.OnPositiveBtnClick() {
            @Override
            public void onPositiveBtnClick(int dialogType, String selectItem, int type, int positionItem) {
                switch (type) {
                    case 1:
                        mBeanList.get(positionItem).setStr1(selectItem);
                        mAdapter.notifyItemChanged(positionItem);
                        break;
                    case 2:
                        mBeanList.get(positionItem).setStr2(selectItem);
                        mAdapter.notifyItemChanged(positionItem);
                        break;
                    case 3:
                        mBeanList.get(positionItem).setStr3(selectItem);
                        mAdapter.notifyItemChanged(positionItem);
                        break;
                    case 4:
                        binding.layoutFirst.textView1.setText(selectItem);
                        break;
                    case 5:
                        binding.layoutFirst.textView2.setText(selectItem);
                        break;
                    case YEAR_LEFT:
                        footerBinding.textViewSelectL.setText(selectItem);
                        // The dialog's first callback argument is stored as the index into the
                        // start year list.
                        recordYearLeftMap.put(dbItemBeans.get(mSelectPosition), dialogType);
                        break;
                    case YEAR_RIGHT:
                        footerBinding.textViewSelectR.setText(selectItem);
                        // indexOf runs on the unreversed list. For example, with years [2018,
                        // 2019, 2020], picking 2020 from the reversed dialog stores index 2.
                        recordYearRightMap.put(dbItemBeans.get(mSelectPosition), mOptionsItems.indexOf(selectItem));
                        break;
                    case SUBJECT:
                        footerBinding.textViewSelectSubject.setText(selectItem);
                        // The subject pick is stored the same way as the start year, from the
                        // dialog's first callback argument.
                        recordSubjectMap.put(dbItemBeans.get(mSelectPosition), dialogType);
                        break;
                }
            }
        }).show();
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "高级检索";
    }

    @Override
    public void showIndexSubject(DoubleSubjectBean doubleSubjectBean) {
        List<DbItemBean> list = new ArrayList<>();
        StringBuilder code = new StringBuilder();
        for (DoubleSubjectBean.DataBean.GetAllBuyClassStringBean tmp : doubleSubjectBean.getData().get(0).getGetAllBuyClassString()) {
            list.add(new DbItemBean(tmp.getName(), tmp.getTcode()));
            code.append(tmp.getTcode()).append(",");
        }
        list.add(0, new DbItemBean("不限学科", code.toString()));
        subjectMap.put("05", list);
        recordSubjectMap.put("05", 0);
        LogUtils.d("advancedSearch:1");
    }

    @Override
    public void showSummarySubject(SummarySubjectBean summarySubject) {
        // Builds the subject list for code "04" in the same way, with its own catch-all label at
        // index 0.
        List<DbItemBean> list = new ArrayList<>();
        StringBuilder code = new StringBuilder();
        for (SummarySubjectBean.DataBean tmp : summarySubject.getData()) {
            list.add(new DbItemBean(tmp.getName(), tmp.getTcode()));
            code.append(tmp.getTcode()).append(",");
        }
        list.add(0, new DbItemBean("不限文摘", code.toString()));
        subjectMap.put("04", list);
        recordSubjectMap.put("04", 0);
        LogUtils.d("advancedSearch:2");
    }

    @Override
    public void showFullSubject(FullSubjectBean fullSubject) {
        // Builds the subject list for code "01" in the same way.
        List<DbItemBean> list = new ArrayList<>();
        StringBuilder code = new StringBuilder();
        for (FullSubjectBean.DataBean tmp : fullSubject.getData()) {
            list.add(new DbItemBean(tmp.getName(), tmp.getTcode()));
            code.append(tmp.getTcode()).append(",");
        }
        list.add(0, new DbItemBean("不限学科", code.toString()));
        subjectMap.put("01", list);
        recordSubjectMap.put("01", 0);
        LogUtils.d("advancedSearch:3");
    }

    @Override
    public void showFullYear(FullYearBean fullYear) {
        List<String> list = new ArrayList<>();
        for (FullYearBean.DataBean tmp : fullYear.getData()) {
            list.add(tmp.getYear());
        }
        mYearMap.put("01", list);
        recordYearLeftMap.put("01", 0);
        recordYearRightMap.put("01", list.size() - 1);
        LogUtils.d("advancedSearch:4");
        mSelectPosition = 0;
        adapter.setSelectPosition(mSelectPosition);
        footerBinding.textViewSelectL.setText(mYearMap.get(dbItemBeans.get(mSelectPosition)).get(recordYearLeftMap.get(dbItemBeans.get(mSelectPosition))));
        footerBinding.textViewSelectR.setText(mYearMap.get(dbItemBeans.get(mSelectPosition)).get(recordYearRightMap.get(dbItemBeans.get(mSelectPosition))));
    }

    @Override
    public void showSummaryYear(SummaryYearBean summaryYearBean) {
        // Defaults for code "04": the first and last years of the list from the first data
        // element.
        List<String> list = new ArrayList<>();
        for (SummaryYearBean.DataBean.ListYearBean tmp : summaryYearBean.getData().get(0).getListYear()) {
            list.add(tmp.getYear());
        }
        mYearMap.put("04", list);
        recordYearLeftMap.put("04", 0);
        recordYearRightMap.put("04", list.size() - 1);
        LogUtils.d("advancedSearch:5");
    }

    @Override
    public void showIndexYear(SummaryYearBean indexYear) {
        // Defaults for code "05", built the same way from the index-year response.
        List<String> list = new ArrayList<>();
        for (SummaryYearBean.DataBean.ListYearBean tmp : indexYear.getData().get(0).getListYear()) {
            list.add(tmp.getYear());
        }
        mYearMap.put("05", list);
        recordYearLeftMap.put("05", 0);
        recordYearRightMap.put("05", list.size() - 1);
        LogUtils.d("advancedSearch:6");
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }
}
