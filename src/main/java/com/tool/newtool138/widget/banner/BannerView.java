/*
 * A ViewPager2 fills the frame. Its adapter makes an empty FrameLayout per page, asks the view
 * factory for that position's view on bind, and sends page clicks to the listener. The page count
 * comes from dataList but the views come from the factory, so both must cover the same items. Call
 * setViewFactory before setDataList, because only setDataList refreshes the pager. startAutoTurn
 * schedules turnPage, which reschedules itself until the view is detached.
 */
package com.tool.newtool138.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through views made by its view factory, one per item of the data list.
 */
public class BannerView extends FrameLayout {
    private final ViewPager2 pager;
    private ViewFactory viewFactory;
    private List<?> dataList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Moves one page every three seconds and wraps around; with 4 items, page 3 goes to 0. With no
     * data it only reschedules.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (!dataList.isEmpty()) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % dataList.size());
            }
            postDelayed(this, 3000);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FrameLayout page = (FrameLayout) holder.itemView;
                // A recycled page still holds its previous view, so it is cleared before the new
                // one is added.
                page.removeAllViews();
                page.addView(viewFactory.create(page, position));
                page.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // With no factory there are zero pages, so onBindViewHolder never reaches a null
                // factory.
                return viewFactory == null ? 0 : dataList.size();
            }
        });
    }

    public void setViewFactory(ViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Starts turning the pages by itself, every three seconds. */
    public void startAutoTurn() {
        // Removing first keeps repeated calls from running two chains that would turn the pages
        // twice as often.
        removeCallbacks(turnPage);
        postDelayed(turnPage, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the self-rescheduling chain; after reattaching, startAutoTurn must be called again
        // to resume turning.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface ViewFactory {
        View create(ViewGroup parent, int position);
    }
}
