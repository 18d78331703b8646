/*
 * Backs the library grid with a list of Image objects: each row loads its image's path into a
 * preview and reports taps to the LibraryListener. The list is passed in by the caller and is not
 * copied. Clicks use the position that was stored when the row was last bound.
 */
package com.obrinex.storymaker.screens.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.model.Image;

import java.util.List;

public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.ImageHolder> {
    private Context context;
    private List<Image> images;
    private LibraryListener listener;

    LibraryAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * Moves image to position 0 and numbers the images in list from 1 onwards. For example, with
     * image a and list [b, c], a gets 0, b gets 1 and c gets 2, and each changed row is redrawn.
     * Every image passed in must already be in images, since lookup uses indexOf.
     */
    void resetList(List<Image>list,Image image){
        int newPos = images.indexOf(image);
        images.get(newPos).setPosition(0);
        notifyItemChanged(newPos);

        for (int i = 0;i<list.size();i++) {
            int pos = images.indexOf(list.get(i));
            images.get(pos).setPosition(i + 1);
            notifyItemChanged(pos);
        }
    }

    void setListener(LibraryListener listener) {
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        /**
         * Set in onBind and read by itemClick, so a click refers to the row as it was last bound.
         */
        private int position;

        @BindView(R.id.imagePreview)
        ImageView imagePreview;

        ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onBind(int position) {
            this.position = position;
            Image image = images.get(position);
            // A thumbnail at 1% of full size loads first, and bg_image is shown until any image is
            // ready.
            Glide.with(context).load(image.getPath()).thumbnail(0.01f)
                    .apply(RequestOptions.placeholderOf(R.drawable.bg_image)).into(imagePreview);
        }

        @OnClick(R.id.layout_item)
        void itemClick() {
            Image image = images.get(position);
            // The row is rebound before the listener is told, and setListener must have been
            // called before any tap.
            notifyItemChanged(position);
            listener.onImageSelected(image);
        }
    }
}
