/*
 * Presents Summer templates as RecyclerView cards inflated from item_collection, with the base
 * holder doing the binding. SummerHolder contributes only tracking, which sends the tapped card's
 * position as two analytics events through the host HomeActivity, so the adapter needs that
 * activity as its context.
 */
package com.obrinex.storymaker.screens.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BaseHomeViewHolder;
import com.obrinex.storymaker.database.model.Summer;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;

import java.util.List;

public class SummerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnClickItem onClickItem;
    private List<Summer> listImage;
    private Context context;
    private int position;

    /**
     * The list is shared with the caller rather than copied; size and items are read on demand.
     */
    public SummerAdapter(Context context, List<Summer> listImage, OnClickItem onClickItem) {
        this.context = context;
        this.listImage = listImage;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);

        return new SummerHolder(view);
    }

    /**
     * Safe downcast: onCreateViewHolder returns only SummerHolder views.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((SummerHolder) holder).onBind(position, listImage.get(position), listImage.size(), onClickItem);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    class SummerHolder extends BaseHomeViewHolder {

        SummerHolder(View view) {
            super(view);
        }

        @Override
        protected void tracking() {
            // Taken when tracking runs, so it follows moves since binding; -1 means the holder is
            // detached, and a tap on card five sends 4.
            int position = getAdapterPosition();
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.summerClicked(position));
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.summerName(position)));
        }
    }
}
