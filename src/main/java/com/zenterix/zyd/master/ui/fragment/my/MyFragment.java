/*
 * Drives the profile tab. On every resume it redraws the header from the static Constant fields:
 * login state, verification status, name, masked ID number and avatar. Taps on the menu entries
 * are routed to their screens. Most entries first require a user token, and several also require
 * okAuth verification and a card type other than "NO", sending the user to login, verification or
 * completion as needed. A "isHeadUpdate" flag in SharedPreferences decides whether the avatar is
 * loaded with Picasso's memory and network caches bypassed, and every handled click resets that
 * flag to false.
 */
package com.zenterix.zyd.master.ui.fragment.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.databinding.FragmentMyBinding;
import com.zenterix.zyd.master.ui.activity.Inspection.MyInspectionActivity;
import com.zenterix.zyd.master.ui.activity.followUp.MyDocActivity;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.my.AccountMActivity;
import com.zenterix.zyd.master.ui.activity.my.MyAboutActivity;
import com.zenterix.zyd.master.ui.activity.my.MyAnswerActivity;
import com.zenterix.zyd.master.ui.activity.my.MyConsActivity;
import com.zenterix.zyd.master.ui.activity.my.MyDiagActivity;
import com.zenterix.zyd.master.ui.activity.my.MyFollowUpActivity;
import com.zenterix.zyd.master.ui.activity.my.MyOrderOwnActivity;
import com.zenterix.zyd.master.ui.activity.my.MyWarrantActivity;
import com.zenterix.zyd.master.ui.activity.my.PersonMActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.CompletionActivity;
import com.zenterix.zyd.master.util.HideUtils;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.zenterix.zyd.master.util.ToolUtil;

