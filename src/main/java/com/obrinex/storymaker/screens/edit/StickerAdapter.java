/*
 * Feeds a RecyclerView with sticker rows and tracks the row the user last tapped. Each row shows
 * the sticker image, a premium label only for premium stickers, and a background only on the
 * selected row. A tap stores that row's position, reports the sticker to the OnStickerClicked
 * listener, and redraws every row so the highlight moves.
 */
package com.obrinex.storymaker.screens.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.storymaker.R;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    Context context;
    private OnStickerClicked onStickerClicked;
    private ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * -1 means no row is selected, so no background shows until the first tap.
     */
    private int selectionPosition = -1;


    public StickerAdapter(Context context, OnStickerClicked onStickerClicked) {
        this.context = context;
        this.onStickerClicked = onStickerClicked;
    }

    public StickerAdapter(Context context, ArrayList<Sticker> stickers, OnStickerClicked onStickerClicked) {
        this.context = context;
        this.stickers = stickers;
        this.onStickerClicked = onStickerClicked;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows.
     */
    public void setStickers(ArrayList<Sticker> stickers) {
        this.stickers = stickers;
        notifyDataSetChanged();
    }

    public int getStickerSelectedPos() {
        return selectionPosition;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_sticker, parent, false);

        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        holder.bind(stickers.get(position));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public interface OnStickerClicked {
        void onStickerClicked(int stickerResId, int selectionPosition, String name);
    }

    /**
     * Inner rather than static, so bind and its click handler read and write the adapter's
     * selectionPosition and call notifyDataSetChanged directly.
     */
    class StickerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.background)
        View background;
        @BindView(R.id.tv_premium)
        TextView tvPremium;
        @BindView(R.id.img_sticker)
        ImageView imgSticker;

        public StickerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Sticker sticker) {
            // Rows are recycled, so both branches are needed to reset a view that last showed a
            // selected or premium sticker.
            if (selectionPosition == getAdapterPosition()) {
                background.setVisibility(View.VISIBLE);
            } else {
                background.setVisibility(View.GONE);
            }
            if (sticker.isPremium()) {
                tvPremium.setVisibility(View.VISIBLE);
            } else {
                tvPremium.setVisibility(View.GONE);
            }

            imgSticker.setImageResource(sticker.getResId());

            itemView.setOnClickListener(view -> {
                selectionPosition = getAdapterPosition();
                onStickerClicked.onStickerClicked(sticker.getResId(), selectionPosition, sticker.getName());
                // A full refresh rebinds both the old and the new selected row; without it the
                // previous highlight would stay visible.
                notifyDataSetChanged();
            });
        }
    }
}
