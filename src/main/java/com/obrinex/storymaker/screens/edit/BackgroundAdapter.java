/*
 * Shows a list of Background items as colour swatches and marks one selected index. Each holder
 * paints its swatch from the item's colour string and shows the marker only on the selected row. A
 * tap stores the new index in the adapter, reports the colour and index through the callback, then
 * rebinds every row so the old marker disappears.
 */
package com.obrinex.storymaker.screens.edit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.storymaker.R;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int position;
    private Context context;
    private List<Background> listBackground;
    /**
     * Index of the row that shows the chosen marker; a value outside 0..size-1 marks no row.
     */
    private int seclectedPos;
    private OnItemBgClicked onItemBgClicked;


    public BackgroundAdapter(Context context, List<Background> listBackground,OnItemBgClicked onItemBgClicked,int seclectedPos) {
        this.context = context;
        this.listBackground = listBackground;
        this.onItemBgClicked = onItemBgClicked;
        this.seclectedPos = seclectedPos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_background,parent,false);
        return new BackgroundHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BackgroundHolder) holder).onBind(position);
    }

    @Override
    public int getItemCount() {
        return listBackground.size();
    }

    public interface OnItemBgClicked{
        /**
         * Receives the tapped item's colour string and its index.
         */
        void OnItemBgClicked(String hexCode,int seclectedPos);
    }

    class BackgroundHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_color)
        View viewColor;

        @BindView(R.id.view_chosen)
        View viewChosen;

        /**
         * Saved at bind time so the click handler knows which item this reused view currently
         * shows.
         */
        private int position;

        public BackgroundHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }


        void onBind(int positon){
            this.position = positon;

            if(position == seclectedPos)
                viewChosen.setVisibility(View.VISIBLE);
            else
                viewChosen.setVisibility(View.GONE);

            GradientDrawable drawable = (GradientDrawable) viewColor.getBackground();
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse;
            // "#FF0000" parses to red.
            drawable.setColor(Color.parseColor(listBackground.get(positon).getColor()));
        }

        @OnClick(R.id.item_color)
        void onClick(View view){
            // The shared field is set before notifyDataSetChanged, so the full rebind hides the
            // old marker and shows this row's.
            seclectedPos = position;
            onItemBgClicked.OnItemBgClicked(listBackground.get(position).getColor(),seclectedPos);
            notifyDataSetChanged();
        }
    }
}
