/*
 * Shows one color palette as a header plus a RecyclerView list backed by ColorAdapter. newInstance
 * packs a title and three parallel string arrays into the fragment arguments. onCreateView
 * inflates fragment_main and binds the header views and the list. onActivityCreated runs after
 * onCreateView, reads the arguments and calls updateViews, so the views are already bound when
 * they are filled. The arrays are read by shared index: a color name, its value string and a
 * text-color label.
 */
package com.telvalia.materialdesigncolor.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvalia.materialdesigncolor.R;
import com.telvalia.materialdesigncolor.adapter.ColorAdapter;

public class ColorListFragment extends Fragment {
    private RelativeLayout titleLayout;
    private TextView headerTitle, headerName, headerValue;
    private RecyclerView colorRecycler;

    private String title;
    /**
     * Parallel arrays: the entry at index i of each describes the same color.
     */
    private String[] colorNames, colorValues, textColors;

    /**
     * Needs the view fields bound in onCreateView; if called before that, the first setText throws
     * NullPointerException.
     */
    private void updateViews() {
        headerTitle.setText(title);
        // The header sample uses index 5 only when there are more than six names. For example, 10
        // names show colorNames[5] in the header. With six or fewer names, or none, only the title
        // is set and the name, value and background keep their layout defaults.
        if (colorNames != null && colorNames.length > 6) {
            headerName.setText(colorNames[5]);
            headerValue.setText(colorValues[5]);
            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException for values it cannot parse.
            titleLayout.setBackgroundColor(Color.parseColor(colorValues[5]));
            // Only the exact, case-sensitive label "White" selects white text; any other label
            // gives black.
            if (textColors[5].equals("White")) {
                headerTitle.setTextColor(Color.WHITE);
                headerName.setTextColor(Color.WHITE);
                headerValue.setTextColor(Color.WHITE);
            } else {
                headerTitle.setTextColor(Color.BLACK);
                headerName.setTextColor(Color.BLACK);
                headerValue.setTextColor(Color.BLACK);
            }
        }
        // A new adapter and layout manager are built on each call, using the same arrays the
        // header reads.
        ColorAdapter colorAdapter = new ColorAdapter(getActivity(), colorNames, colorValues, textColors);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        colorRecycler.setAdapter(colorAdapter);
    }

    // Inflates the header and the color list
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rootLayout = (LinearLayout) inflater.inflate(R.layout.fragment_main, container, false);
        titleLayout = (RelativeLayout) rootLayout.findViewById(R.id.relative_title);
        headerTitle = (TextView) rootLayout.findViewById(R.id.tv_header_title);
        headerName = (TextView) rootLayout.findViewById(R.id.tv_header_name);
        headerValue = (TextView) rootLayout.findViewById(R.id.tv_header_value);
        colorRecycler = (RecyclerView) rootLayout.findViewById(R.id.recycler_main);
        return rootLayout;
    }

    /**
     * Returns a separate new fragment, leaving this instance's own arguments untouched.
     */
    public ColorListFragment newInstance(String title, String[] colorNames, String[] colorValues, String[] textColors) {
        ColorListFragment colorListFragment = new ColorListFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onActivityCreated.
        args.putString("title", title);
        args.putStringArray("colorNames", colorNames);
        args.putStringArray("colorValues", colorValues);
        args.putStringArray("textColors", textColors);
        colorListFragment.setArguments(args);
        return colorListFragment;
    }

    // Reads the arguments and fills the views
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, the fields stay null, the views are not filled and the list gets no
        // adapter.
        if (args != null) {
            this.title = args.getString("title");
            this.colorNames = args.getStringArray("colorNames");
            this.colorValues = args.getStringArray("colorValues");
            this.textColors = args.getStringArray("textColors");
            updateViews();
        }
    }


}
