/*
 * A two-row tab: a centred label with 8 dp of padding above and below, and under it a strip 4 px
 * high as wide as the tab, in the selected colour. The constructor leaves the tab unselected, and
 * select() and clearSelect() switch the label between the two tab colours while showing or hiding
 * the strip.
 */
package cn.elretix.smartgym.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elretix.smartgym.R;

/**
 * A tab label with an underline that shows while the tab is selected.
 */
public class CustomTabView extends LinearLayout {
    private TextView nameTv;
    private View line;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        nameTv = new TextView(context);
        nameTv.setGravity(Gravity.CENTER);
        // Scales 8 dp to pixels, e.g. 16 px at density 2.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        nameTv.setPadding(0, padding, 0, padding);
        addView(nameTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        line = new View(context);
        line.setBackgroundColor(getResources().getColor(R.color.hometabtrue));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 4));
        clearSelect();
    }

    public void setTabName(String name) {
        nameTv.setText(name);
    }

    public void select() {
        nameTv.setTextColor(getResources().getColor(R.color.hometabtrue));
        line.setVisibility(VISIBLE);
    }

    public void clearSelect() {
        nameTv.setTextColor(getResources().getColor(R.color.hometabfalse));
        // INVISIBLE rather than GONE, so the strip keeps its 4 px and the tab's height stays the
        // same when the selection changes.
        line.setVisibility(INVISIBLE);
    }
}
