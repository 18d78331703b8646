/*
 * Displays Vintage templates as cards in a RecyclerView, inflating item_collection and binding
 * each entry through the shared base holder. VintageHolder only overrides tracking, sending the
 * card's position to two analytics events via the host HomeActivity, so the context passed to the
 * constructor must be that activity.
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
import com.obrinex.storymaker.database.model.Vintage;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;

import java.util.List;

public class VintageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnClickItem onClickItem;
    private List<Vintage> listImage;
    private Context context;
    private int position;

    /**
     * The list is stored by reference and read at bind time, so edits by the caller show after the
     * adapter is notified.
     */
    public VintageAdapter(Context context, List<Vintage> listImage, OnClickItem onClickItem) {
        this.context = context;
        this.listImage = listImage;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);

        return new VintageHolder(view);
    }

    /**
     * There is one view type, so the holder is always a VintageHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((VintageHolder) holder).onBind(position, listImage.get(position), listImage.size(), onClickItem);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    class VintageHolder extends BaseHomeViewHolder {

        VintageHolder(View view) {
            super(view);
        }

        @Override
        protected void tracking() {
            // Gives -1 (NO_POSITION) for a detached holder; tapping the first card sends 0 to
            // vintageClicked and, through vintageName, to the template event.
            int position = getAdapterPosition();
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.vintageClicked(position));
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.vintageName(position)));
        }
    }
}
