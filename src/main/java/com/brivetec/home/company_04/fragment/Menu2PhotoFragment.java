/*
 * Shows one HomeModel picture in a plain ImageView. It picks between a drawable resource id and an
 * asset path the same way the slideshow page does. The model is read back from the arguments each
 * time the view is created, which replaces the value set by the constructor.
 */
package com.brivetec.home.company_04.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_04.R;
import com.brivetec.home.company_04.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Full view of one HomeModel image. The model comes in through the constructor and is kept in the
 * arguments, so that a fragment the system recreates still has it.
 */
public class Menu2PhotoFragment extends Fragment {
    private HomeModel homeModel;

    /**
     * The system uses this constructor when it recreates the fragment, and the restored arguments
     * still carry "data".
     */
    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel homeModel){
        this.homeModel = homeModel;
        Bundle args = new Bundle();
        args.putSerializable("data", homeModel);
        setArguments(args);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, as happens when
        // the empty constructor is used directly.
        homeModel = (HomeModel) requireArguments().getSerializable("data");

        ImageView imageView = view.findViewById(R.id.photoView);

        if (homeModel.getUrl().equals("")){
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        }else {
            try {
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                imageView.setImageDrawable(d);
                ims.close();
            }catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }
}