/**
 * 我的Fragment
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    FragmentMyBinding binding;

    /**
     * A local copy of the "isHeadUpdate" preference, read again each time ininContent draws an
     * avatar.
     */
    boolean isHeadUpdate = false;

    /**
     * Obtained through a provider scoped to this fragment.
     */
    private MyViewModel myViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar theme and density adaptation are applied on creation and again in
        // onHiddenChanged, because other tabs may change them while this fragment is hidden.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        ScreenAdaptationUtil.setCustomDensity(getActivity(), MyApplication.getApplication());
        // The AndroidViewModelFactory is built from the application, so the ViewModel can receive
        // the Application object.
        myViewModel =
                new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(MyViewModel.class);
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        binding = DataBindingUtil.bind(view);
        initListener();

        Constant.myUpdate = true;

        return view;
    }

    /**
     * Handles three states. Without a token, the login prompt is shown. With a token and okAuth,
     * it shows the verified badge, name, masked ID number and avatar. With a token but no okAuth,
     * it shows the unverified badge, masked phone number and an empty ID line.
     */
    private void ininContent() {

        if (!TextUtils.isEmpty(Constant.userToken)) {
            binding.tvLogin.setVisibility(View.GONE);
            if (Constant.verified.equals("okAuth")) {
                binding.imgRZ.setImageResource(R.mipmap.image_authenticated_wd);
                binding.tvName.setText(Constant.userName);
                binding.tvIDCard.setText("身份证号： " + HideUtils.hideIdCardCenter(Constant.IDCard));

                // The avatar is requested only when user info exists and its icon path is not an
                // empty string. Otherwise the image view is left as it is.
                if (Constant.UserInfo != null && !"".equals(Constant.UserInfo.getIconUrl())) {

                    isHeadUpdate = SharedPreferencesTools.GetBoolean(context, "isHeadUpdate");
                    if (!isHeadUpdate) {
                        // RGB_565 decodes the bitmap at 2 bytes per pixel instead of 4, which
                        // halves memory use for the avatar.
                        Picasso.with(getActivity()).load("https://icons.example/" + Constant.UserInfo.getIconUrl())
                                .config(Bitmap.Config.RGB_565)
                                .placeholder(R.drawable.img_default_patient)
                                .into(binding.imgJCHead);
                        SharedPreferencesTools.SaveBoolean(context, "isHeadUpdate", false);
                    } else {
                        // the avatar was changed, so bypass the caches
                        Picasso.with(getActivity()).load("https://icons.example/" + Constant.UserInfo.getIconUrl())
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .config(Bitmap.Config.RGB_565)
                                .placeholder(R.drawable.img_default_patient)
                                .into(binding.imgJCHead);
                    }
                }
            } else {
                binding.imgRZ.setImageResource(R.mipmap.image_unauthorized_wd);
                binding.tvName.setText(ToolUtil.hidePhoneNo(Constant.phone));
                binding.tvIDCard.setText("");
            }
        } else {
            // A logged-out state only reveals the login prompt. The other header views are not
            // reset here.
            binding.tvLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each menu entry registers both its icon and its label, so either one leads to the same
     * screen through onClick.
     */
    private void initListener() {
        binding.imgMyJD.setOnClickListener(this);
        binding.tvMyJD.setOnClickListener(this);
        binding.imgMyDiag.setOnClickListener(this);
        binding.tvMyDiag.setOnClickListener(this);
        binding.tvZHGL.setOnClickListener(this);
        binding.tvAboutUS.setOnClickListener(this);
        binding.tvGL.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);

        binding.imgOnlineFreeDiag.setOnClickListener(this);
        binding.tvOnlineFreeDiag.setOnClickListener(this);

        binding.imgDD.setOnClickListener(this);
        binding.tvdd.setOnClickListener(this);

        binding.imgGZ.setOnClickListener(this);
        binding.tvGZ.setOnClickListener(this);
        binding.imgSC.setOnClickListener(this);
        binding.tvSC.setOnClickListener(this);

        binding.imgCons.setOnClickListener(this);
        binding.tvCons.setOnClickListener(this);

        binding.imgJCHead.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.tvIDCard.setOnClickListener(this);
        binding.imgRZ.setOnClickListener(this);

        binding.imgJYK.setOnClickListener(this);
        binding.tvJYK.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;

        // Every handled click clears the flag, so the next header redraw loads the avatar through
        // the caches unless the flag is set to true again.
        SharedPreferencesTools.SaveBoolean(context, "isHeadUpdate", false);

        // Gated entries follow one order of checks. No token opens LoginActivity. A status other
        // than okAuth opens VerifiedActivity with "all". Card type "NO" opens CompletionActivity.
        // Only a user who passes all three checks reaches the entry's own screen.
        switch (v.getId()) {
            case R.id.imgGZ:
            case R.id.tvGZ:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Calling equals on the literal tolerates a null Constant.verified.
                    if (!"okAuth".equals(Constant.verified)) {
                        VerifiedActivity.action(getActivity(), "all");

                    } else if (Constant.UserInfo != null &&
                            !TextUtils.isEmpty(Constant.UserInfo.getCardType()) &&
                            Constant.UserInfo.getCardType().equals("NO")) {
                        // Completion is prefilled with the stored name, the sex derived from the
                        // ID number, Constant.bor, the ID number and an empty last argument.
                        CompletionActivity.action(getActivity(),
                                Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                                Constant.bor, Constant.IDCard, "");

                    } else {
                        startActivity(new Intent(getActivity(), MyDocActivity.class));
                    }
                }
                break;

            case R.id.imgSC:
            case R.id.tvSC:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (!"okAuth".equals(Constant.verified)) {
                        VerifiedActivity.action(getActivity(), "all");

                    } else if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                                Constant.bor, Constant.IDCard, "");
                    } else {
                        startActivity(new Intent(context, MyWarrantActivity.class));
                    }
                }
                break;

            case R.id.imgCons:
            case R.id.tvCons:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (!"okAuth".equals(Constant.verified)) {
                        VerifiedActivity.action(getActivity(), "all");
                    } else if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                                Constant.bor, Constant.IDCard, "");
                    } else {
                        startActivity(new Intent(context, MyConsActivity.class));
                    }
                }
                break;
            // Orders require only a token, not verification.
            case R.id.imgDD:
            case R.id.tvdd:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, MyOrderOwnActivity.class));
                }
                break;

            case R.id.imgOnlineFreeDiag:
            case R.id.tvOnlineFreeDiag:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (!"okAuth".equals(Constant.verified)) {
                        VerifiedActivity.action(getActivity(), "all");
                    } else if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                                Constant.bor, Constant.IDCard, "");
                    } else {
                        startActivity(new Intent(context, MyFollowUpActivity.class));
                    }
                }
                break;

            case R.id.imgMyJD:
            case R.id.tvMyJD:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (!"okAuth".equals(Constant.verified)) {
                        VerifiedActivity.action(getActivity(), "all");
                    } else if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                                Constant.bor, Constant.IDCard, "");
                    } else {
                        startActivity(new Intent(context, MyAnswerActivity.class));
                    }
                }
                break;

            // Diagnosis records require only a token, and so does the entry that follows.
            case R.id.imgMyDiag:
            case R.id.tvMyDiag:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, MyDiagActivity.class));
                }
                break;

            case R.id.imgJYK:
            case R.id.tvJYK:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, MyInspectionActivity.class));
                }
                break;
            // Every view in the header leads to account management once the user is logged in.
            case R.id.imgJCHead:
            case R.id.tvZHGL:
            case R.id.tvName:
            case R.id.tvIDCard:
            case R.id.imgRZ:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, AccountMActivity.class));
                }
                break;
            // The about screen opens without any login check.
            case R.id.tvAboutUS:
                startActivity(new Intent(context, MyAboutActivity.class));

                break;
            // This entry is gated by login, verification and card type, like the others above,
            // before PersonMActivity opens.
            case R.id.tvGL:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (!"okAuth".equals(Constant.verified)) {
                        VerifiedActivity.action(getActivity(), "all");
                    } else if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                                Constant.bor, Constant.IDCard, "");
                    } else {
                        startActivity(new Intent(context, PersonMActivity.class));
                    }
                }
                break;
            case R.id.tvLogin:
                startActivity(new Intent(context, LoginActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The header is redrawn on each resume, so login or verification changes made on other screens
     * appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        ininContent();
    }

    /**
     * Showing a hidden fragment does not call onResume, so only the status bar and density are
     * reapplied when the tab becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
            ScreenAdaptationUtil.setCustomDensity(getActivity(), MyApplication.getApplication());
        }
    }
}
