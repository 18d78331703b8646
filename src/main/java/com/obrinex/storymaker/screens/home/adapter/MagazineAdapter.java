/*
 * Lists Magazine templates in a RecyclerView, using the same item_collection row and
 * BaseHomeViewHolder binding as the other home sections. Each row receives its index, its
 * Magazine, the list size and the OnClickItem listener. The holder's tracking hook reports a
 * magazine click and a main-screen template click through HomeActivity.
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
import com.obrinex.storymaker.database.model.Magazine;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;

import java.util.List;

public class MagazineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Magazine> listImage;
    private OnClickItem onClickItem;
    private int position;


    /**
     * The list is stored, not copied, so edits the caller makes to it show up here only once the
     * adapter is notified.
     */
    public MagazineAdapter(Context context, List<Magazine> listImage, OnClickItem onClickItem) {
        this.context = context;
        this.listImage = listImage;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row uses the parent for its layout params but is left unattached, since RecyclerView
        // adds it itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new MagazineHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MagazineHolder) holder).onBind(position, listImage.get(position), listImage.size(), onClickItem);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    class MagazineHolder extends BaseHomeViewHolder {


        MagazineHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void tracking() {
            // Uses the adapter position at call time, so the magazine event and the magazineName
            // label both refer to the row's current index.
            int position = getAdapterPosition();
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.magazineClicked(position));
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(
                    EventManager.magazineName(position)
            ));
        }
    }
}
