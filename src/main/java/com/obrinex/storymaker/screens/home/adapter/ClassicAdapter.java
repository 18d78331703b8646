/*
 * Binds a list of Classic templates to a RecyclerView. onCreateViewHolder inflates an
 * item_collection row, and onBindViewHolder hands each row its index, entry, the list size and the
 * click listener via BaseHomeViewHolder. The adapter stores the given list itself, so changes made
 * through hideProIcon are visible to whoever owns that list. Analytics go through HomeActivity, so
 * the adapter works only when constructed with that activity as its context.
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
import com.obrinex.storymaker.database.model.Classic;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;

import java.util.List;

public class ClassicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Classic> listImage;
    private OnClickItem onClickItem;
    private int position;

    private boolean isBilling = false;

    public ClassicAdapter(Context context, List<Classic> listImage, OnClickItem onClickItem) {
        this.context = context;
        this.listImage = listImage;
        this.onClickItem = onClickItem;
    }



    /**
     * Sets pro to false on the entry and calls notifyDataSetChanged, which rebinds every visible
     * row rather than only that one. Indices at or above the size are skipped.
     */
    public void hideProIcon(int position) {
        if (position < listImage.size()) {
            listImage.get(position).setPro(false);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new ClassicHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ClassicHolder) holder).onBind(position, listImage.get(position), listImage.size(), onClickItem);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    class ClassicHolder extends BaseHomeViewHolder {


        ClassicHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void tracking() {
            // Get the position of the item that was clicked and tracking
            int position = getAdapterPosition();
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.classicClicked(position));
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.classicName(position)));
        }
    }
}
