/*
 * Base for the fragments. onCreateView inflates the layout, gets a view model scoped to this
 * fragment and binds it to the initBR variable when non-zero; onViewCreated then calls initView.
 * The navigation helpers use mContext, which is set only once onCreateView has run.
 */
package com.torvato.lib_base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Fragment that inflates its data-binding layout, creates its view model and hands it to the
 * layout's variable initBR().
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected FragmentActivity mContext;

    protected abstract int initLayout();

    protected int initBR() {
        return 0;
    }

    protected abstract void initView(View view, Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity throws when the fragment is not attached.
        mContext = requireActivity();
        ARouter.getInstance().inject(this);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        viewModel = (VM) new ViewModelProvider(this).get(BaseViewModel.class);
        if (initBR() != 0) {
            binding.setVariable(initBR(), viewModel);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By now the root has been returned, so binding, viewModel and mContext are all set for
        // initView.
        initView(view, savedInstanceState);
    }

    public FragmentActivity getLifecycleActivity() {
        // Null while the fragment is not attached.
        return getActivity();
    }

    public void navigateTo(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    public void navigateToWithBundle(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
