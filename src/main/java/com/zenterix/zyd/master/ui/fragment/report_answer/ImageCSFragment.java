/*
 * Inflates the shared image layout, sets up a loading animation over its loading_view and content,
 * and applies a custom screen density for the activity. No page is loaded into the layout here.
 */
package com.zenterix.zyd.master.ui.fragment.report_answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.databinding.FragmentImageBinding;
import com.zenterix.zyd.master.util.AnimLoadingView;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

/**
 * 影像资料-外部Fragment-响应式
 */
public class ImageCSFragment extends BaseFragment implements View.OnClickListener {
    public final static String dicomUrl = "http://dicom.example:8001/?stuuid=";
    AnimLoadingView animLoadingView;
    private FragmentImageBinding binding;
    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        view.getId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        binding = DataBindingUtil.bind(view);
        initListener();
        View loadContainer = view.findViewById(R.id.loading_view);
        // The host activity is cast to BaseActivity, so hosting this fragment in any other
        // activity throws ClassCastException here.
        animLoadingView = new AnimLoadingView(loadContainer, (BaseActivity) getActivity(), binding.content);

        // The density is set from the application object for the current activity after inflation.
        ScreenAdaptationUtil.setCustomDensity(getActivity(), MyApplication.getApplication());
        return view;
    }

    private void initListener() {
    }
}
