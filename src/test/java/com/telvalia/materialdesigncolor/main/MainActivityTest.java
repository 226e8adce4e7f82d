/*
 * Robolectric tests that drive MainActivity through its lifecycle and check the Red palette it
 * shows, how the list fragment handles six or null entries, and how the guide dismisses. JUnit
 * builds a new test instance per test, so each test gets a fresh activity from the field
 * initialisers. The helpers read a TextView's text and a view's solid background colour.
 */
package com.telvalia.materialdesigncolor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvalia.materialdesigncolor.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs create, start and resume, so onCreate has run with null saved state and the
     * list and guide already exist.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Resources res = activity.getResources();

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int background(View view) {
        // Throws ClassCastException unless the background is a ColorDrawable, as
        // setBackgroundColor produces.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void launchShowsRedPaletteUnderTheGuide() {
        View root = activity.findViewById(android.R.id.content);
        assertEquals("Red", text(root, R.id.tv_header_title));
        assertEquals("500", text(root, R.id.tv_header_name));
        assertEquals("#F44336", text(root, R.id.tv_header_value));
        assertEquals(Color.parseColor("#F44336"), background(root.findViewById(R.id.relative_title)));
        assertEquals(Color.WHITE, ((TextView) root.findViewById(R.id.tv_header_value)).getCurrentTextColor());

        RecyclerView recycler = (RecyclerView) root.findViewById(R.id.recycler_main);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        String[] names = res.getStringArray(R.array.red_names);
        String[] values = res.getStringArray(R.array.red_values);
        String[] textColors = res.getStringArray(R.array.red_text_colors);
        // Fourteen Red shades are expected; the loop below walks the resource arrays so each row
        // is checked against its own entry.
        assertEquals(14, adapter.getItemCount());
        for (int i = 0; i < names.length; i++) {
            // These public wrappers call onCreateViewHolder and onBindViewHolder directly, so no
            // layout pass is needed; viewType 0 suits an adapter with a single row type.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(names[i], text(holder.itemView, R.id.tv_color_name));
            assertEquals(values[i], text(holder.itemView, R.id.tv_color_value));
            assertEquals(Color.parseColor(values[i]), background(holder.itemView));
            // Mirrors the adapter's rule: only the exact label "White" yields white text.
            assertEquals(textColors[i].equals("White") ? Color.WHITE : Color.BLACK,
                    ((TextView) holder.itemView.findViewById(R.id.tv_color_name)).getCurrentTextColor());
        }
        // The latest dialog is the guide from onCreate, still up because nothing has dismissed it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private View show(String[] names, String[] values, String[] textColors) {
        ColorListFragment fragment = new ColorListFragment().newInstance("Few", names, values, textColors);
        // commitNow runs the replace synchronously, so getView is non-null on return and the Red
        // list is gone.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void sixNamesOrFewerShowOnlyTheTitleAndStillList() {
        // With six entries the header keeps the title but leaves the shade name empty, while all
        // six rows still list.
        View view = show(Arrays.copyOf(res.getStringArray(R.array.red_names), 6),
                Arrays.copyOf(res.getStringArray(R.array.red_values), 6),
                Arrays.copyOf(res.getStringArray(R.array.red_text_colors), 6));
        assertEquals("Few", text(view, R.id.tv_header_title));
        assertEquals("", text(view, R.id.tv_header_name));
        assertEquals(6, ((RecyclerView) view.findViewById(R.id.recycler_main)).getAdapter().getItemCount());

        // Null arrays must not crash; the adapter then reports zero rows.
        view = show(null, null, null);
        assertEquals("Few", text(view, R.id.tv_header_title));
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.recycler_main)).getAdapter().getItemCount());
    }

    @Test
    public void tapOnGuideDismissesItOnceTheFadeHasRun() {
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.relative_guide).performClick();
        // A tap alone must not close the guide.
        assertTrue(guide.isShowing());
        // Advancing the paused main looper by 1100 ms runs the delayed work the tap posted, after
        // which the guide must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(guide.isShowing());
    }
}
