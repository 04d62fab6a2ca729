/*
 * Shows "图文教程" articles as a vertical list, plus a banner of at most six of them chosen at random.
 * initView sets up rv and adapter1, and bindEvent routes taps on header views and list items.
 * getData loads the kind on an io thread, then on the main thread fills adapter1 and builds the
 * banner from a shuffled copy. Two entry rows open BoardActivity and Calculator2Activity.
 */
package com.tool.newtool138.ui.mime.main.fra;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.dao.DatabaseManager;
import com.tool.newtool138.databinding.FraMain02Binding;
import com.tool.newtool138.entitys.ArticleEntity;
import com.tool.newtool138.ui.adapter.ArticleAdapter;
import com.tool.newtool138.ui.article.ArticleDetailActivity;
import com.tool.newtool138.ui.article.ArticleListActivity;
import com.tool.newtool138.ui.board.BoardActivity;
import com.tool.newtool138.ui.tools.Calculator2Activity;
import com.tool.newtool138.widget.banner.BannerView;
import com.tool.newtool138.widget.banner.ArticleBannerFactory;
import com.brarefen.basecore.I1I;
import com.brarefen.basecore.IL1Iii_2;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    private ArticleAdapter adapter1;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * The banner views and the click handler read the same list, so pos indexes the sublist passed
     * in from getData.
     */
    private void initBannerView(List<ArticleEntity> list) {
        binding.bannerView.setViewFactory(new ArticleBannerFactory(list));
        binding.bannerView.setDataList(list);
        binding.bannerView.setItemClickListener(new BannerView.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                ArticleDetailActivity.Companion.start(mContext,list.get(pos),list.get(pos).getTitle());
            }
        });
        binding.bannerView.startAutoTurn();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_more_02://查看图文教程
                // Opens the full article list for the same kind this page loads.
                ArticleListActivity.start(requireContext(), "图文教程", "查看更多");
                break;
            case R.id.ll_01:
                skipAct(BoardActivity.class);
                break;
            case R.id.ll_02:
                skipAct(Calculator2Activity.class);
                break;
        }
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(requireContext(), SizeUtils.dp2px(12)));
        adapter1 = new ArticleAdapter(requireContext(), null, R.layout.item_article);
        binding.rv.setAdapter(adapter1);
        I1I.I丨L().Ll丨1(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter1.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity item) {
                ArticleDetailActivity.Companion.start(mContext,item,item.getTitle());
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        I1I.I丨L().iIi1(getActivity(), IL1Iii_2.ILil);
    }

    public void getData() {
        Observable
                .create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ArticleEntity>> emitter) throws Throwable {
                        // Runs on an io thread and reads the application context from mContext, so
                        // the fragment must be attached when the observable is subscribed.
                        List<ArticleEntity> list = DatabaseManager
                                .getInstance(mContext.getApplicationContext())
                                .getArticleEntityDao()
                                .queryByKind("图文教程");
                        emitter.onNext(list);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ArticleEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ArticleEntity> list) {
                        // The list shows every queried article in query order; the banner works on
                        // a separate shuffled copy, so the list's order is not disturbed.
                        adapter1.addAllAndClear(list);
                        List<ArticleEntity> list1 = new ArrayList<>(list);
                        Collections.shuffle(list1);
                        // Math.min caps the banner at six items and keeps subList in range: 4
                        // articles give subList(0, 4), 10 give subList(0, 6), and an empty result
                        // gives an empty banner.
                        initBannerView(list1.subList(0, Math.min(6, list1.size())));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only printed, leaving the list and banner as they were.
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
