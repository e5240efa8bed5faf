/*
 * Shows a horizontally paged sequence of images for the item whose index arrives in the intent.
 * getData turns that index into the page list: 1 gives one asset image, 2 gives one drawable, and
 * any other index gives no pages. Page 0 is treated as an opening page with a Begin button, and
 * later pages show a counter and previous/next/reload controls. These are switched on in the
 * page-scroll callback.
 */
package com.brivetec.home.company_04;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brivetec.home.company_04.adapter.FragmentPagerAdapter;
import com.brivetec.home.company_04.components.BaseActivity;
import com.brivetec.home.company_04.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_04.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class Menu2DetailActivity extends BaseActivity {
    ViewPager viewPager;
    public Toolbar toolbar;
    ImageView ivPrevious, ivNext, ivReload;
    TextView tvCount;
    TextView tvBegin;
    RelativeLayout rlController;
    /**
     * Item index from the intent, defaulting to 1; it must be set before setupViewPager because
     * getData reads it.
     */
    private int position = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_menu2_detail);
        setupBanner();

        tvCount = findViewById(R.id.tvCount);
        tvBegin = findViewById(R.id.tvBegin);
        rlController = findViewById(R.id.rlController);
        ivNext = findViewById(R.id.ivNext);
        ivPrevious = findViewById(R.id.ivPrevious);
        ivReload = findViewById(R.id.ivReload);

        tvBegin.setOnClickListener(view -> {
            // Begin jumps to page 1, past the opening page, but only when the adapter has at least
            // one page.
            if(viewPager.getAdapter().getCount()>0){
                viewPager.setCurrentItem(1);
            }
        });

        ivReload.setOnClickListener(view -> {
            // Reload returns to page 0 without animation, which brings back the opening page and
            // hides the controls.
            viewPager.setCurrentItem(0, false);
        });

        ivPrevious.setOnClickListener(view -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
        });

        ivNext.setOnClickListener(view -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
        });

        position = getIntent().getIntExtra("index", 1);
        setupViewPager();
        setupNavigation();
    }

    private void setupNavigation(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupViewPager(){
        viewPager = findViewById(R.id.viewPager);

        List<Fragment> fragments = new ArrayList<>();
        // One Menu2PhotoFragment per model, in the order getData returns them.
        for(HomeModel homeModel : getData()){
            fragments.add(new Menu2PhotoFragment(homeModel));
        }
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(fragmentPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page 0 shows only Begin; any other page shows the counter and controls. This
                // runs on every scroll callback, so the UI follows the page under the left edge
                // while dragging.
                if (position != 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvBegin.setVisibility(View.GONE);
                    rlController.setVisibility(View.VISIBLE);
                } else {
                    tvCount.setVisibility(View.GONE);
                    tvBegin.setVisibility(View.VISIBLE);
                    rlController.setVisibility(View.GONE);
                }

                // The counter leaves out page 0. With 5 pages, page 3 reads "3/4" and page 4 reads
                // "4/4".
                int count = fragments.size() -1;
                tvCount.setText(position+"/"+count);
                // Next is hidden on the last page: with 5 pages, page 4 gives 4+1 >= 5.
                ivNext.setVisibility(position+1>=fragments.size() ? View.GONE : View.VISIBLE );

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen instead of navigating up.
        if(item.getItemId()== android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private List<HomeModel> getData(){
        List<HomeModel> list = new ArrayList<>();

        // Only indices 1 and 2 add a page; any other value leaves the list, and so the pager,
        // empty.
        switch (position){
            case 1:{
                list.add(new HomeModel("images/screenshot_001.webp"));
                break;
            }
            case 2:{
                list.add(new HomeModel(R.drawable.home));
                break;
            }
        }
        return list;
    }

}
