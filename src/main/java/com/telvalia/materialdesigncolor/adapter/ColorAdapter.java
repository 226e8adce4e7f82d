/*
 * Feeds a RecyclerView one row per colour shade from three parallel string arrays: names, hex
 * values and text-colour labels. The view holder finds the row's two text views once at creation,
 * so binding only reads the three arrays at the given position and styles the row. The row count
 * comes from the names array alone, so the values and text-colour arrays must be at least as long.
 */
package com.telvalia.materialdesigncolor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvalia.materialdesigncolor.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private Context context;
    private String[] colorNames, colorValues, textColors;

    public ColorAdapter(Context context, String[] colorNames, String[] colorValues, String[] textColors) {
        this.context = context;
        this.colorNames = colorNames;
        this.colorValues = colorValues;
        this.textColors = textColors;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the row's layout params resolve; attachToRoot stays false
        // because RecyclerView adds the row itself.
        return new ColorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    // Shows one shade on its own colour, in white text only for the exact "White"
    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.colorName.setText(colorNames[position]);
        holder.colorValue.setText(colorValues[position]);
        // Color.parseColor throws IllegalArgumentException on a malformed string; "#F44336" gives
        // opaque red.
        holder.itemView.setBackgroundColor(Color.parseColor(colorValues[position]));
        // The match is case-sensitive, so "white" or any other label gives black, and a null label
        // throws.
        int textColor = textColors[position].equals("White") ? Color.WHITE : Color.BLACK;
        holder.colorName.setTextColor(textColor);
        holder.colorValue.setTextColor(textColor);
    }

    // No rows without names
    @Override
    public int getItemCount() {
        // A null names array means zero rows, so onBindViewHolder never reads the other two
        // arrays.
        return colorNames == null ? 0 : colorNames.length;
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        private TextView colorName, colorValue;

        ColorViewHolder(View itemView) {
            super(itemView);
            colorName = (TextView) itemView.findViewById(R.id.tv_color_name);
            colorValue = (TextView) itemView.findViewById(R.id.tv_color_value);
        }
    }
}
