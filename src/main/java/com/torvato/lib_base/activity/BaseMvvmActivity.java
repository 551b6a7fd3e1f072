/*
 * Base for the activities. onCreate injects routed extras, inflates initLayout, gets a view model,
 * binds it to the initBR variable when that id is non-zero, and calls initView last, when binding
 * and viewModel are both set.
 */
package com.torvato.lib_base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Activity that inflates its data-binding layout, creates its view model and hands it to the layout's variable initBR().
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected AppCompatActivity mContext;

    protected abstract int initLayout();

    protected int initBR() {
        return 0;
    }

    protected abstract void initView();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injection runs before initView, so fields filled from route extras are ready there.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, initLayout());
        // The provider is scoped to this activity, so the same instance returns after a
        // configuration change.
        viewModel = (VM) new ViewModelProvider(this).get(BaseViewModel.class);
        if (initBR() != 0) {
            binding.setVariable(initBR(), viewModel);
        }
        initView();
    }

    public void navigateToWithBundle(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
