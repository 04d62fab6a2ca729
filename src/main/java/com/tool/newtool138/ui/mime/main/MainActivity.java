/*
 * Main screen with four pages in a ViewPager2 and four matching bottom radio buttons. Checking a
 * button selects its page, and selecting a page re-checks its button. Swiping is off, so the
 * buttons are the only way to switch. After the first layout pass it asks HomePresenter to load
 * initial data. On completion, the first three fragments are told to load their data.
 */
package com.tool.newtool138.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dwgkt.qnwyzbnb.R;
import com.gyf.immersionbar.ImmersionBar;
import com.tool.newtool138.databinding.ActivityMainBinding;
import com.tool.newtool138.ui.mime.main.fra.MyMainFragment;
import com.tool.newtool138.ui.mime.main.fra.OneMainFragment;
import com.tool.newtool138.ui.mime.main.fra.ThreeMainFragment;
import com.tool.newtool138.ui.mime.main.fra.TwoMainFragment;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter>
        implements MainView {


    /**
     * Index i in both lists belongs to page i. onPageSelected looks buttons up by position, so the
     * order must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Reacts only to the button being checked. The id-to-index mapping must follow the order of
     * mFragmentList.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 4 with four pages keeps every page alive instead of recreating it when
        // switching.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(mainPagerAdapter);
        // Pages change only through setCurrentItem from the button listener.
        binding.mainPage.setUserInputEnabled(false);
        // Keep the bottom tabs in sync with the current page without re-triggering the listener.
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position runs from 0 to 3, matching the four buttons added above.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // The presenter is created here, but loading waits for the layout listener below.
        createPresenter(new HomePresenter(this));
        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first because global layout fires on every pass; this way the load
                    // runs only once.
                    binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    presenter.loadInitialData(mContext);
                }
            }
        );

        CoreManager.getInstance().onMainCreated(this);
    }

    @Override
    public void bindEvent() {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void networkstateChange(boolean connected) {

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void onInitDataComplete() {
        // Only the first three pages load data; myFra is not notified.
        oneFra.getData();
        twoFra.getData();
        threeFra.getData();
    }

}
