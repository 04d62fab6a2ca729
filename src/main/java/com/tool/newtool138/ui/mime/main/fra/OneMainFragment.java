/*
 * Builds the home page: a ViewPager2 of five WallpaperListFragment pages tied to a TabLayout with
 * custom tab views, plus a banner of the newest wallpapers from the database. initView calls
 * initTabs, which creates the adapter and tab styling once and then replaces mTitle and
 * mFragmentList with empty lists. getData must run after that: it fills both lists, calls setData
 * to load the adapter and attach a fresh TabLayoutMediator, then calls get() for the banner. get()
 * queries on the io scheduler and builds the banner on the main thread.
 */
package com.tool.newtool138.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.dwgkt.qnwyzbnb.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tool.newtool138.dao.DatabaseManager;
import com.tool.newtool138.databinding.FraMain01Binding;
import com.tool.newtool138.entitys.WallpaperEntity;
import com.tool.newtool138.ui.wallpaper.WallpaperDetailActivity;
import com.tool.newtool138.ui.wallpaper.WallpaperListFragment;
import com.tool.newtool138.widget.banner.BannerView;
import com.tool.newtool138.widget.banner.WallpaperBannerFactory;
import com.brarefen.basecore.I1I;
import com.brarefen.basecore.IL1Iii_2;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * mTitle and mFragmentList stay parallel: entry i of mTitle labels the tab that shows
     * mFragmentList entry i, and onConfigureTab looks titles up by position. Both are null until
     * initTabs runs.
     */
    List<String> mTitle;
    List<Fragment> mFragmentList;
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so that setData can detach the previous mediator before it attaches a new one.
     */
    private TabLayoutMediator mMediator;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * The click listener captures this list and indexes it by banner position, opening
     * WallpaperDetailActivity with that entity's url.
     */
    private void initBannerView(List<WallpaperEntity> list) {
        binding.bannerView.setViewFactory(new WallpaperBannerFactory(list));
        binding.bannerView.setDataList(list);
        binding.bannerView.setItemClickListener(new BannerView.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent(mContext, WallpaperDetailActivity.class);
                intent.putExtra("url", list.get(pos).getUrl());
                startActivity(intent);
            }
        });
        binding.bannerView.startAutoTurn();
    }

    private void initTabs() {
        // The adapter, the offscreen limit and the selection listener are created only on the
        // first call. Later calls skip straight to clearing the adapter and replacing the lists.
        if (this.v2Adapter == null) {
            this.v2Adapter = new ViewPager2Adapter(this);
            // A limit of 5 with five tabs keeps every page alive once it is created, instead of
            // rebuilding pages on swipe.
            binding.viewPager.setOffscreenPageLimit(5);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // This relies on each tab having the item_tab view set in onConfigureTab; that
                    // view's tv child and background are what get restyled.
                    View customView = tab.getCustomView();
                    TextView textView = customView.findViewById(R.id.tv);
                    textView.setTextColor(Color.WHITE);
                    customView.setBackgroundResource(R.drawable.shape_bg_tab_selected);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView textView = customView.findViewById(R.id.tv);
                    // 0x40ffffff is white with alpha 0x40, so unselected labels are drawn at about
                    // a quarter opacity.
                    textView.setTextColor(0x40ffffff);
                    customView.setBackgroundResource(R.drawable.shape_bg_tab_normal);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(this.v2Adapter);
        }
        // Old fragments are dropped and fresh lists created, so getData always starts from empty;
        // calling getData before initTabs would find null lists.
        this.v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();
    }

    private void setData() {
        // Fragments are added in mTitle order, so tab position n shows the list built for the nth
        // title.
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // The old mediator is detached first so it does not keep driving the same TabLayout and
        // ViewPager2 after getData runs again.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Inflated with no parent, because the view only becomes the tab's custom view,
                // which the selection listener later restyles.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null, false);
                TextView textView = itemView.findViewById(R.id.tv);
                textView.setText(mTitle.get(position));
                tab.setCustomView(itemView);
            }
        });
        this.mMediator.attach();
        // Tells ViewPager2 about the fragments added above, so pages appear for the tabs that were
        // just attached.
        this.v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
        }

    }

    @Override
    public void initView() {
        initTabs();
        I1I.I丨L().lIi丨I(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    /**
     * The five titles are fixed. Each one gets WallpaperListFragment.newInstance(0, title), so the
     * third tab, for example, holds newInstance(0, "平面图").
     */
    public void getData() {
        mTitle.clear();
        mFragmentList.clear();
        mTitle.add("建筑图");
        mTitle.add("结构图");
        mTitle.add("平面图");
        mTitle.add("施工图");
        mTitle.add("效果图");

        for (String s : mTitle) {
            mFragmentList.add(WallpaperListFragment.newInstance(0, s));
        }
        setData();
        get();
    }

    public void get() {
        Observable
                .create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<WallpaperEntity>> emitter) throws Throwable {
                        // Runs on an io thread. queryNewest(5) asks for the five newest entities,
                        // and requireContext() throws if the fragment has already been detached
                        // when this runs.
                        List<WallpaperEntity> recentData = DatabaseManager
                                .getInstance(requireContext().getApplicationContext())
                                .getWallpaperEntityDao()
                                .queryNewest(5);
                        // Emits once and never completes; only onNext acts, and even an empty list
                        // is passed on to initBannerView.
                        emitter.onNext(recentData);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<WallpaperEntity> list) {
                        initBannerView(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed query is only printed, and the banner is left unconfigured.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        I1I.I丨L().iIi1(getActivity(), IL1Iii_2.IL1Iii);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                    }
                }
            }
    );
}
