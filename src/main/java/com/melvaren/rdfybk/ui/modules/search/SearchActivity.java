/*
 * Hosts the search screen: a field picker in a drop-down, a text box that submits on Enter, and a
 * fragment container. The container starts with SearchPreFragment and switches to a
 * SearchResultFragment on the first search. mSearchResultFragment decides whether a search creates
 * that fragment or updates it.
 */
package com.melvaren.rdfybk.ui.modules.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.databinding.ActivitySearchBinding;
import com.melvaren.rdfybk.ui.adapter.SearchSelectRecyclerViewAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.modules.search.pre.SearchPreFragment;
import com.melvaren.rdfybk.ui.modules.search.result.SearchResultFragment;
import com.melvaren.rdfybk.utils.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements SearchContract.View {

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Inject
    SearchPresenter mPresenter;

    private int mSelectPosition = 0;

    /**
     * Null until the first search; once set, every later search updates this fragment instead of
     * adding a new one.
     */
    private SearchResultFragment mSearchResultFragment;

    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "检索";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // On a fresh start the pre-search fragment is added; after recreation the fragment manager
        // restores whichever fragment was shown, so only the result-fragment reference and its
        // title are re-linked, otherwise the next search would replace the restored results with a
        // new fragment.
        if (savedInstanceState == null) {
            selectFragment(new SearchPreFragment());
        } else {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (current instanceof SearchResultFragment) {
                mSearchResultFragment = (SearchResultFragment) current;
                setActivityTitle("检索结果");
            }
        }
        // Labels shown in the picker; the chosen one is copied into textViewSelect, and that text
        // is what Utils.getType receives when a search runs.
        List<String> selects = Arrays.asList("主题词", "标题", "副标题", "关键词", "作者", "作者简介", "原文出处", "全文");
        RecyclerView selectRv = new RecyclerView(this);
        selectRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        selectRv.setBackgroundColor(Color.WHITE);
        SearchSelectRecyclerViewAdapter searchSelectAdapter = new SearchSelectRecyclerViewAdapter(R.layout.item_search_select, selects);
        selectRv.setLayoutManager(new LinearLayoutManager(this));
        selectRv.setAdapter(searchSelectAdapter);
        searchSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.textViewSelect.setText(selects.get(position));
            searchSelectAdapter.setSelectPosition(position);
            binding.dropDownLayout.animateToggle();
        });
        binding.dropDownLayout.setDropDownLayout(selectRv);
        binding.editSearch.setOnKeyListener((v, keyCode, event) -> {
            // Acts only on the key-up of Enter, so one press submits once rather than on both down
            // and up; returning false lets the event continue to normal handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getSystemService(Context.INPUT_METHOD_SERVICE));
                inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // When Utils.isEmpty reports the text empty, the user is prompted and no search
                // runs.
                if (Utils.isEmpty(binding.editSearch.getText().toString())) {
                    toast("请输入检索词");
                } else {
                    selectResultFragment(Utils.getType(binding.textViewSelect.getText().toString()), binding.editSearch.getText().toString());
                }
            }
            return false;
        });
        binding.imageClear.setOnClickListener(v -> binding.editSearch.setText(""));
        binding.editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text, e.g. length 3 shows it and
                // length 0 after tapping clear hides it.
                binding.imageClear.setVisibility(binding.editSearch.length() >= 1 ? View.VISIBLE : View.GONE);
            }
        });
        binding.selectLayout.setOnClickListener(v -> binding.dropDownLayout.animateToggle());
    }

    /**
     * The first call sets the title and swaps in a new result fragment; later calls pass the query
     * to the existing one. The keyword is written back into the box, which fires afterTextChanged
     * and updates the clear button.
     */
    public void selectResultFragment(String type, String keyWord) {
        if (mSearchResultFragment == null) {
            setActivityTitle("检索结果");
            mSearchResultFragment = SearchResultFragment.newInstance(type, keyWord);
            selectFragment(mSearchResultFragment);
        } else {
            mSearchResultFragment.setNewSearch(type, keyWord);
        }
        binding.editSearch.setText(keyWord);
    }


    /**
     * Fragment的转换
     */
    private void selectFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Replaced without addToBackStack, so Back leaves the activity instead of returning to the
        // pre-search fragment; the commit runs asynchronously.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

}
