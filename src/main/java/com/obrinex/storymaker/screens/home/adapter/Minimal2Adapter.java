/*
 * Shows Minimal2 templates as cards in a RecyclerView, each inflated from item_collection and
 * filled by the shared base holder. The inner holder adds only analytics: it reports the tapped
 * card's position through the host HomeActivity, so the adapter's context must be that activity or
 * the cast throws.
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
import com.obrinex.storymaker.database.model.Minimal2;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;

import java.util.List;

public class Minimal2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnClickItem onClickItem;
    private List<Minimal2> listImage;
    private Context context;
    private int position;

    /**
     * The list is held by reference and read on each bind, so callers that change it must notify
     * the adapter.
     */
    public Minimal2Adapter(Context context, List<Minimal2> listImage, OnClickItem onClickItem) {
        this.context = context;
        this.listImage = listImage;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);

        return new Minimal2Holder(view);
    }

    /**
     * The cast cannot fail, since onCreateViewHolder creates only Minimal2Holder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((Minimal2Holder) holder).onBind(position, listImage.get(position), listImage.size(), onClickItem);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    class Minimal2Holder extends BaseHomeViewHolder {

        Minimal2Holder(View view) {
            super(view);
        }

        @Override
        protected void tracking() {
            // Gives -1 (NO_POSITION) if the holder is detached; tapping the third card sends index
            // 2 to both event builders.
            int position = getAdapterPosition();
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.newMinimalClicked(position));
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.newMinimalName(position)));
        }
    }
}
