/*
 * Lists Oceans templates as cards, inflating item_collection and letting the base holder bind each
 * item with its index, the list size and the click callback. OceansHolder supplies only tracking,
 * which sends the card position as two events via the host HomeActivity's analyticsManager, so the
 * context must be a HomeActivity.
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
import com.obrinex.storymaker.database.model.Oceans;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;

import java.util.List;

public class OceansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnClickItem onClickItem;
    private List<Oceans> listImage;
    private Context context;
    private int position;
    private boolean isBilling = false;

    /**
     * The list reference is kept and read live by getItemCount and onBindViewHolder; an empty list
     * shows no cards.
     */
    public OceansAdapter(Context context, List<Oceans> listImage, OnClickItem onClickItem) {
        this.context = context;
        this.listImage = listImage;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);

        return new OceansHolder(view);
    }

    /**
     * The downcast is sound because onCreateViewHolder builds nothing but OceansHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((OceansHolder) holder).onBind(position, listImage.get(position), listImage.size(), onClickItem);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    class OceansHolder extends BaseHomeViewHolder {

        OceansHolder(View view) {
            super(view);
        }

        @Override
        protected void tracking() {
            // Returns -1 when no position is known; a tap on the fourth card passes 3 to
            // oceanClicked and oceanName alike.
            int position = getAdapterPosition();
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.oceanClicked(position));
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.oceanName(position)));
        }
    }
}
