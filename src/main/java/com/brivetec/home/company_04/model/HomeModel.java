/*
 * Describes a picture entry and builds the home grid's fixed list. The public constructors take an
 * asset path, a drawable id, or a path with a caption. The private ones make the grid's technique
 * cards and its ad slots. Being Serializable, an entry can be put in a Bundle.
 */
package com.brivetec.home.company_04.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One picture entry: a card of the home grid, a screenshot or a photo page. The image is an asset
 * path in url, or a drawable resource id when url is empty.
 */
public class HomeModel implements Serializable {
    private String name = "";
    /**
     * Empty by default, so an entry built from a drawable id falls back to image.
     */
    private String url = "";
    /**
     * Read only when url is empty; it stays 0 when an entry is built from a path.
     */
    private int image;
    /**
     * Null hides the caption of a screenshot row.
     */
    private String text;
    /**
     * Defaults to true, so every entry except the grid's locked cards counts as open.
     */
    private boolean unlock = true;
    /**
     * True only for slots made by HomeModel(true). Those keep name and url empty, and the launcher
     * test reads an empty name as an ad row.
     */
    private boolean isAds;

    public HomeModel() {
    }

    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(int image) {
        this.image = image;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    private HomeModel(String name, String url, boolean unlock) {
        this.name = name;
        this.url = url;
        this.unlock = unlock;
    }

    private HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public boolean isAds() {
        return isAds;
    }

    public boolean isUnlock() {
        return unlock;
    }

    /**
     * Changes the lock flag in place. getHomeData builds a new list on each call, so a change
     * affects only that list.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * The home grid: the same 24 slots as MenuModel.getMenus2(), each card showing its technique's
     * first screenshot, so that position + 1 is the index MenuTextDetailActivity shows.
     */
    public List<HomeModel> getHomeData() {
        // Slots 3, 7 and 11 (0-based) are ad slots. The first ten technique cards are open and the
        // last eleven locked, 21 cards in all. For example, position 1 is Animal Fist, which is
        // index 2 on the detail screen.
        List<HomeModel> list = new ArrayList<>();
        list.add(new HomeModel("Basic Kung Fu Technique", "1Basic/screenshot01.jpg", true));
        list.add(new HomeModel("Animal Fist Technique", "AnimalFist/screenshot01.jpg", true));
        list.add(new HomeModel("Animal Styles", "AnimalStyles/screenshot01.jpg", true));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Body Circle Technique", "BodyCircle/screenshot01.jpg", true));
        list.add(new HomeModel("Buddha Fist Technique", "BuddhaFist/screenshot01.jpg", true));
        list.add(new HomeModel("Butterfly Technique", "Butterfly/screenshot01.jpg", true));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Claw Styles Technique", "ClawStyles/screenshot01.jpg", true));
        list.add(new HomeModel("Crescent Kick Technique", "CrescentKick/screenshot01.jpg", true));
        list.add(new HomeModel("Fist Styles", "FistStyles/screenshot01.jpg", true));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Foot Technique", "FootTechnique/screenshot01.jpg", true));
        list.add(new HomeModel("Front Snap Kick", "FrontSnapKick/screenshot01.jpg", false));
        list.add(new HomeModel("Hand Movement Anatomy", "HandMovementAnatomy/screenshot01.jpg", false));
        list.add(new HomeModel("Hand Postures", "HandPostures/screenshot01.jpg", false));
        list.add(new HomeModel("Jump Technique", "JumpTechnique/screenshot01.jpg", false));
        list.add(new HomeModel("Kung Fu Placemat", "KungFuPlacemat/screenshot01.jpg", false));
        list.add(new HomeModel("Mother Of Elbows", "MotherOfElbows/screenshot01.jpg", false));
        list.add(new HomeModel("Praying Mantis", "PrayingMantis/screenshot01.jpg", false));
        list.add(new HomeModel("Rear Kick Technique", "RearKick/screenshot01.jpg", false));
        list.add(new HomeModel("Single Whip Technique", "SingleWhip/screenshot01.jpg", false));
        list.add(new HomeModel("Stance Kung Fu Training", "StanceKungFuTraining/screenshot01.jpg", false));
        list.add(new HomeModel("Yang Taijiquan Movement", "YangTaijiquanMovement/screenshot01.jpg", false));
        return list;
    }
}
