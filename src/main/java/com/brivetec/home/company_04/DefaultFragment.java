/*
 * Shows the stored home items in a two-column grid and opens MenuTextDetailActivity for the tapped
 * one. The click handler stores the tapped item and its index in selectedMenu and position.
 * Unlocked items open directly, except that every Constants.numberOfClickForAds-th open goes
 * through showIntersAds. Locked items ask whether to run showRewardAds. Unlocking marks
 * selectedMenu, saves the list with LocalDataSource.setHome and redraws the grid, then opens the
 * item. This happens either in the callback given to initiateReward or in onResume, so both act on
 * the item the handler last stored.
 */
package com.brivetec.home.company_04;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_04.adapter.HomeAdapter;
import com.brivetec.home.company_04.components.BaseFragment;
import com.brivetec.home.company_04.constants.Constants;
import com.brivetec.home.company_04.localData.LocalDataSource;
import com.brivetec.home.company_04.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class DefaultFragment extends BaseFragment {
    private HomeAdapter adapter;
    List<HomeModel> data;
    HomeModel selectedMenu;
    /**
     * Taps on unlocked items since the last interstitial; set back to 0 each time it reaches the
     * threshold.
     */
    int numberOfClick = 0;
    /**
     * One-based index sent to the detail screen; stays -1 until an item is tapped, and toDetail
     * does nothing for -1.
     */
    private int position = -1;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.default_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With reward type 2 the unlock is applied here on return to the screen, and only once per
        // watch because finishWatch is cleared first.
        if(Constants.rewardType==2){
            if(finishWatch) {
                finishWatch = false;
                selectedMenu.setUnlock(true);
                LocalDataSource.setHome(data);
                adapter.notifyDataSetChanged();
                toDetail(position);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These callbacks read adapter, data and position only when they fire, so creating them
        // before the adapter and list exist is fine.
        initiateReward(()->{
            selectedMenu.setUnlock(true);
            LocalDataSource.setHome(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(()->toDetail(position));

        setupBanner();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new HomeAdapter(getActivity(), (view1, position, menu) -> {
            selectedMenu = menu;
            // Adapter positions start at 0 and the detail index at 1, so the third cell (position
            // 2) sends index 3.
            this.position = position +1;
            if(menu.isUnlock()){
                numberOfClick++;
                // The counter rises before the comparison. With a threshold of 3, taps 1 and 2
                // open directly, tap 3 shows the interstitial and resets to 0, and tap 4 counts as
                // 1 again.
                if(numberOfClick==Constants.numberOfClickForAds){
                    showIntersAds(()-> toDetail(this.position));
                    numberOfClick =0;
                }else{
                    toDetail(this.position);
                }
            }else{
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                            showRewardAds(getContext());
                        })
                        .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {

                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });
        recyclerView.setAdapter(adapter);

        data = new ArrayList<>();
        // A stored list is reused; only when getHome returns null is the built-in list built and
        // stored, so setHome and getHome share one list for later unlocks.
        if(LocalDataSource.getHome()!=null){
            data = LocalDataSource.getHome();
        }else{
            data = new HomeModel().getHomeData();
            LocalDataSource.setHome(data);
        }

        adapter.setItems(data);
    }

    private void toDetail(int position){
        if(position==-1){
            return;
        }
        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }
}
