/*
 * A fragment that binds its layout through view binding and connects to an injected presenter.
 * onAttach runs injection, so the presenter is already set when onFragmentViewCreated attaches
 * this view to it. onDestroyView drops the binding, so the fragment holds no view references after
 * its view is gone while the fragment itself lives on.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.databinding.FragmentCustomizeMessageBinding;
import com.melvaren.rdfybk.ui.base.BaseFragment;

import javax.inject.Inject;

public class CustomizeFragment extends BaseFragment implements CustomizeContract.View {
    public static final String TAG = "CustomizeFragment";
    private FragmentCustomizeMessageBinding binding;
    @Inject
    CustomizePresenter mPresenter;

    public static CustomizeFragment newInstance() {
        return new CustomizeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentComponent.inject(this);
    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        // Attaching is skipped when injection left the field null, so a missing presenter does not
        // crash view creation.
        if (null != mPresenter) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void initViewBinding(View view) {
        binding = FragmentCustomizeMessageBinding.bind(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_customize_message;
    }
}
