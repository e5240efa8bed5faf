/*
 * Holds one menu row. A row is either a content row with a title, a subtext or a drawable resource
 * id, a lock flag and an html string, or an ad slot marked by isAds. getMenus and getMenus2 each
 * build the fixed list of rows in the same order: the first uses picture counts as subtext, the
 * second a drawable for each row. Lists of this type are what LocalDataSource stores under its
 * menu keys.
 */
package com.brivetec.home.company_04.model;

import com.brivetec.home.company_04.R;

import java.util.ArrayList;
import java.util.List;

public class MenuModel{
    private String mainText;
    private String subText;
    private boolean unlock;
    /**
     * No constructor sets index, so it stays 0 until setIndex is called.
     */
    private int index;
    private String html;
    /**
     * A drawable resource id; it is 0 for rows built with the subtext constructor.
     */
    private int image;
    private boolean isAds;


    public MenuModel() {
    }

    /**
     * Ad slots are unlocked and get an empty title rather than null, while subText and html stay
     * null. Passing false gives an unlocked row with an empty title that is not an ad.
     */
    public MenuModel(boolean isAds) {
        this.isAds = isAds;
        this.unlock = true;
        this.mainText = "";
    }

    /**
     * Content row used by getMenus; image and index stay 0.
     */
    public MenuModel(String mainText, String subText, boolean unlock, String html) {
        this.mainText = mainText;
        this.subText = subText;
        this.unlock = unlock;
        this.html = html;
    }

    /**
     * Content row used by getMenus2; subText stays null.
     */
    public MenuModel(String mainText, int image, boolean unlock, String html) {
        this.mainText = mainText;
        this.image = image;
        this.unlock = unlock;
        this.html = html;
    }

    /**
     * Returns "" for ad slots, and null only for rows from the no-arg constructor or after
     * setMainText(null).
     */
    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Builds a new list on every call with the same 24 slots as getMenus2(): 21 content rows with
     * their number of pictures as subtext, and ad slots at indexes 3, 7 and 11. The first 10
     * content rows are unlocked and the last 11 start locked.
     */
    public List<MenuModel> getMenus(){
        // A new list is built on each call, so a lock state changed on one of its rows is lost
        // unless that list itself is kept.
        List<MenuModel> list = new ArrayList<>();
        list.add(new MenuModel("Basic Kung Fu Technique", "4 pictures", true, ""));
        list.add(new MenuModel("Animal Fist Technique", "5 pictures", true, ""));
        list.add(new MenuModel("Animal Styles", "6 pictures", true, ""));
        // Ad slots shift the list indexes of later content rows. "Fist Styles" is the ninth
        // content row but sits at index 10, because two ad slots come before it.
        list.add(new MenuModel(true));
        list.add(new MenuModel("Body Circle Technique", "4 pictures", true, ""));
        list.add(new MenuModel("Buddha Fist Technique", "3 pictures", true, ""));
        list.add(new MenuModel("Butterfly Technique", "1 picture", true, ""));
        list.add(new MenuModel(true));
        list.add(new MenuModel("Claw Styles Technique", "5 pictures", true, ""));
        list.add(new MenuModel("Crescent Kick Technique", "2 pictures", true, ""));
        list.add(new MenuModel("Fist Styles", "6 pictures", true, ""));
        list.add(new MenuModel(true));
        list.add(new MenuModel("Foot Technique", "17 pictures", true, ""));
        // This row is at index 13, and it and every row after it start locked.
        list.add(new MenuModel("Front Snap Kick", "4 pictures", false, ""));
        list.add(new MenuModel("Hand Movement Anatomy", "5 pictures", false, ""));
        list.add(new MenuModel("Hand Postures", "13 pictures", false, ""));
        list.add(new MenuModel("Jump Technique", "2 pictures", false, ""));
        list.add(new MenuModel("Kung Fu Placemat", "10 pictures", false, ""));
        list.add(new MenuModel("Mother Of Elbows", "4 pictures", false, ""));
        list.add(new MenuModel("Praying Mantis", "8 pictures", false, ""));
        list.add(new MenuModel("Rear Kick Technique", "3 pictures", false, ""));
        list.add(new MenuModel("Single Whip Technique", "5 pictures", false, ""));
        list.add(new MenuModel("Stance Kung Fu Training", "2 pictures", false, ""));
        list.add(new MenuModel("Yang Taijiquan Movement", "28 pictures", false, ""));
        return list;
    }

    /**
     * Mirrors getMenus slot for slot, with the same titles, lock flags and ad positions, so an
     * index means the same row in both lists. Every content row here uses R.drawable.screenshot01
     * and has no subtext.
     */
    public List<MenuModel> getMenus2(){
        List<MenuModel> list = new ArrayList<>();
        list.add(new MenuModel("Basic Kung Fu Technique", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel("Animal Fist Technique", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel("Animal Styles", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel(true));
        list.add(new MenuModel("Body Circle Technique", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel("Buddha Fist Technique", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel("Butterfly Technique", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel(true));
        list.add(new MenuModel("Claw Styles Technique", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel("Crescent Kick Technique", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel("Fist Styles", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel(true));
        list.add(new MenuModel("Foot Technique", R.drawable.screenshot01, true, ""));
        list.add(new MenuModel("Front Snap Kick", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Hand Movement Anatomy", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Hand Postures", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Jump Technique", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Kung Fu Placemat", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Mother Of Elbows", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Praying Mantis", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Rear Kick Technique", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Single Whip Technique", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Stance Kung Fu Training", R.drawable.screenshot01, false, ""));
        list.add(new MenuModel("Yang Taijiquan Movement", R.drawable.screenshot01, false, ""));
        return list;
    }

    /**
     * Returns "" for every content row from getMenus or getMenus2, and null for ad slots and for
     * rows from the no-arg constructor.
     */
    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * True only for rows built through the one-argument constructor with true, or after
     * setAds(true).
     */
    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
