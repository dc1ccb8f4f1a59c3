/*
 * Opens the app with either a three-page guide or a short splash, then moves on to the home
 * screen. It first copies the saved sign into API.SIGN. A saved isFirst flag decides the first
 * launch. On that launch it builds three pages from one layout with different backgrounds, shows
 * them through GuideAdapter and keeps three dots in step with the selected page. On later launches
 * the pager stays empty and a handler opens home after a delay.
 */
package cn.elretix.smartgym.ui.guide;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.elretix.api.API;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.utils.file.SaveUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {




        /**
         * Pages for GuideAdapter; they are filled only on the first launch and left empty
         * otherwise.
         */
        private List<View> views = new ArrayList<>();
        /**
         * Bound to the looper of the thread that builds the activity, so the delayed home launch
         * runs there and onDestroy can cancel it.
         */
        private Handler handler = new Handler();

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_guide);

            Rect outRect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);


            API.SIGN = SaveUtil.getString(this, "sign");



            Log.i("sodatest", "screen wh:" + outRect.width() + "***" + outRect.height());
            ViewPager guide_vp = (ViewPager) findViewById(R.id.guide_vp);

            // The flag is cleared before the pages appear, so leaving the guide early still gives
            // the splash on the next launch.
            if (SaveUtil.getBoolean(this, "isFirst", true)) {
                SaveUtil.putBoolean(this, "isFirst", false);
                View v1 = View.inflate(this, R.layout.item_guide, null);
                v1.findViewById(R.id.guide_ll).setBackgroundResource(R.drawable.guide1);
                views.add(v1);

                View v2 = View.inflate(this, R.layout.item_guide, null);
                v2.findViewById(R.id.guide_ll).setBackgroundResource(R.drawable.guide2);
                views.add(v2);

                View v3 = View.inflate(this, R.layout.item_guide, null);
                v3.findViewById(R.id.guide_ll).setBackgroundResource(R.drawable.guide3);
                // Only the last page is clickable. It opens home and finishes, so back does not
                // return here.
                v3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityManager.showHome(GuideActivity.this);
                        finish();
                    }
                });
                views.add(v3);


                guide_vp.setAdapter(new GuideAdapter());


                // Dot order matches page order, so onPageSelected can index ivs with the page
                // position; three dots for three pages keep that index in range.
                final List<ImageView> ivs=new ArrayList<>();
                ivs.add((ImageView)findViewById(R.id.iv1));
                ivs.add((ImageView)findViewById(R.id.iv2));
                ivs.add((ImageView)findViewById(R.id.iv3));

                guide_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Resets every dot first, then marks the selected one. Selecting page 2
                        // leaves dots 0 and 1 as dot_white1 and dot 2 as dot_white.
                        for (int i = 0; i < ivs.size(); i++) {
                            ivs.get(i).setBackgroundResource(R.drawable.dot_white1);
                        }

                        ivs.get(position).setBackgroundResource(R.drawable.dot_white);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
















            } else {
                // The delay is 3000 ms; finishing after showHome drops the splash from the back
                // stack.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityManager.showHome(GuideActivity.this);
                        finish();
                    }
                }, 3000);
            }

        }

        /** A splash left with the back key opens no home after it. */
        @Override
        protected void onDestroy() {
            super.onDestroy();
            handler.removeCallbacksAndMessages(null);
        }

        class GuideAdapter extends PagerAdapter {


            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(views.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The prebuilt page view is both added to the container and returned as its key,
                // which isViewFromObject matches by identity.
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        }


}
