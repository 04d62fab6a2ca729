/*
 * On first run, fills the local database through network requests made strictly one after another.
 * Five built-in wallpaper categories are queued in pendingData and fetched in order, followed by
 * two article lists, each tagged with its own kind. Each request first resolves a data id to a URL
 * and, on code 10000, fetches that URL; every step starts the next from its success callback.
 * After the last insert the initData flag is saved, the loading dialog hidden and the view told
 * the data is ready. Later runs skip the network.
 */
package com.tool.newtool138.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tool.newtool138.dao.DatabaseManager;
import com.tool.newtool138.entitys.ArticleEntity;
import com.tool.newtool138.entitys.DataBean;
import com.tool.newtool138.entitys.VtbBaseResult;
import com.tool.newtool138.entitys.WallpaperEntity;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class HomePresenter extends BaseCommonPresenter<MainView> implements MainPresenter {

    /**
     * Categories not yet fetched. fetchWallpapers polls one per call, so the queue's size sets how
     * many wallpaper requests run.
     */
    Queue<DataBean> pendingData = new LinkedBlockingQueue<>();

    public HomePresenter(MainView view) {
        super(view);
    }

    private void seedBuiltinData(Context context) {
        // Each entry pairs a display name, later stored as the wallpaper class, with the data id
        // sent to requestDataUrl.
        pendingData.add(new DataBean("建筑图", "EWVPTXSF1050106281710596096"));
        pendingData.add(new DataBean("结构图", "DJSTUXLD1050106300421386240"));
        pendingData.add(new DataBean("平面图", "EZNVOWWA1050120552725098496"));
        pendingData.add(new DataBean("施工图", "ALYMQTGU1050120570693496832"));
        pendingData.add(new DataBean("效果图", "DFAIGDHJ1050120588980662272"));

        // The queue must be non-empty here, because fetchWallpapers uses the polled entry
        // directly.
        fetchWallpapers(context);
    }

    private void fetchIndustryArticles(Context context) {
        requestDataUrl("VRIPZUSC1050755440507629568", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // The untyped response is serialised back to JSON so it can be parsed into typed
                // entities.
                String json = mGson.toJson(o);
                List<ArticleEntity> list = mGson.fromJson(json, new TypeToken<List<ArticleEntity>>() {
                }.getType());
                // Every row gets the same kind before the batch insert.
                for (ArticleEntity entity : list) entity.setKind("行业知识");
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getArticleEntityDao().insert(list);
                fetchTutorialArticles(context);
            }
        });
    }

    private void fetchTutorialArticles(Context context) {
        requestDataUrl("HBSKZKOQ1050849524064727040", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                String json = mGson.toJson(o);
                List<ArticleEntity> list = mGson.fromJson(json, new TypeToken<List<ArticleEntity>>() {
                }.getType());
                for (ArticleEntity entity : list) entity.setKind("图文教程");
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getArticleEntityDao().insert(list);
                // The flag is set only after this final insert. A failure anywhere earlier leaves
                // it false, so the whole seeding runs again on the next start.
                SPUtils.getInstance().put("initData", true);
                view.hideLoading();
                view.onInitDataComplete();
            }
        });
    }

    private void fetchWallpapers(Context context) {
        // The callback below captures data, so the category name is still known when the response
        // arrives.
        DataBean data = pendingData.poll();
        requestDataUrl(data.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                String json = mGson.toJson(o);
                List<WallpaperEntity> list = mGson.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                for (WallpaperEntity entity : list) {
                    entity.setClasses(data.getName());
                    // Copies imgUrl into url, so each stored row has both fields set to the same
                    // value.
                    entity.setUrl(entity.getImgUrl());
                }
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getWallpaperEntityDao().insert(list);
                // With five seeded entries, the first call polls one and leaves four. The fifth
                // callback finds the queue empty and moves on to articles, so five wallpaper
                // requests run.
                if (!pendingData.isEmpty()) {
                    fetchWallpapers(context);
                } else {
                    fetchIndustryArticles(context);
                }
            }
        });
    }


    @Override
    public void loadInitialData(Context context) {
        boolean init = SPUtils.getInstance().getBoolean("initData");
        if (!init) {
            view.showLoadingDialog();
            ToastUtils.showShort("正在初始化数据，请稍后");
            seedBuiltinData(context);
        } else {
            // Even when already seeded, onInitDataComplete is posted to the main thread with a 100
            // microsecond delay rather than called directly.
            AndroidSchedulers.mainThread().scheduleDirect(
                    () -> view.onInitDataComplete(),
                    100L,
                    TimeUnit.MICROSECONDS);
        }
    }

    /**
     * The first request returns a wrapper whose data holds the real resource URL, and a second
     * request fetches that URL.
     */
    public void requestDataUrl(String dataId, SimpleMyCallBack myCallBack) {
        String url = "https://resource.example/data/getOssUrlByDataId?dataId=" + dataId;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                // On a network error the dialog is hidden and myCallBack is never reached, so the
                // chain ends here.
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onNext(Object o) {
                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                // Only code 10000 counts as success. Otherwise the server message is shown, or a
                // fallback text when it is empty. myCallBack is then never called, so the chain
                // stops there and the loading dialog is hidden.
                if (vtbBaseResult.getCode() == 10000) {
                    // data is converted with toString and used as the URL. The second response
                    // goes straight to myCallBack with no code check.
                    fetchFromUrl(vtbBaseResult.getData().toString(), myCallBack);
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg()) ?
                            "数据请求失败,请重新打开app" :
                            vtbBaseResult.getMsg());
                    view.hideLoading();
                }
            }
        });
    }

    public void fetchFromUrl(String url, SimpleMyCallBack myCallBack) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), myCallBack);
    }

}
