/*
 * Lists the menu entries in a vertical list with a live search box, and opens
 * MenuTextDetailActivity for the tapped entry. After loading, each entry gets a one-based index in
 * list order, and the detail screen gets that index rather than the adapter position, so filtered
 * results still open the right entry. Tap handling, the interstitial counter and the reward unlock
 * work as in the home grid, but save through LocalDataSource.setMenu. The style field selects the
 * layout and turns the list dividers and the clear button on or off.
 */
package com.brivetec.home.company_04;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_04.adapter.MenuAdapter;
import com.brivetec.home.company_04.components.BaseFragment;
import com.brivetec.home.company_04.components.CustomEditText;
import com.brivetec.home.company_04.constants.Constants;
import com.brivetec.home.company_04.localData.LocalDataSource;
import com.brivetec.home.company_04.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment {
    private MenuAdapter adapter;
    private RecyclerView recyclerView;
    private List<MenuModel> menuModelList;
    private MenuModel selectedMenu;
    /**
     * Layout variant: 2 selects first_fragment_2 with a clear button and no dividers; any other
     * value selects first_fragment with dividers. It is fixed at 1 here, and onCreateView and
     * onViewCreated must agree on it.
     */
    private int style = 1;
    private int numberOfClick =0;

    /**
     * Index of the last tapped entry as set by setIndex, not its row; -1 until a tap, which
     * toDetail ignores.
     */
    private int position = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        if(style==2){
            return inflater.inflate(R.layout.first_fragment_2, container, false);
        }else{
            return inflater.inflate(R.layout.first_fragment, container, false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a finished reward watch on return: marks the stored entry unlocked, saves the
        // whole list, redraws it and opens the entry.
        if(Constants.rewardType==2){
            if(finishWatch) {
                finishWatch = false;
                selectedMenu.setUnlock(true);
                LocalDataSource.setMenu(menuModelList);
                adapter.notifyDataSetChanged();
                toDetail(position);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These callbacks read selectedMenu, menuModelList and position when they fire, after the
        // tap handler has filled them.
        initiateReward(()->{
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu(menuModelList);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(()-> toDetail(position));
        setupBanner();

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MenuAdapter(getActivity(), (view1, position, menu) -> {
            selectedMenu = menu;
            // getIndex is used because the row number changes with filtering: if a search leaves
            // only the fifth entry, it sits at row 0 but still sends index 5.
            this.position = menu.getIndex();
            if(menu.isUnlock()){
                numberOfClick++;
                // Equality test on a counter that restarts at 0, so with a threshold of 2 every
                // second unlocked tap goes through the interstitial.
                if(numberOfClick==Constants.numberOfClickForAds){
                    showIntersAds(()->toDetail(menu.getIndex()));
                    numberOfClick =0;
                }else{
                    toDetail(menu.getIndex());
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
        }, style);

        if(style != 2) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                    layoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        recyclerView.setAdapter(adapter);

        menuModelList = new ArrayList<MenuModel>();

        if(LocalDataSource.getMenu()!=null){
            menuModelList = LocalDataSource.getMenu();
        }else{
            menuModelList = new MenuModel().getMenus();
            LocalDataSource.setMenu(menuModelList);
        }
        // Renumbers on every view creation, stored or fresh, so indices always run 1..n in current
        // list order.
        int index = 1;
        for(MenuModel menuModel : menuModelList){
            menuModel.setIndex(index++);
        }

        adapter.setItems(menuModelList);

        CustomEditText etSearch = view.findViewById(R.id.etSearch);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds the result from the full list, not the previous result,
                // so deleting characters widens the matches again.
                List<MenuModel> filtered = new ArrayList<>();

                for(MenuModel m : menuModelList){
                    // Case-insensitive substring match on the main text; an empty query matches
                    // every entry, because any string contains the empty string.
                    if(m.getMainText().toLowerCase().contains(etSearch.getText().toString().toLowerCase())){
                        filtered.add(m);
                    }
                }

                adapter.setItems(filtered);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if(style ==2){
            // Restores the full list first, then empties the box; emptying it also fires
            // onTextChanged, which yields the full list again.
            view.findViewById(R.id.llClear).setOnClickListener(view1 -> {
                adapter.setItems(menuModelList);
                adapter.notifyDataSetChanged();
                etSearch.setText("");
            });
        }

        // Keeps the soft keyboard hidden when the screen opens, even though the search box is on
        // it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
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
