/*
 * Shows a row of color swatches and remembers which one is selected. Each string in colors becomes
 * a swatch: null shows a placeholder icon, "#ffffff" a white drawable, and anything else an oval
 * filled with the parsed color. A tap records the selection, reports it through OnSelectColor and
 * rebinds every item so only the selected swatch shows its highlight.
 */
package com.obrinex.storymaker.screens.edit;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.storymaker.R;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    ArrayList<String> colors;
    private OnSelectColor onSelectColor;
    /**
     * Index of the highlighted swatch. With -1, bind leaves the highlight's visibility as the view
     * already has it.
     */
    private int selectionPos;


    class ColorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_color)
        ImageView imgColor;

        @BindView(R.id.bg_view)
        View bgSelection;

        public ColorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String color, int i) {
            if(selectionPos!=-1) {
                if (selectionPos == i) {
                    bgSelection.setVisibility(View.VISIBLE);

                } else {
                    bgSelection.setVisibility(View.GONE);

                }
            }

            // A null entry hides the highlight even when it sits at the selected index.
            if (color == null) {
                imgColor.setBackgroundResource(R.drawable.ic_color);
                bgSelection.setVisibility(View.GONE);
            } else if (color.equals("#ffffff")) {
                imgColor.setBackgroundResource(R.drawable.bg_color_white);
            } else {

                ShapeDrawable colorObj = new ShapeDrawable();
                colorObj.setShape(new OvalShape());
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                colorObj.getPaint().setColor(Color.parseColor(color));
                imgColor.setBackgroundDrawable(colorObj);
            }


            // The callback receives this bind's color and index, while selectionPos takes the
            // holder's current adapter position.
            itemView.setOnClickListener(ignored -> {
                selectionPos = getAdapterPosition();
                onSelectColor.onSelectedColor(color, i);
                // Rebinding every item is what moves the highlight: tapping item 3 sets
                // selectionPos to 3, so item 3 shows bg_view and every other item hides it.
                notifyDataSetChanged();
            });
        }
    }

    public ColorAdapter(ArrayList<String> colors, OnSelectColor onSelectColor,int position) {
        this.colors = colors;
        this.onSelectColor = onSelectColor;
        this.selectionPos = position;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        holder.bind(colors.get(position), position);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }


    public interface OnSelectColor {
        void onSelectedColor(String color, int i);
    }
}
