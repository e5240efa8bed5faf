/*
 * Shows one HomeModel picture in a SubsamplingScaleImageView, which loads either a drawable
 * resource or an asset path itself, so no stream is opened here. The constructor sets both the
 * model and the delegate, but only the model is put in the arguments.
 */
package com.brivetec.home.company_04.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivetec.home.company_04.PhotoDelegate;
import com.brivetec.home.company_04.R;
import com.brivetec.home.company_04.model.HomeModel;

/**
 * Zoomable photo page for one HomeModel. The close button does nothing itself and only reports the
 * click to the delegate. The model is kept in the arguments, and a fragment the system recreates
 * reports to its host activity.
 */
public class PhotoFragment extends Fragment {
    private HomeModel homeModel;
    /**
     * This field is package-private and is not saved in the arguments, so it is null after the
     * system recreates the fragment.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel homeModel, PhotoDelegate photoDelegate){
        this.homeModel = homeModel;
        delegate = photoDelegate;
        Bundle args = new Bundle();
        args.putSerializable("data", homeModel);
        setArguments(args);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeModel = (HomeModel) requireArguments().getSerializable("data");
        if (delegate == null) {
            // Throws ClassCastException if the host activity does not implement PhotoDelegate.
            delegate = (PhotoDelegate) requireActivity();
        }
        SubsamplingScaleImageView imageView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickClose();
            }
        });

        // An empty url means getImage holds a drawable resource id; otherwise the url is a path
        // inside the app's assets.
        if (homeModel.getUrl().equals("")){
            imageView.setImage(ImageSource.resource(homeModel.getImage()));
        }else {
            imageView.setImage(ImageSource.asset(homeModel.getUrl()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here (false); the fragment manager adds it to the container.
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }
}
