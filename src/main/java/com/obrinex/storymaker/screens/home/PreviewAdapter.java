/*
 * Turns a list of PreviewImage entries into rows of one layout and forwards clicks to a
 * caller-supplied OnClickItem. Each holder gets the callback when built, then onBind passes it the
 * row index, its entry, the list size and the callback again, and the holder's tracking hook
 * reports the tapped row to analytics.
 */
package com.obrinex.storymaker.screens.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BaseHomeViewHolder;
import com.obrinex.storymaker.database.PreviewImage;
import com.obrinex.storymaker.tracking.EventManager;

import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PreviewImage> listPreImage;
    private int position;
    private OnClickItem onClickItem;

    /**
     * The list is kept by reference, so later changes to it show up once the adapter is notified.
     */
    public PreviewAdapter(Context context, List<PreviewImage> listAfter, OnClickItem onClickItem) {
        this.context = context;
        this.listPreImage = listAfter;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The second parameter is the view type, not a row index; it is ignored, so every row uses
        // item_collection.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new PreviewHolder(view,onClickItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PreviewHolder) holder).onBind(position, listPreImage.get(position), listPreImage.size(),onClickItem);
    }

    @Override
    public int getItemCount() {
        return listPreImage.size();
    }


    class PreviewHolder extends BaseHomeViewHolder {
        PreviewHolder(View itemView, OnClickItem onClickItem) {
            super(itemView, onClickItem);
        }

        @Override
        protected void tracking() {
            // The position is read at click time, so the reported row is current. The casts below
            // need the context to be a HomeActivity, or they throw ClassCastException.
            final int position = getAbsoluteAdapterPosition();
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.minimalClicked(position));
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.minimalName(position)));
        }
    }
}
