/*
 * Shows a report as two pages in a ViewPager: ReportOneFragment built from data, and
 * ReportTwoFragment. Taps on tvOne and tvTwo switch pages and update the arrow icons and the "1/2"
 * / "2/2" indicator. data comes from the constructor or, after recreation, from the saved Bundle.
 */
package com.zenterix.zyd.master.ui.fragment.report_answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.bean.ReportDetails;
import com.zenterix.zyd.master.databinding.FragmentReportBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFragment implements View.OnClickListener {
    private FragmentReportBinding binding;
    private static final String KEY_DATA = "data";
    /**
     * Passed to ReportOneFragment, which reads its fields directly, so it must not be null.
     */
    ReportDetails data;

    public ReportFragment() {
    }

    public ReportFragment(ReportDetails data) {
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        int id = view.getId();
        switch (id) {
            case R.id.tvOne:
                // Already on this page, so the icons and label are left unchanged.
                if (binding.viewPager.getCurrentItem() == 0) {
                    return;
                }
                // Page one: the previous arrow is greyed and the next arrow is active.
                binding.imgOne.setImageResource(R.mipmap.arrow_previouspage_grey);
                binding.imgTwo.setImageResource(R.mipmap.arrow_nextpage);
                binding.tvContent.setText("1/2");
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tvTwo:
                if (binding.viewPager.getCurrentItem() == 1) {
                    return;
                }
                // Page two: the opposite of page one, with the next arrow greyed.
                binding.imgOne.setImageResource(R.mipmap.arrow_lastpage);
                binding.imgTwo.setImageResource(R.mipmap.arrow_nextpage_grey);
                binding.tvContent.setText("2/2");
                binding.viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as Serializable and cast back to ReportDetails when restored below.
        outState.putSerializable(KEY_DATA, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            data = (ReportDetails) savedInstanceState.getSerializable(KEY_DATA);
        }
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        binding = DataBindingUtil.bind(view);
        initListener();

        List<Fragment> fragmentList = new ArrayList<>();
        // Children receive data through their constructors; ReportOneFragment saves and restores
        // it itself.
        fragmentList.add(new ReportOneFragment(data));
        fragmentList.add(new ReportTwoFragment());
        // Using the child fragment manager ties the pages to this fragment's lifecycle. The
        // behavior flag lets only the current page reach RESUMED, while the other stays at
        // STARTED.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances; FragmentPagerAdapter calls getItem only for
                // positions that have no fragment attached yet.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        return view;
    }

    private void initListener() {
        binding.tvOne.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
    }
}
