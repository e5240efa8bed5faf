/*
 * Shows one HomeModel picture as a slideshow page. newInstance packs the model, the page position
 * and a translation flag into the arguments, and onViewCreated reads them back into the fields
 * before using them, so the arguments are the only way values reach this fragment. The picture
 * comes from a drawable resource id when the model's url is empty, and otherwise from an asset
 * file at that path, decoded into a Drawable.
 */
package com.brivetec.home.company_04.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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

public class FragmentSlideShow extends Fragment {
    private int position;
    private HomeModel homeModel;
    private boolean setTranslation;

    /**
     * The keys written here must match the ones read in onViewCreated, and putSerializable
     * requires HomeModel to be Serializable.
     */
    public static final FragmentSlideShow newInstance(HomeModel homeModel, int position, boolean setTranslation)
    {
        FragmentSlideShow f = new FragmentSlideShow();
        Bundle bdl = new Bundle(2);
        bdl.putInt("position", position);
        bdl.putSerializable("data", homeModel);
        bdl.putBoolean("setTranslation", setTranslation);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments() != null && getArguments().getSerializable("data") != null){
            homeModel = (HomeModel) getArguments().getSerializable("data");
        }

        // A stored -1 leaves position at its default 0, so a translated page then stays at offset
        // 0.
        if (getArguments().getInt("position") != -1){
            position = getArguments().getInt("position");
        }

        // getBoolean returns false when the key is absent, which turns the shift off.
        setTranslation = getArguments().getBoolean("setTranslation");

        ImageView ivImage = view.findViewById(R.id.ivImage);

        if (setTranslation){
            // Moves the page left by its own width for each position, once it is laid out and has
            // a width. For example, a width of 1080 at position 2 gives -2160.
            view.post(() -> view.setTranslationX(-1 * view.getWidth() * position));
        }

        if (homeModel.getUrl().equals("")){
            ivImage.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        }else {
            // If opening or decoding the asset throws IOException, the message is logged under
            // "errorImage" and the ImageView keeps whatever the layout gave it.
            try {
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                ivImage.setImageDrawable(d);
                ims.close();
            }catch (IOException ex) {
                Log.e("errorImage", "= " + ex.getMessage());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }
}
