/*
 * Opens the app on the Red palette, built from string and array resources into a ColorListFragment
 * placed straight into the activity's content container, then shows the guide dialog in its own
 * style.
 */
package com.telvalia.materialdesigncolor.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telvalia.materialdesigncolor.R;
import com.telvalia.materialdesigncolor.guide.GuideDialog;

public class MainActivity extends AppCompatActivity {
    // Shows the Red palette with the guide over it
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreate the fragment manager restores the list, so
        // repeating this would stack a second list and guide.
        if (savedInstanceState == null) {
            Resources res = getResources();
            ColorListFragment colorListFragment = new ColorListFragment().newInstance(res.getString(R.string.red),
                    res.getStringArray(R.array.red_names), res.getStringArray(R.array.red_values),
                    res.getStringArray(R.array.red_text_colors));
            // android.R.id.content is the window's root container, so the activity needs no layout
            // of its own.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, colorListFragment).commit();
            new GuideDialog(this, R.style.GuideTheme).show();
        }
    }
}
