/*
 * Shared cell for the home template rows. On each bind it loads the model's image path with Glide,
 * shows the pro badge and the end marker as needed, and hands a tap to an OnClickItem after
 * running the subclass's own tracking.
 */
package com.obrinex.storymaker.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.model.BaseModel;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.util.AppPreference;

public abstract class BaseHomeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.im_item_collection)
    ImageView imPreview;
    @BindView(R.id.m_pro)
    View proView;
    @BindView(R.id.layout_end)
    View endView;

    private OnClickItem onClickItem;

    public BaseHomeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public BaseHomeViewHolder(@NonNull View itemView, OnClickItem onClickItem) {
        this(itemView);
        this.onClickItem = onClickItem;
    }

    public void onBind(int position, BaseModel model, int size, OnClickItem onClickItem) {
        // Replaces any callback given to the two-argument constructor, so the one passed at bind
        // time wins.
        this.onClickItem = onClickItem;
        Glide.with(itemView.getContext()).load(model.getPath()).into(imPreview);
        boolean isBilling = AppPreference.getInstance(itemView.getContext()).getStateBilling();
        // The badge shows only for a pro model when AppPreference records no purchase.
        proView.setVisibility(model.isPro() && !isBilling ? View.VISIBLE : View.GONE);
        // The marker shows on the last item only; with size 5, only position 4 shows it.
        endView.setVisibility(position == size - 1 ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, so a recycled holder reports the position of its
        // latest bind. Tracking runs before the click is forwarded.
        imPreview.setOnClickListener(view -> {
            tracking();
            this.onClickItem.onClickItem(position);
        });
    }

    protected abstract void tracking();
}
