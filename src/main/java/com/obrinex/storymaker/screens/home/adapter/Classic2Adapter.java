/*
 * Shows a list of Classic2 templates in a RecyclerView, one item_collection row per entry, each
 * bound through BaseHomeViewHolder with its index, entry, the list size and the OnClickItem
 * listener. The list is stored by reference, so hideProIcon changes the caller's objects and then
 * redraws the rows. The holder's tracking hook sends two analytics events through the context,
 * which must therefore be a HomeActivity.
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
import com.obrinex.storymaker.database.model.Classic2;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;

import java.util.List;

public class Classic2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Classic2> listImage;
    private OnClickItem onClickItem;
    private int position;
    private boolean isBilling = false;

    public Classic2Adapter(Context context, List<Classic2> listImage, OnClickItem onClickItem) {
        this.context = context;
        this.listImage = listImage;
        this.onClickItem = onClickItem;
    }



    /**
     * A position equal to or beyond the size, such as 5 in a five-item list, is ignored and causes
     * no redraw.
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
        View layout = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        // This holder type is created for every viewType, which is what lets onBindViewHolder cast
        // without checking.
        return new Classic2Holder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Classic2Holder) holder).onBind(position, listImage.get(position), listImage.size(), onClickItem);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    class Classic2Holder extends BaseHomeViewHolder {


        Classic2Holder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void tracking() {
            // The row's current adapter position feeds both the Classic2 click event and the name
            // used by the main-screen template event.
            int position = getAdapterPosition();
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.classicNewClicked(position));
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.classicNewName(position)));
        }
    }
}
