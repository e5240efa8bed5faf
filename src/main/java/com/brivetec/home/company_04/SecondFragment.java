/*
 * Lists menu entries kept through LocalDataSource and opens MenuTextDetailActivity with an index
 * equal to the tapped adapter position plus one. Unlocked taps pass through a counter that inserts
 * an interstitial every Constants.numberOfClickForAds taps. Locked taps offer a reward ad, and a
 * completed reward unlocks selectedMenu, saves data and opens the detail screen. The click
 * listener stores selectedMenu and position, which the ad callbacks and onResume read later.
 */
package com.brivetec.home.company_04;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_04.adapter.Menu2Adapter;
import com.brivetec.home.company_04.components.BaseFragment;
import com.brivetec.home.company_04.constants.Constants;
import com.brivetec.home.company_04.localData.LocalDataSource;
import com.brivetec.home.company_04.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {

    private Menu2Adapter adapter;

    List<MenuModel> data;
    MenuModel selectedMenu;
    int numberOfClick = 0;
    /**
     * Holds -1 until the first tap, and toDetail ignores -1, so an ad callback or onResume firing
     * before any tap opens nothing.
     */
    private int position = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.second_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // finishWatch is cleared before acting, so the unlock and navigation run once for each
        // completed watch when rewardType is 2.
        if (Constants.rewardType == 2 && finishWatch) {
            finishWatch = false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(() -> {
            toDetail(position);
        });

        setupBanner();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new Menu2Adapter(getActivity(), (v, position, item) -> {
            selectedMenu = item;
            // For example, tapping the first row (position 0) sends index 1.
            this.position = position + 1;
            if (selectedMenu.isUnlock()) {
                numberOfClick += 1;
                // Only unlocked taps are counted, and the counter is reset only after the
                // interstitial is requested.
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> {
                        toDetail(this.position);
                    });
                    numberOfClick = 0;
                } else {
                    toDetail(this.position);
                }
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog1, which) -> {
                            showRewardAds(getContext());
                        })

                        .setNegativeButton(android.R.string.no, (dialog12, which) -> {
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            }
        });
        recyclerView.setAdapter(adapter);

        data = new ArrayList<>();
        // When nothing is stored yet, the default menu list is built and saved, which seeds
        // storage on first use.
        if (LocalDataSource.getMenu2() != null) {
            data = LocalDataSource.getMenu2();
        } else {
            LocalDataSource.setMenu2(data = new MenuModel().getMenus2());
        }
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    private void toDetail(int position) {
        if (position == -1) {
            return;
        }
        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

}
