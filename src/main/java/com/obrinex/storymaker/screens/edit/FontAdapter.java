/*
 * RecyclerView adapter that lists the font resources found by reflecting over R.font, showing each
 * row in its own typeface and highlighting the selected row. The adapter and every holder share
 * selectionPos: tapping a row stores its position, reports the font id, position and name to the
 * OnSelectedFont callback, and rebinds all rows so only that row is highlighted.
 */
package com.obrinex.storymaker.screens.edit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.model.FontData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    ArrayList<FontData> fontIds;
    OnSelectedFont onSelectedFont;
    /**
     * A value of -1 means no row is highlighted.
     */
    private int selectionPos = -1;

    public FontAdapter(Context context, OnSelectedFont onSelectedFont, int selectionPos) {
        fontIds = getFonts(context);
        this.onSelectedFont = onSelectedFont;
        this.selectionPos = selectionPos;
    }

    @NonNull
    @Override
    public FontAdapter.FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_font, parent, false);
        return new FontAdapter.FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontAdapter.FontViewHolder holder, int position) {
        holder.bind(fontIds.get(position));
    }

    /**
     * Moves the font with the given resource id into list position 2 without notifying observers.
     * If the id is missing, checkIndexFont returns -1 and Collections.swap throws
     * IndexOutOfBoundsException; the list also needs at least three entries.
     */
    public void swapItems(int index) {
        int fontIndex = checkIndexFont(index);
        Collections.swap(fontIds, 2, fontIndex);
    }

    public void setSelectionPos(int selectionPos) {
        this.selectionPos = selectionPos;
        notifyDataSetChanged();
    }

    public ArrayList<FontData> getFontIds() {
        return fontIds;
    }

    /**
     * Linear search by resource id that returns the list position, or -1 when no entry matches.
     */
    public int checkIndexFont(int font) {
        for (int i = 0; i < fontIds.size(); i++) {
            if (font == fontIds.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public int getItemCount() {
        return fontIds.size();
    }


    private ArrayList<FontData> getFonts(Context context) {
        // Each public field of R.font holds a static resource id, so getInt(null) reads its value
        // without an instance.
        Field[] fields = R.font.class.getFields();
        ArrayList<FontData> fonts = new ArrayList<>();
        for (Field f : fields) {
            try {
                FontData fontData = new FontData();
                fontData.setId(f.getInt(null));
                String name = f.getName();
                // Filter name font
                if (name.equals("lexendmedium") || name.equals("lexendsemibold") ||
                        name.equals("montserratlight") || name.equals("notosans") || name.equals("notosansregular")
                        || name.equals("opensanslight")
                ) {
                    // Listed names are skipped before being added, so those fonts never show up or
                    // take a position.
                    continue;
                }
                fontData.setName(f.getName());
                fonts.add(fontData);
            } catch (Exception e) {
                // A field that cannot be read is logged and left out, and the loop goes on.
                e.printStackTrace();
            }
        }
        return fonts;
    }

    class FontViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_font)
        TextView tvFont;
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.bg_selection)
        View bgSelection;

        public FontViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(FontData fontData) {
            // The row's current adapter position is compared with the shared selectionPos, so the
            // highlight follows the position and not the font.
            if (getAdapterPosition() == selectionPos) {
                bgSelection.setVisibility(View.VISIBLE);
                tvFont.setTextColor(tvFont.getContext().getResources().getColor(R.color.color_progress));
            } else {
                bgSelection.setVisibility(View.GONE);
                tvFont.setTextColor(Color.BLACK);

            }
            Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), fontData.getId());
            tvFont.setTypeface(typeface);
            // Reassigned on every bind. The full notifyDataSetChanged rebinds the previously
            // highlighted row too, so its highlight is cleared.
            root.setOnClickListener(v -> {
                selectionPos = getAdapterPosition();
                onSelectedFont.onSelectedFont(fontData.getId(), selectionPos,fontData.getName());
                notifyDataSetChanged();
            });
        }
    }

    public interface OnSelectedFont {
        public void onSelectedFont(int font, int pos,String name);
    }
}
