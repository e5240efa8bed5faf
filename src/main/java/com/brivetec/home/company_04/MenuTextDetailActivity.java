/*
 * Shows a vertical list of images for one menu entry, chosen by the integer "index" extra, under a
 * toolbar whose up arrow closes the screen. onCreate sets the layout, finds the description view,
 * sets up the toolbar and reads the extra into position, and only then builds the list. That order
 * matters because getData both reads position and writes tvDesc. getData maps each handled index
 * to a fixed, ordered list of HomeModel entries. Any other value falls back to a single drawable
 * with a fixed caption. setupBanner runs last, after the layout and list are in place.
 */
package com.brivetec.home.company_04;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivetec.home.company_04.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_04.components.BaseActivity;
import com.brivetec.home.company_04.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class MenuTextDetailActivity extends BaseActivity {

    /**
     * Assigned in setupNavigation and registered there as the support action bar.
     */
    public Toolbar toolbar;
    /**
     * Created in setupRecyclerView and filled once with the list that getData returns.
     */
    private MenuTextDetailAdapter adapter;

    /**
     * Written only by getData, so it must be looked up before setupRecyclerView runs.
     */
    TextView tvDesc;

    /**
     * Menu index that selects the image set. It starts at 1 and is overwritten in onCreate from
     * the extra, which also defaults to 1, so a missing extra shows the four case 1 images.
     */
    private int position = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_menu_text_detail);

        tvDesc = findViewById(R.id.tvDesc);

        setupNavigation();

        // SecondFragment writes this extra as the tapped adapter position plus one, so its first
        // row arrives here as 1.
        position = getIntent().getIntExtra("index", 1);

        // Must follow the read of position and the lookup of tvDesc, because the list builder uses
        // both.
        setupRecyclerView();

        setupBanner();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupNavigation arrives as android.R.id.home, and finishing
        // returns to the previous screen. Every other item is left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses a vertical, non-reversed linear layout and hands the adapter a freshly built list. The
     * content therefore depends on position having been set before this call.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MenuTextDetailAdapter(this, (v, position, item) -> {

        });
        recyclerView.setAdapter(adapter);

        adapter.setItems(getData());
    }

    /**
     * getSupportActionBar is used only after setSupportActionBar, so both display flags apply to
     * this toolbar and together show the back arrow handled in onOptionsItemSelected.
     */
    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Builds a new list on each call and, as a side effect, sets the caption in tvDesc. List sizes
     * range from 1 entry (index 7) to 28 entries (index 24).
     */
    private List<HomeModel> getData() {
        List<HomeModel> data = new ArrayList<>();
        // Every numbered case leaves text at this initial value, so only the default branch writes
        // a caption.
        String text = "";

        // Index values with no case here fall to default: 4, 8 and 12, anything below 1, and
        // anything above 24. For example, index 8 yields one drawable entry plus the caption.
        switch (position) {
            case 1:
                // Each entry's first argument is a path with one folder per case and numbered file
                // names. Entries are added in ascending file-number order, which becomes the
                // display order, and the second argument is left empty.
                data.add(new HomeModel("1Basic/screenshot01.jpg", ""));
                data.add(new HomeModel("1Basic/screenshot02.jpg", ""));
                data.add(new HomeModel("1Basic/screenshot03.jpg", ""));
                data.add(new HomeModel("1Basic/screenshot04.jpg", ""));
                break;

            case 2:
                data.add(new HomeModel("AnimalFist/screenshot01.jpg", ""));
                data.add(new HomeModel("AnimalFist/screenshot02.jpg", ""));
                data.add(new HomeModel("AnimalFist/screenshot03.jpg", ""));
                data.add(new HomeModel("AnimalFist/screenshot04.jpg", ""));
                data.add(new HomeModel("AnimalFist/screenshot05.jpg", ""));
                break;

            case 3:
                data.add(new HomeModel("AnimalStyles/screenshot01.jpg", ""));
                data.add(new HomeModel("AnimalStyles/screenshot02.jpg", ""));
                data.add(new HomeModel("AnimalStyles/screenshot03.jpg", ""));
                data.add(new HomeModel("AnimalStyles/screenshot04.jpg", ""));
                data.add(new HomeModel("AnimalStyles/screenshot05.jpg", ""));
                data.add(new HomeModel("AnimalStyles/screenshot06.jpg", ""));
                break;

            case 5:
                data.add(new HomeModel("BodyCircle/screenshot01.jpg", ""));
                data.add(new HomeModel("BodyCircle/screenshot02.jpg", ""));
                data.add(new HomeModel("BodyCircle/screenshot03.jpg", ""));
                data.add(new HomeModel("BodyCircle/screenshot04.jpg", ""));
                break;

            case 6:
                data.add(new HomeModel("BuddhaFist/screenshot01.jpg", ""));
                data.add(new HomeModel("BuddhaFist/screenshot02.jpg", ""));
                data.add(new HomeModel("BuddhaFist/screenshot03.jpg", ""));
                break;

            case 7:
                data.add(new HomeModel("Butterfly/screenshot01.jpg", ""));
                break;

            case 9:
                data.add(new HomeModel("ClawStyles/screenshot01.jpg", ""));
                data.add(new HomeModel("ClawStyles/screenshot02.jpg", ""));
                data.add(new HomeModel("ClawStyles/screenshot03.jpg", ""));
                data.add(new HomeModel("ClawStyles/screenshot04.jpg", ""));
                data.add(new HomeModel("ClawStyles/screenshot05.jpg", ""));
                break;

            case 10:
                data.add(new HomeModel("CrescentKick/screenshot01.jpg", ""));
                data.add(new HomeModel("CrescentKick/screenshot02.jpg", ""));
                break;

            case 11:
                data.add(new HomeModel("FistStyles/screenshot01.jpg", ""));
                data.add(new HomeModel("FistStyles/screenshot02.jpg", ""));
                data.add(new HomeModel("FistStyles/screenshot03.jpg", ""));
                data.add(new HomeModel("FistStyles/screenshot04.jpg", ""));
                data.add(new HomeModel("FistStyles/screenshot05.jpg", ""));
                data.add(new HomeModel("FistStyles/screenshot06.jpg", ""));
                break;

            // Seventeen entries, screenshot01 through screenshot17, for index 13.
            case 13:
                data.add(new HomeModel("FootTechnique/screenshot01.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot02.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot03.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot04.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot05.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot06.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot07.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot08.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot09.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot10.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot11.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot12.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot13.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot14.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot15.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot16.jpg",""));
                data.add(new HomeModel("FootTechnique/screenshot17.jpg",""));
                break;

            case 14:
                data.add(new HomeModel("FrontSnapKick/screenshot01.jpg", ""));
                data.add(new HomeModel("FrontSnapKick/screenshot02.jpg", ""));
                data.add(new HomeModel("FrontSnapKick/screenshot03.jpg", ""));
                data.add(new HomeModel("FrontSnapKick/screenshot04.jpg", ""));
                break;

            case 15:
                data.add(new HomeModel("HandMovementAnatomy/screenshot01.jpg", ""));
                data.add(new HomeModel("HandMovementAnatomy/screenshot02.jpg", ""));
                data.add(new HomeModel("HandMovementAnatomy/screenshot03.jpg", ""));
                data.add(new HomeModel("HandMovementAnatomy/screenshot04.jpg", ""));
                data.add(new HomeModel("HandMovementAnatomy/screenshot05.jpg", ""));
                break;

            // Thirteen entries for index 16.
            case 16:
                data.add(new HomeModel("HandPostures/screenshot01.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot02.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot03.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot04.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot05.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot06.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot07.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot08.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot09.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot10.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot11.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot12.jpg", ""));
                data.add(new HomeModel("HandPostures/screenshot13.jpg", ""));
                break;

            case 17:
                data.add(new HomeModel("JumpTechnique/screenshot01.jpg", ""));
                data.add(new HomeModel("JumpTechnique/screenshot02.jpg", ""));
                break;

            // Ten entries for index 18.
            case 18:
                data.add(new HomeModel("KungFuPlacemat/screenshot01.jpg", ""));
                data.add(new HomeModel("KungFuPlacemat/screenshot02.jpg", ""));
                data.add(new HomeModel("KungFuPlacemat/screenshot03.jpg", ""));
                data.add(new HomeModel("KungFuPlacemat/screenshot04.jpg", ""));
                data.add(new HomeModel("KungFuPlacemat/screenshot05.jpg", ""));
                data.add(new HomeModel("KungFuPlacemat/screenshot06.jpg", ""));
                data.add(new HomeModel("KungFuPlacemat/screenshot07.jpg", ""));
                data.add(new HomeModel("KungFuPlacemat/screenshot08.jpg", ""));
                data.add(new HomeModel("KungFuPlacemat/screenshot09.jpg", ""));
                data.add(new HomeModel("KungFuPlacemat/screenshot10.jpg", ""));
                break;

            case 19:
                data.add(new HomeModel("MotherOfElbows/screenshot01.jpg", ""));
                data.add(new HomeModel("MotherOfElbows/screenshot02.jpg", ""));
                data.add(new HomeModel("MotherOfElbows/screenshot03.jpg", ""));
                data.add(new HomeModel("MotherOfElbows/screenshot04.jpg", ""));
                break;

            case 20:
                data.add(new HomeModel("PrayingMantis/screenshot01.jpg", ""));
                data.add(new HomeModel("PrayingMantis/screenshot02.jpg", ""));
                data.add(new HomeModel("PrayingMantis/screenshot03.jpg", ""));
                data.add(new HomeModel("PrayingMantis/screenshot04.jpg", ""));
                data.add(new HomeModel("PrayingMantis/screenshot05.jpg", ""));
                data.add(new HomeModel("PrayingMantis/screenshot06.jpg", ""));
                data.add(new HomeModel("PrayingMantis/screenshot07.jpg", ""));
                data.add(new HomeModel("PrayingMantis/screenshot08.jpg", ""));
                break;

            case 21:
                data.add(new HomeModel("RearKick/screenshot01.jpg", ""));
                data.add(new HomeModel("RearKick/screenshot02.jpg", ""));
                data.add(new HomeModel("RearKick/screenshot03.jpg", ""));
                break;

            case 22:
                data.add(new HomeModel("SingleWhip/screenshot01.jpg", ""));
                data.add(new HomeModel("SingleWhip/screenshot02.jpg", ""));
                data.add(new HomeModel("SingleWhip/screenshot03.jpg", ""));
                data.add(new HomeModel("SingleWhip/screenshot04.jpg", ""));
                data.add(new HomeModel("SingleWhip/screenshot05.jpg", ""));
                break;

            case 23:
                data.add(new HomeModel("StanceKungFuTraining/screenshot01.jpg", ""));
                data.add(new HomeModel("StanceKungFuTraining/screenshot02.jpg", ""));
                break;

            // Index 24 is the highest one handled and yields 28 entries, screenshot01 through
            // screenshot28, the longest list in this method.
            case 24:
                data.add(new HomeModel("YangTaijiquanMovement/screenshot01.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot02.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot03.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot04.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot05.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot06.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot07.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot08.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot09.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot10.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot11.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot12.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot13.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot14.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot15.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot16.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot17.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot18.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot19.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot20.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot21.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot22.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot23.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot24.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot25.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot26.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot27.jpg", ""));
                data.add(new HomeModel("YangTaijiquanMovement/screenshot28.jpg", ""));
                break;

            // The only branch that uses the drawable-resource constructor of HomeModel and the
            // only one that sets a caption.
            default:
                data.add(new HomeModel(R.drawable.home));
                text = "SSSS ROLL";
                break;
        }

        // Runs on every call, so each rebuild overwrites the caption, and tvDesc must already be
        // assigned.
        tvDesc.setText(text);

        return data;
    }
}
