/*
 * Connects TravelAroundMapView's fields and click handlers to an inflated layout, and undoes both
 * on unbind. The constructor looks up each id with ButterKnife's required-view helpers, which fail
 * with the quoted field or method description if an id is missing. It stores the views into the
 * target's fields and routes clicks through debouncing listeners to the target's handler methods.
 * unbind may run once; it clears the target's fields and detaches the listeners.
 */
package cn.elretix.smartgym.ui.travelaroundmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.widget.view.FormatTextView;

import com.baidu.mapapi.map.MapView;

public class TravelAroundMapView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and doubles as the check that rejects a second
     * unbind.
     */
    private TravelAroundMapView target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View control_ll;
    private View back_iv;
    private View share_iv;
    private View music_ll;
    private View diary_ll;
    private View exit_ll;

    @UiThread
    public TravelAroundMapView_ViewBinding(final TravelAroundMapView target, View source) {
        this.target = target;

        // These two are looked up without a type check, since only View methods are used on them.
        target.curZhan = Utils.findRequiredView(source, R.id.cur_zhan, "field 'curZhan'");
        target.nextZhan = Utils.findRequiredView(source, R.id.next_zhan, "field 'nextZhan'");
        target.map_mv = Utils.findRequiredViewAsType(source, R.id.map_mv, "field 'map_mv'", MapView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.speed_tv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speed_tv'", FormatTextView.class);
        target.calorie_tv = Utils.findRequiredViewAsType(source, R.id.calorie_tv, "field 'calorie_tv'", TextView.class);
        target.pulse_tv = Utils.findRequiredViewAsType(source, R.id.pulse_tv, "field 'pulse_tv'", TextView.class);
        target.damp_tv = Utils.findRequiredViewAsType(source, R.id.damp_tv, "field 'damp_tv'", TextView.class);
        target.slope_tv = Utils.findRequiredViewAsType(source, R.id.slope_tv, "field 'slope_tv'", TextView.class);
        target.step_tv = Utils.findRequiredViewAsType(source, R.id.step_tv, "field 'step_tv'", TextView.class);
        target.damp_ll = Utils.findRequiredViewAsType(source, R.id.damp_ll, "field 'damp_ll'", LinearLayout.class);
        target.slope_ll = Utils.findRequiredViewAsType(source, R.id.slope_ll, "field 'slope_ll'", LinearLayout.class);
        target.step_ll = Utils.findRequiredViewAsType(source, R.id.step_ll, "field 'step_ll'", LinearLayout.class);
        target.start_et = Utils.findRequiredViewAsType(source, R.id.start_et, "field 'start_et'", TextView.class);
        target.end_et = Utils.findRequiredViewAsType(source, R.id.end_et, "field 'end_et'", TextView.class);
        target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
        target.data_ll = Utils.findRequiredViewAsType(source, R.id.data_ll, "field 'data_ll'", LinearLayout.class);
        // control_ll is both a target field and a click source, so it is stored in both places and
        // its click calls target.control_ll().
        control_ll = Utils.findRequiredView(source, R.id.control_ll, "field 'control_ll' and method 'control_ll'");
        target.control_ll = control_ll;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap runs the handler once.
        control_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.control_ll();
            }
        });
        // back_iv, music_ll, diary_ll, exit_ll and share_iv are bound to methods only and are not
        // fields on the target. Start and end label clicks are wired in initView instead.
        back_iv = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
        back_iv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back_iv();
            }
        });
        music_ll = Utils.findRequiredView(source, R.id.music_ll, "method 'music_ll'");
        music_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.music_ll();
            }
        });
        diary_ll = Utils.findRequiredView(source, R.id.diary_ll, "method 'diary_ll'");
        diary_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.diary_ll();
            }
        });
        exit_ll = Utils.findRequiredView(source, R.id.exit_ll, "method 'exit_ll'");
        exit_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit_ll();
            }
        });
        share_iv= Utils.findRequiredView(source, R.id.share_iv, "method 'share_iv'");
        share_iv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share_iv();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes the target and nulls the field before clearing, so a repeated call throws
        // IllegalStateException instead of touching released views.
        TravelAroundMapView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field releases the layout's views. After this map_mv is null, which
        // setMapStatus checks for.
        target.curZhan = null;
        target.nextZhan = null;
        target.map_mv = null;
        target.time_tv = null;
        target.speed_tv = null;
        target.calorie_tv = null;
        target.pulse_tv = null;
        target.damp_tv = null;
        target.slope_tv = null;
        target.step_tv = null;
        target.damp_ll = null;
        target.slope_ll = null;
        target.step_ll = null;
        target.start_et = null;
        target.end_et = null;
        target.distance_tv = null;
        target.data_ll = null;
        target.control_ll = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // back into the target.
        control_ll.setOnClickListener(null);
        control_ll = null;
        back_iv.setOnClickListener(null);
        back_iv = null;
        share_iv.setOnClickListener(null);
        share_iv = null;
        music_ll.setOnClickListener(null);
        music_ll = null;
        diary_ll.setOnClickListener(null);
        diary_ll = null;
        exit_ll.setOnClickListener(null);
        exit_ll = null;
    }
}
