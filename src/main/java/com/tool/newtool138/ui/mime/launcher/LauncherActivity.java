/*
 * Runs startup. onCreate sets the layout, creates the presenter and checks whether the privacy
 * terms were accepted. If they were not, a PermissionsDialog offers the agreement and privacy
 * pages, exit or acceptance. Acceptance starts third-party SDKs, asks the presenter to continue
 * and stores the flag. toMain initialises the channel, then shows the splash in the container and
 * opens MainActivity when the splash finishes. A masker view swallows touches while CoreManager
 * reports that it is blocking them.
 */
package com.tool.newtool138.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.common.App;
import com.tool.newtool138.databinding.ActivityLauncherBinding;
import com.tool.newtool138.ui.mime.main.MainActivity;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Returning true consumes the event, so touches reach the views underneath only while
        // isBlockingTouch returns false.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return CoreManager.getInstance().isBlockingTouch();
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, whose accepted branch calls it at
        // once.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    private void permissionsCheck() {
        // When the stored agreement flag is not set, the dialog is shown. Otherwise launch goes on
        // with no dialog.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.onLaunchReady();
        }
    }

    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                // Finishing the launcher means back from MainActivity does not return to it.
                Intent tohome = new Intent(mContext, MainActivity.class);
                startActivity(tohome);
                finish();
            }
        });
    }

    @Override
    public void toMain() {
        // The splash depends on channel setup, so start runs only from onComplete.
        CoreManager.getInstance().initChannel(this, App.channelType,
            new CoreManager.InitCallback() {
                @Override
                public void onComplete() {
                    start();
                }
            });
    }

    /**
     * 首次进入弹窗
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining exits the whole application rather than continuing without consent.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","示例工作室");
                intent.putExtra("replayAppName","DWG看图全能王");
                intent.putExtra("app_terms",App.appTerms);

                startActivity(intent);
            }

            @Override
            public void onYes() {
                // Acceptance in this dialog is the only place in this class that initialises the
                // third-party SDKs.
                VTBApplication.getInstance().initThirdSdk();
                //跳转首页
                presenter.onLaunchReady();
                //更改sp
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","示例工作室");
                intent.putExtra("replayAppName","DWG看图全能王");
                intent.putExtra("channelType",App.channelType);
                intent.putExtra("app_privacy",App.appPrivacy);
                startActivity(intent);
            }
        });
        // Skips showing the dialog once the activity is finishing, since it has no usable window
        // then.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

}
