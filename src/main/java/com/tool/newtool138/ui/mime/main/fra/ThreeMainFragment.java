/*
 * Shows the "行业知识" articles in two places: a horizontal rvNew row in shuffled order and a vertical
 * rv list in query order, both filled by one database query in getData. initView must create the
 * layout managers, decorations and both adapters, and bindEvent must wire item taps to
 * ArticleDetailActivity, before getData delivers results, because onNext writes straight into the
 * adapters. Header taps open the search screen or ArticleListActivity for the same kind.
 */
package com.tool.newtool138.ui.mime.main.fra;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.dao.DatabaseManager;
import com.tool.newtool138.databinding.FraMain03Binding;
import com.tool.newtool138.entitys.ArticleEntity;
import com.tool.newtool138.ui.adapter.ArticleAdapter;
import com.tool.newtool138.ui.article.ArticleDetailActivity;
import com.tool.newtool138.ui.article.ArticleListActivity;
import com.tool.newtool138.ui.article.ArticleSearchActivity;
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

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    /**
     * adapter backs the horizontal rvNew with item_article2, and adapter1 backs the vertical rv
     * with item_article.
     */
    private ArticleAdapter adapter;
    private ArticleAdapter adapter1;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_search://搜索
                skipAct(ArticleSearchActivity.class);
                break;
            case R.id.tv_more_01:
                // Both "more" links open the same kind; tv_more_01 also passes the extra argument
                // 1, which tv_more_02 leaves out.
                ArticleListActivity.start(requireContext(), "行业知识", "最新教程", 1);
                break;
            case R.id.tv_more_02:
                ArticleListActivity.start(requireContext(), "行业知识", "图文教程");
                break;
        }
    }

    @Override
    public void initView() {
        binding.rvNew.setLayoutManager(new LinearLayoutManager(requireContext(),
                RecyclerView.HORIZONTAL,
                false));
        // Created with null data; its items arrive later through addAllAndClear in getData.
        adapter = new ArticleAdapter(requireContext(), null, R.layout.item_article2);
        binding.rvNew.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first item gets a 16dp left inset, and every item gets 12dp on its
                // right, so the row starts 16dp in and items sit 12dp apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = SizeUtils.dp2px(16);
                }
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        binding.rvNew.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(requireContext(), SizeUtils.dp2px(12)));
        adapter1 = new ArticleAdapter(requireContext(), null, R.layout.item_article);
        binding.rv.setAdapter(adapter1);
        I1I.I丨L().lIi丨I(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity item) {
                // Both adapters open the detail screen the same way, passing the tapped entity and
                // its title.
                ArticleDetailActivity.Companion.start(mContext, item, item.getTitle());
            }
        });
        adapter1.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity item) {
                ArticleDetailActivity.Companion.start(mContext, item, item.getTitle());
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();
        I1I.I丨L().iIi1(getActivity(), IL1Iii_2.I1I);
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
                                .queryByKind("行业知识");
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
                        // The vertical list keeps the query order. The horizontal row gets a
                        // shuffled copy, so shuffling never reorders the list handed to adapter1.
                        adapter1.addAllAndClear(list);
                        List<ArticleEntity> list1 = new ArrayList<>(list);
                        Collections.shuffle(list1);
                        adapter.addAllAndClear(list1);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only printed, and both lists keep whatever they showed
                        // before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
