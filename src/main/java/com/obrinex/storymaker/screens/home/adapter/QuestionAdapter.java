/*
 * Shows a list of QA entries as image tiles in a RecyclerView. Each row inflates item_collection,
 * and a QuestionHolder binds its views by id. On bind, Glide loads the entry's path into the
 * image, and only the last row shows the end view.
 */
package com.obrinex.storymaker.screens.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.model.QA;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<QA> listImage;
    private Context context;
    private int position;

    public QuestionAdapter(Context context, List<QA> listImage) {
        this.context = context;
        this.listImage = listImage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);

        return new QuestionHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a QuestionHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((QuestionHolder) holder).onBind(position);
    }

    @Override
    public int getItemCount() {
        // Reads the held list directly, so the count follows that same list object as it changes.
        return listImage.size();
    }

    class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_item_collection)
        ImageView imPreview;
        @BindView(R.id.layout_end)
        View endView;
        private int position;

        QuestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void onBind(int position) {
            this.position = position;
            Glide.with(context).load(listImage.get(position).getPath()).into(imPreview);
            // For example, with 5 entries only position 4 shows the end view. The other rows are
            // set to GONE explicitly because a recycled holder may still be VISIBLE from an
            // earlier bind.
            if (position == listImage.size() - 1) {
                endView.setVisibility(View.VISIBLE);
            } else {
                endView.setVisibility(View.GONE);
            }
        }
    }
}
