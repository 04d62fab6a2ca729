/*
 * Builds the "mine" page. initView shows the current cache size and binds a switch to the
 * I1I.I丨L() singleton. bindEvent sends every click from the binding to onClickCallback, which
 * dispatches by view id to the about screen, the feedback screen, a cache-clearing confirmation,
 * or the agreement/privacy screen. The cache size label is shared state: initView fills it from
 * CacheUtils and the confirm callback resets it. Each time the page resumes, it reports to
 * I1I.I丨L() with IL1Iii_2.I丨L.
 */
package com.tool.newtool138.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.common.App;
import com.tool.newtool138.databinding.FraMainMyBinding;
import com.tool.newtool138.utils.CacheUtils;
import com.brarefen.basecore.I1I;
import com.brarefen.basecore.IL1Iii_2;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_clear:
                // Nothing is deleted until the user confirms. cancel() is empty, so dismissing the
                // dialog leaves both the cache and the label unchanged.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存",
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                CacheUtils.clearAllCache(mContext);
                                ToastUtils.showShort("已清除缓存");
                                // The label is set to "0KB" directly rather than re-read with
                                // getTotalCacheSize, so the display assumes clearAllCache removed
                                // everything.
                                binding.tvCache.setText("0KB");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
            // Both ids share this branch. The type starts as agreement and switches to privacy
            // only for ll_mine_yinsi, and the same id check below decides which extras go into the
            // intent.
            case R.id.ll_mine_tiaokuan:
            case R.id.ll_mine_yinsi:
                String type = UserPrivacyOrAgreementActivity.PRIVACY.agreement.name();
                if (R.id.ll_mine_yinsi == v.getId()) {
                    type = UserPrivacyOrAgreementActivity.PRIVACY.privacy.name();
                }
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("replayCompanyName", "Example Company Ltd.");
                intent.putExtra("replayAppName", "DWG看图全能王");
                // The privacy screen gets channelType and app_privacy from App, while the
                // agreement screen gets only app_terms, so neither intent carries both sets.
                if (R.id.ll_mine_yinsi == v.getId()) {
                    intent.putExtra("channelType", App.channelType);
                    intent.putExtra("app_privacy", App.appPrivacy);
                } else {
                    intent.putExtra("app_terms", App.appTerms);
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initView() {
        // A failure while measuring the cache only prints the trace and leaves tvCache at its
        // layout default, so initView still goes on to set up the switch.
        try {
            String totalCacheSize = CacheUtils.getTotalCacheSize(mContext);
            binding.tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire onCheckedChanged and write the same value back.
        binding.stGxh.setChecked(I1I.I丨L().ll丨L1ii(getActivity()));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                I1I.I丨L().LlLI1(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void bindEvent() {
        // Clicks reach onClickCallback by view id, so a new clickable row needs a matching case in
        // that switch.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        I1I.I丨L().iIi1(getActivity(), IL1Iii_2.I丨L);
    }
}
