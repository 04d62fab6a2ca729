/*
 * Hosts a board editing fragment on its own screen. start puts a BoardTemplate into the launch
 * intent, and initView passes those intent extras to BoardFragment and places it in the container.
 * When the fragment reports a save, the activity closes.
 */
package com.tool.newtool138.ui.board;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.dwgkt.qnwyzbnb.R;
import com.gyf.immersionbar.ImmersionBar;
import com.tool.newtool138.databinding.ActivityBoardBinding;
import com.brarefen.board.BoardFragment;
import com.brarefen.board.model.BoardTemplate;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class BoardActivity extends BaseActivity<ActivityBoardBinding, BasePresenter> {

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * Stores the template under the "template" extra, which initView hands on to the fragment
     * inside the full extras bundle.
     */
    public static void start(Context mContext, BoardTemplate template){
        Intent intent = new Intent(mContext, BoardActivity.class);
        intent.putExtra("template",template);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BoardFragment fragment = BoardFragment.newInstance(getIntent().getExtras());
        transaction.replace(R.id.fl_container, fragment);
        // Commits even if state was already saved, so the replace does not throw in that case.
        transaction.commitAllowingStateLoss();
        // The listener is attached to the same instance that was just committed.
        fragment.setListener(new BoardFragment.OnSaveListener() {
            @Override
            public void onSave(String path) {
                saveImage(path);
            }
        });
    }

    /**
     * The path is received but plays no part: a save only closes the screen.
     */
    private void saveImage(String path) {
        finish();
    }

    @Override
    public void bindEvent() {

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_board);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * Overriding without calling super is what blocks the default finish on back.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

}
